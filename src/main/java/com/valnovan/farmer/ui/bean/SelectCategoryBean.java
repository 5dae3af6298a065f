/*
 * Models a three-level category tree: SelectCategoryBean holds a list of SecondListBean, and each
 * of those holds a list of ThirdListBean. Only the lower two levels are Parcelable; the top level
 * is a plain holder and cannot be written to a Parcel itself. Each Parcelable level writes id,
 * then categoryName, then a third value, and reads them in that same order in both its constructor
 * and readFromParcel.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryBean {
    public String categoryName;
    public String id;
    public String secondGrowDay;
    public List<SecondListBean> list;


    /**
     * Second-level category. Only id, categoryName and list travel through a Parcel; secondGrowDay
     * is not written, so an instance built by CREATOR has it null and readFromParcel leaves it
     * unchanged.
     */
    public static class SecondListBean implements Parcelable {
        public String categoryName;
        public String id;
        public String secondGrowDay;
        public ArrayList<ThirdListBean> list;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.categoryName);
            // Written without class names, so the readers rebuild the elements through
            // ThirdListBean.CREATOR; a null list comes back null.
            dest.writeTypedList(this.list);
        }

        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.categoryName = source.readString();
            this.list = source.createTypedArrayList(ThirdListBean.CREATOR);
        }

        public SecondListBean() {
        }

        /**
         * Reads in the same order writeToParcel writes; the list may be null after reading.
         */
        protected SecondListBean(Parcel in) {
            this.id = in.readString();
            this.categoryName = in.readString();
            this.list = in.createTypedArrayList(ThirdListBean.CREATOR);
        }

        public static final Creator<SecondListBean> CREATOR = new Creator<SecondListBean>() {
            @Override
            public SecondListBean createFromParcel(Parcel source) {
                return new SecondListBean(source);
            }

            @Override
            public SecondListBean[] newArray(int size) {
                return new SecondListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Leaf category; here list is a plain String parceled third after id and categoryName, and
         * secondGrowDay is again not carried.
         */
        public static class ThirdListBean implements Parcelable {
            public String categoryName;
            public String id;
            public String list;
            public String secondGrowDay;

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.categoryName);
                dest.writeString(this.list);
            }

            public void readFromParcel(Parcel source) {
                this.id = source.readString();
                this.categoryName = source.readString();
                this.list = source.readString();
            }

            public ThirdListBean() {
            }

            protected ThirdListBean(Parcel in) {
                this.id = in.readString();
                this.categoryName = in.readString();
                this.list = in.readString();
            }

            /**
             * Rebuilds ThirdListBean elements for createTypedArrayList in SecondListBean.
             */
            public static final Creator<ThirdListBean> CREATOR = new Creator<ThirdListBean>() {
                @Override
                public ThirdListBean createFromParcel(Parcel source) {
                    return new ThirdListBean(source);
                }

                @Override
                public ThirdListBean[] newArray(int size) {
                    return new ThirdListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
