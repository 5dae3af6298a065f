/*
 * A region tree four levels deep, matching the sample: 浙江 holds 杭州, which holds 下城区. TownAdapter
 * lists the third level (ChildrenBeanB) and VillageAdapter the fourth (ChildrenBeanC), each by
 * name only.
 */
package com.valnovan.farmer.ui.sale.bean;

import java.util.List;

public class CityBean {
    /**
     * children : [{"children":[{"code":"330103","name":"下城区"}],"code":"a","name":"杭州"}]
     * code : 330000
     * name : 浙江
     */

    public String code;
    public String name;
    /**
     * The children list may be absent in the payload, so readers must check it for null before
     * walking down.
     */
    public List<ChildrenBeanA> children;

    public static class ChildrenBeanA {
        /**
         * children : [{"code":"330103","name":"下城区"}]
         * code : a
         * name : 杭州
         */

        public String code;
        public String name;
        public List<ChildrenBeanB> children;

        public static class ChildrenBeanB {
            /**
             * code : 330103
             * name : 下城区
             */

            public String code;
            public String name;
            /**
             * Items of this list feed VillageAdapter when a ChildrenBeanB is chosen.
             */
            public List<ChildrenBeanC> children;

            public static class ChildrenBeanC {
                /**
                 * code : 330103
                 * name : 下城区
                 */

                public String code;
                /**
                 * ChildrenBeanC has no children field, so the tree ends at this level.
                 */
                public String name;
            }
        }
    }
}
