/*
 * Carries one planting record (location, crop variety, weights, counts, a weather snapshot and
 * dated photo groups) between Android components as a Parcelable. Every field is a public String
 * except the nested WeatherBean and the FarmerImgBosBean list, and each nested type parcels itself
 * the same way. Each class writes its fields in a fixed order in writeToParcel and reads them back
 * in that same order in both its Parcel constructor and readFromParcel, so the three must always
 * be changed together. The static CREATOR of each class rebuilds instances through that Parcel
 * constructor.
 */
package com.valnovan.farmer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 种植记录
 */

public class RecordDetailBean implements Parcelable {
    public String area;
    public String address;
    public String town;
    public String city;
    public String latitude;
    public String categoryName;
    public String imgUrl;
    public String plantTime;
    public String province;
    public String recentWeight;
    public String varietyId;
    public String plantNum;
    public String createTime;
    /**
     * Parceled as a nested Parcelable, so it may be null on both sides of a round trip.
     */
    public WeatherBean weather;
    /**
     * Parceled with writeList, so each element carries its own class name; after reading it is
     * always a newly allocated ArrayList, never null.
     */
    public List<FarmerImgBosBean> farmerImgBos;
    public String monthDealNum;
    public String plantArea;
    public String id;
    public String varietyName;
    public String village;
    public String categoryId;
    public String monthWeight;
    public String longitude;
    public String plantDay;
    public String isEdit;
    public String growDay;
    public String viewNum;
    public String visitNum;

    /**
     * Weather snapshot for the record: eight strings parceled in declaration order, so a field
     * added here must be written and read at the same position in all three methods.
     */
    public static class WeatherBean implements Parcelable {
        public String temp;
        public String relativeHumidity;
        public String windClass;
        public String windDir;
        public String weather;
        public String district;
        public String upTime;
        public String imageUrl;

        /**
         * Writes the eight strings from temp to imageUrl; flags go unused because no field is
         * itself a Parcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.temp);
            dest.writeString(this.relativeHumidity);
            dest.writeString(this.windClass);
            dest.writeString(this.windDir);
            dest.writeString(this.weather);
            dest.writeString(this.district);
            dest.writeString(this.upTime);
            dest.writeString(this.imageUrl);
        }

        /**
         * Refills an existing instance from a Parcel positioned at a WeatherBean written by
         * writeToParcel, using the constructor's read order; any mismatch would shift every later
         * string into the wrong field.
         */
        public void readFromParcel(Parcel source) {
            this.temp = source.readString();
            this.relativeHumidity = source.readString();
            this.windClass = source.readString();
            this.windDir = source.readString();
            this.weather = source.readString();
            this.district = source.readString();
            this.upTime = source.readString();
            this.imageUrl = source.readString();
        }

        public WeatherBean() {
        }

        /**
         * Used by CREATOR; reads in exactly the order writeToParcel writes.
         */
        protected WeatherBean(Parcel in) {
            this.temp = in.readString();
            this.relativeHumidity = in.readString();
            this.windClass = in.readString();
            this.windDir = in.readString();
            this.weather = in.readString();
            this.district = in.readString();
            this.upTime = in.readString();
            this.imageUrl = in.readString();
        }

        /**
         * Lets readParcelable rebuild a WeatherBean once it has resolved this class; newArray only
         * allocates an array of nulls of the requested size.
         */
        public static final Creator<WeatherBean> CREATOR = new Creator<WeatherBean>() {
            @Override
            public WeatherBean createFromParcel(Parcel source) {
                return new WeatherBean(source);
            }

            @Override
            public WeatherBean[] newArray(int size) {
                return new WeatherBean[size];
            }
        };

        /**
         * Zero, because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One group of record photos tagged with a date string, with an image and id of its own and a
     * nested list of ListBean entries.
     */
    public static class FarmerImgBosBean implements Parcelable {
        public String dateString;
        public ArrayList<ListBean> list;
        public String imageUrl;
        public String imgId;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.dateString);
            // writeList tags each element with its class name, which is why the readers pass
            // ListBean's class loader to resolve it.
            dest.writeList(this.list);
            dest.writeString(this.imageUrl);
            dest.writeString(this.imgId);
        }

        public void readFromParcel(Parcel source) {
            this.dateString = source.readString();
            // A new list is created first because readList only appends into the list it is given;
            // the field therefore ends up non-null, and empty if no entries were written.
            this.list = new ArrayList<ListBean>();
            source.readList(this.list, ListBean.class.getClassLoader());
            this.imageUrl = source.readString();
            this.imgId = source.readString();
        }

        public FarmerImgBosBean() {
        }

        protected FarmerImgBosBean(Parcel in) {
            this.dateString = in.readString();
            this.list = new ArrayList<ListBean>();
            in.readList(this.list, ListBean.class.getClassLoader());
            this.imageUrl = in.readString();
            this.imgId = in.readString();
        }

        public static final Creator<FarmerImgBosBean> CREATOR = new Creator<FarmerImgBosBean>() {
            @Override
            public FarmerImgBosBean createFromParcel(Parcel source) {
                return new FarmerImgBosBean(source);
            }

            @Override
            public FarmerImgBosBean[] newArray(int size) {
                return new FarmerImgBosBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A dated entry inside a photo group, with its own ChildListBean list and a showMonth flag
         * parceled as a single byte.
         */
        public static class ListBean implements Parcelable {
            public boolean showMonth;
            public String dateString;
            public ArrayList<ChildListBean> list;
            public String imageUrl;
            public String imgId;

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.dateString);
                // writeTypedList stores no class names, so the readers must build elements with
                // ChildListBean.CREATOR directly; both sides have to agree on the element type.
                dest.writeTypedList(this.list);
                dest.writeString(this.imageUrl);
                dest.writeString(this.imgId);
                // showMonth is declared first but written last; the readers also take it last,
                // writing 1 for true and 0 for false, and treating any non-zero byte as true.
                dest.writeByte(this.showMonth ? (byte) 1 : (byte) 0);
            }

            public void readFromParcel(Parcel source) {
                this.dateString = source.readString();
                // Unlike the readList path in FarmerImgBosBean, createTypedArrayList builds the
                // list itself and returns null when a null list was written, so this field can be
                // null after reading.
                this.list = source.createTypedArrayList(ChildListBean.CREATOR);
                this.imageUrl = source.readString();
                this.imgId = source.readString();
                this.showMonth = source.readByte() != 0;
            }

            public ListBean() {
            }

            protected ListBean(Parcel in) {
                this.dateString = in.readString();
                this.list = in.createTypedArrayList(ChildListBean.CREATOR);
                this.imageUrl = in.readString();
                this.imgId = in.readString();
                this.showMonth = in.readByte() != 0;
            }


            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Leaf entry for one dated image and its id, parceled as dateString, imageUrl, imgId.
             */
            public static class ChildListBean implements Parcelable {
                public String dateString;
                public String imageUrl;
                public String imgId;

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.dateString);
                    dest.writeString(this.imageUrl);
                    dest.writeString(this.imgId);
                }

                public void readFromParcel(Parcel source) {
                    this.dateString = source.readString();
                    this.imageUrl = source.readString();
                    this.imgId = source.readString();
                }

                public ChildListBean() {
                }

                protected ChildListBean(Parcel in) {
                    this.dateString = in.readString();
                    this.imageUrl = in.readString();
                    this.imgId = in.readString();
                }

                public static final Creator<ChildListBean> CREATOR = new Creator<ChildListBean>() {
                    @Override
                    public ChildListBean createFromParcel(Parcel source) {
                        return new ChildListBean(source);
                    }

                    @Override
                    public ChildListBean[] newArray(int size) {
                        return new ChildListBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }
            }
        }
    }

    /**
     * Writes 28 values in declaration order: thirteen strings, then weather and farmerImgBos, then
     * thirteen more strings; the parameter i is the flags value.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.area);
        dest.writeString(this.address);
        dest.writeString(this.town);
        dest.writeString(this.city);
        dest.writeString(this.latitude);
        dest.writeString(this.categoryName);
        dest.writeString(this.imgUrl);
        dest.writeString(this.plantTime);
        dest.writeString(this.province);
        dest.writeString(this.recentWeight);
        dest.writeString(this.varietyId);
        dest.writeString(this.plantNum);
        dest.writeString(this.createTime);
        // Writes WeatherBean's class name followed by its own fields, passing the flags through; a
        // null weather is written as a null entry and read back as null.
        dest.writeParcelable(this.weather, i);
        // Each FarmerImgBosBean is written with its class name in front, through
        // Parcel.writeValue.
        dest.writeList(this.farmerImgBos);
        dest.writeString(this.monthDealNum);
        dest.writeString(this.plantArea);
        dest.writeString(this.id);
        dest.writeString(this.varietyName);
        dest.writeString(this.village);
        dest.writeString(this.categoryId);
        dest.writeString(this.monthWeight);
        dest.writeString(this.longitude);
        dest.writeString(this.plantDay);
        dest.writeString(this.isEdit);
        dest.writeString(this.growDay);
        dest.writeString(this.viewNum);
        dest.writeString(this.visitNum);
    }

    /**
     * Overwrites every field of an existing instance from a Parcel produced by writeToParcel, in
     * the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.area = source.readString();
        this.address = source.readString();
        this.town = source.readString();
        this.city = source.readString();
        this.latitude = source.readString();
        this.categoryName = source.readString();
        this.imgUrl = source.readString();
        this.plantTime = source.readString();
        this.province = source.readString();
        this.recentWeight = source.readString();
        this.varietyId = source.readString();
        this.plantNum = source.readString();
        this.createTime = source.readString();
        // The class loader lets readParcelable resolve WeatherBean's CREATOR from the class name
        // written before its fields.
        this.weather = source.readParcelable(WeatherBean.class.getClassLoader());
        // Always a new list, so a previous farmerImgBos is replaced rather than appended to.
        this.farmerImgBos = new ArrayList<FarmerImgBosBean>();
        source.readList(this.farmerImgBos, FarmerImgBosBean.class.getClassLoader());
        this.monthDealNum = source.readString();
        this.plantArea = source.readString();
        this.id = source.readString();
        this.varietyName = source.readString();
        this.village = source.readString();
        this.categoryId = source.readString();
        this.monthWeight = source.readString();
        this.longitude = source.readString();
        this.plantDay = source.readString();
        this.isEdit = source.readString();
        this.growDay = source.readString();
        this.viewNum = source.readString();
        this.visitNum = source.readString();
    }

    public RecordDetailBean() {
    }

    /**
     * Called by CREATOR; the read order must equal the write order, or every field after the first
     * mismatch receives another field's value.
     */
    protected RecordDetailBean(Parcel in) {
        this.area = in.readString();
        this.address = in.readString();
        this.town = in.readString();
        this.city = in.readString();
        this.latitude = in.readString();
        this.categoryName = in.readString();
        this.imgUrl = in.readString();
        this.plantTime = in.readString();
        this.province = in.readString();
        this.recentWeight = in.readString();
        this.varietyId = in.readString();
        this.plantNum = in.readString();
        this.createTime = in.readString();
        this.weather = in.readParcelable(WeatherBean.class.getClassLoader());
        this.farmerImgBos = new ArrayList<FarmerImgBosBean>();
        in.readList(this.farmerImgBos, FarmerImgBosBean.class.getClassLoader());
        this.monthDealNum = in.readString();
        this.plantArea = in.readString();
        this.id = in.readString();
        this.varietyName = in.readString();
        this.village = in.readString();
        this.categoryId = in.readString();
        this.monthWeight = in.readString();
        this.longitude = in.readString();
        this.plantDay = in.readString();
        this.isEdit = in.readString();
        this.growDay = in.readString();
        this.viewNum = in.readString();
        this.visitNum = in.readString();
    }

    /**
     * Entry point that Parcel readers such as getParcelableExtra use to rebuild a
     * RecordDetailBean.
     */
    public static final Creator<RecordDetailBean> CREATOR = new Creator<RecordDetailBean>() {
        @Override
        public RecordDetailBean createFromParcel(Parcel source) {
            return new RecordDetailBean(source);
        }

        @Override
        public RecordDetailBean[] newArray(int size) {
            return new RecordDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
