/*
 * Holds sensor data as string lists, one for each measure named in its field, along with timeList,
 * plus single air and light values and a map flag.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class SensorMapBean {
    public String mapFlag;
    public String ariHump;
    public String ariTemp;
    public String lux;
    public List<String> humpList;
    public List<String> phList;
    public List<String> ecList;
    public List<String> kcList;
    public List<String> pcList;
    public List<String> ncList;
    public List<String> tempList;
    public List<String> luxList;
    public List<String> soilList;
    public List<String> timeList;

}
