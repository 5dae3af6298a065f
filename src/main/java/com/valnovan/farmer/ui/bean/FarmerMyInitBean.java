/*
 * Initial data made of an isWrite flag and a nested weather snapshot. The snapshot holds the
 * district, update time, an image URL, humidity, temperature and wind.
 */
package com.valnovan.farmer.ui.bean;

public class FarmerMyInitBean {

    public String isWrite;
    public WeatherBean weather;

    public static class WeatherBean {

        public String upTime;
        public String district;
        public String imageUrl;
        public String relativeHumidity;
        public String weather;
        public String temp;
        public String windClass;
        public String windDir;
    }
}
