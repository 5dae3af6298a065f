/*
 * Holds one sensor reading. Humidity, temperature and pH are private Doubles exposed through
 * getters that scale them by 0.1, while the other measures stay raw strings.
 */
package com.valnovan.farmer.ui.bean;

public class SensorDetailBean {
    private Double hump;
    private Double temp;
    private Double ph;
    public String co2;
    public String ec;
    public String kc;
    public String nc;
    public String pc;
    public String lux;
    public String soil;


    /**
     * Returns the unscaled value by string concatenation, so a null temp gives "null".
     */
    public String getTemp2() {
        return temp + "";
    }

    /**
     * Scales by 0.1 and formats to two decimals in the default locale; for example, 256.0 gives
     * "25.60". A null temp throws NullPointerException on unboxing, and the same holds for getHump
     * and getPh.
     */
    public String getTemp() {
        return String.format("%.2f", temp * 0.1);
    }

    public String getHump2() {
        return hump + "";
    }

    public String getHump() {
        return String.format("%.2f", hump * 0.1);
    }

    public String getPh() {
        return String.format("%.2f", ph * 0.1);
    }
}
