/*
 * Three-level region tree for a picker: each top-level entry holds cities, and each city holds
 * areas. Every level implements IPickerViewData, so the picker displays that entry's name.
 */
package com.valnovan.farmer.ui.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AreaBean implements IPickerViewData {

    public String name;
    public String code;
    public List<CityListBean> cityList;

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityListBean implements IPickerViewData {
        @Override
        public String getPickerViewText() {
            return name;
        }

        public String code;
        public String name;
        public List<AreaListBean> areaList;

        public static class AreaListBean implements IPickerViewData {
            public String code;
            public String name;

            public AreaListBean() {
            }

            /**
             * Builds an entry that carries only a name and leaves code null.
             */
            public AreaListBean(String name) {
                this.name = name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
