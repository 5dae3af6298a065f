/*
 * Holds a code and message with a list of DataBean video records. Numeric fields use boxed Long
 * and Integer, so an absent value stays null, and unboxing one into a long or int throws
 * NullPointerException; check for null first.
 */
package com.valnovan.farmer.ui.bean;

import java.util.List;

public class VideoBean {
    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public Long id;
        public Integer cloudType;
        public Long startTime;
        public Long endTime;
        public Integer recType;
        public String channelType;
        public String cameraNo;
        public Integer crypt;
        public String deviceSerial;
        public String fileId;
        public String fileName;
        public Integer fileSize;
        public Integer fileType;
        public Integer locked;
        public String keyChecksum;
        public String localType;
        public String coverPic;
        public String downloadPath;
        public String fileIndex;
        public String createTime;
        public Integer videoLong;
        public Integer type;
    }
}
