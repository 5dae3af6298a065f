/*
 * Converts between epoch seconds, Date objects and formatted strings, and renders second counts as
 * clock-style or HTML countdown text. Every formatter is a fresh SimpleDateFormat built from a
 * pattern, so it uses the device's default locale and time zone. Calls that take a pattern fall
 * back to yyyy-MM-dd HH:mm:ss when it is null or empty. The field getters parse and reformat
 * through parseTimeString2Date and convertDate2String, then cut fixed character ranges from the
 * result. Parse failures are printed and turned into null or 0 instead of being thrown.
 */
package com.valnovan.farmer.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * Treats the argument as whole seconds since the epoch and scales it to milliseconds for Date,
     * so 0 renders the epoch instant in the device time zone.
     */
    public static String timeStamp2Date(long secondsEpoch, String format) {
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(secondsEpoch * 1000));
    }

    /**
     * Uses the same default-pattern rule as the seconds overload, but formats an existing Date
     * directly.
     */
    public static String timeStamp2Date(Date date, String format) {
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * Reformats a date string by parsing it to epoch seconds and formatting those seconds again;
     * because date2TimeStamp yields 0 when parsing fails, an unparseable input comes back as the
     * epoch instant in desFormat.
     */
    public static String dateConver(String timeString, String orgFormat, String desFormat) {
        long stamp = date2TimeStamp(timeString, orgFormat);
        return timeStamp2Date(stamp, desFormat);
    }

    /**
     * 将字符串转为时间戳
     */
    public static long date2TimeStamp(String timeString, String format) {
        // Any exception, including a null string or text that does not match the pattern, is
        // printed and the method returns 0; milliseconds are cut to whole seconds by integer
        // division.
        try {
            if (TextUtils.isEmpty(format)) {
                format = "yyyy-MM-dd HH:mm:ss";
            }
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(timeString).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Gives the current time in whole epoch seconds, the same unit timeStamp2Date(long, String)
     * expects.
     */
    public static long timeStamp() {
        long timestamp = System.currentTimeMillis() / 1000;
        return timestamp;
    }

    /**
     * 将秒数装换为时间(分:秒)或(时:分:秒)
     */
    public static String getTimeString(long seconds) {
        // Splits a second count into minutes and seconds, then carries minutes into hours. Hours
        // are never capped at 24, so 3725 gives 01:02:05, 125 gives 02:05 and 360000 gives
        // 100:00:00. The hour part is printed only when it is non-zero.
        String timeStr = null;
        long hour = 0;
        long minute, second;

        // 秒
        second = seconds % 60;
        minute = seconds / 60;
        //将分钟,变成60进制
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        String hourStr = "";
        String minuteStr = "";
        String secondStr = "";

        if (second < 10) {
            secondStr = "0" + second;
        } else {
            secondStr = "" + second;
        }

        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = "" + minute;
        }

        //当小时小于10,补0
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = "" + hour;
        }

        if (hour != 0) {
            timeStr = hourStr + ":" + minuteStr + ":" + secondStr;
        } else {
            timeStr = minuteStr + ":" + secondStr;
        }

        return timeStr;
    }

    /**
     * 将秒数装换为时间(分:秒)或(时:分:秒)，到天
     */
    public static String getTimeStringHtml(long seconds) {
        // Uses the same split as getTimeString with one more carry from hours into days, wrapping
        // each number in a font tag for HTML rendering followed by its unit character. Days are
        // not zero-padded and appear only when non-zero, in which case hours always follow; with
        // zero days the hours appear only if non-zero. For example, 90061 seconds gives 1 day, 01
        // hours, 01 minutes and 01 seconds.
        String timeStr = null;
        long day = 0, hour = 0;
        long minute, second;

        // 秒
        second = seconds % 60;
        minute = seconds / 60;
        //将分钟,变成60进制
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        //小时，大于24
        if (hour >= 24) {
            day = hour / 24;
            hour = hour % 24;
        }

        String dayStr = "";
        String hourStr = "";
        String minuteStr = "";
        String secondStr = "";

        if (second < 10) {
            secondStr = "0" + second;
        } else {
            secondStr = "" + second;
        }

        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = "" + minute;
        }

        //当小时小于10,补0
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = "" + hour;
        }

        if (day != 0) {
            timeStr = "<font color='#FF5A5A'>" + day + "</font>天<font color='#FF5A5A'>" + hourStr + "</font>时<font color='#FF5A5A'>" + minuteStr + "</font>分<font color='#FF5A5A'>" + secondStr + "</font>秒";
        } else if (hour != 0) {
            timeStr = "<font color='#FF5A5A'>" + hourStr + "</font>时<font color='#FF5A5A'>" + minuteStr + "</font>分<font color='#FF5A5A'>" + secondStr + "</font>秒";
        } else {
            timeStr = "<font color='#FF5A5A'>" + minuteStr + "</font>分<font color='#FF5A5A'>" + secondStr + "</font>秒";
        }

        return timeStr;
    }

    /**
     * string类型换成date类型
     *
     * @param strTime    要转换的string类型的时间
     * @param formatType 要转换的格式yyyy-MM-dd HH:mm:ss//yyyy年MM月dd日 HH时mm分ss秒
     *                   strTime的时间格式必须要与formatType的时间格式相同
     */
    public static Date parseTimeString2Date(String strTime, String formatType) {
        // Null or empty input yields null without building a formatter, and a string that does not
        // match formatType is printed and also yields null.
        if (null == strTime || strTime.equals("")) {
            return null;
        }
        Date date = null;
        DateFormat formatter = new SimpleDateFormat(formatType);
        try {
            date = new Date(formatter.parse(strTime).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * date类型换成string类型
     */
    public static String convertDate2String(Date strDate, String formatType) {
        if (null == strDate) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        return sdf.format(strDate);
    }

    /**
     * 通过DateUtils 获取年
     */
    public static int getYear(String timeString, String formatType) {
        // 获取年
        Date date = parseTimeString2Date(timeString, formatType);// 可根据需要自行截取数据显示
        // Takes characters 0 to 3 of the reformatted string, so formatType must lay fields out as
        // yyyy-MM-dd HH:mm:ss does. The sibling getters cut 5-7, 8-10, 11-13, 14-16 and 17-19
        // under the same layout.
        String dateStr = convertDate2String(date, formatType);
        return Integer.parseInt(dateStr.substring(0, 4));
    }

    /**
     * 通过DateUtils 获取月
     */
    public static int getMonth(String timeString, String formatType) {
        // 获取月
        Date date = parseTimeString2Date(timeString, formatType);// 可根据需要自行截取数据显示
        String dateStr = convertDate2String(date, formatType);
        return Integer.parseInt(dateStr.substring(5, 7));
    }

    /**
     * 通过DateUtils 获取日
     */
    public static int getDay(String timeString, String formatType) {
        // 获取日
        Date date = parseTimeString2Date(timeString, formatType);// 可根据需要自行截取数据显示
        String dateStr = convertDate2String(date, formatType);
        return Integer.parseInt(dateStr.substring(8, 10));
    }

    /**
     * 通过DateUtils 获取时
     */
    public static int getHour(String dateString, String formatType) {
        // 获取时
        Date date = parseTimeString2Date(dateString, formatType);// 可根据需要自行截取数据显示
        String dateStr = convertDate2String(date, formatType);
        return Integer.parseInt(dateStr.substring(11, 13));
    }

    /**
     * 通过DateUtils 获取分
     */
    public static int getMinute(String dateString, String formatType) {
        // 获取分
        Date date = parseTimeString2Date(dateString, formatType);// 可根据需要自行截取数据显示
        String dateStr = convertDate2String(date, formatType);
        return Integer.parseInt(dateStr.substring(14, 16));
    }

    /**
     * 通过DateUtils 获取秒
     */
    public static int getSecond(String dateString, String formatType) {
        // 获取秒
        Date date = parseTimeString2Date(dateString, formatType);// 可根据需要自行截取数据显示
        String dateStr = convertDate2String(date, formatType);
        return Integer.parseInt(dateStr.substring(17, 19));
    }

    /**
     * d2与strDate(yyyy-MM-dd)相差的天数
     *
     * @return 相差的天数
     */
    public static int differentDays(String strDate, Date d2) {
        // strDate must be yyyy-MM-dd. The parsed Date and d2 go into separate Calendars so that
        // their YEAR and DAY_OF_YEAR fields can be compared; because only those fields are used,
        // times of day are ignored.
        Date d1 = parseTimeString2Date(strDate, "yyyy-MM-dd");
        int days = 0;
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(d1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(d2);

        //判断是否是同一年
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);
        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        // When the years differ, the length of each whole year between them is added (or
        // subtracted when d2 is in an earlier year) using the Gregorian leap rule, and then the
        // day-of-year difference is applied. For example, day 365 of a common year to day 1 of the
        // next gives 365 + (1 - 365) = 1.
        if (year1 != year2) {
            for (int i = year1; i < year2; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    days += 366;
                } else {
                    days += 365;
                }
            }
            for (int i = year2; i < year1; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    days -= 366;
                } else {
                    days -= 365;
                }
            }
            days = days + (day2 - day1);
            return days;
        } else {
            System.out.println("判断day2 - day1 : " + (day2 - day1));//day2和day1的差值
            return (day2 - day1);
        }
    }

    /**
     * 获取月份的天数
     */
    public static int getMonthLastDay(int year, int month) {
        // Takes a 1-based month and converts it to Calendar's 0-based MONTH. Because roll does not
        // carry into the month, stepping back from day 1 wraps to the month's last day, so a
        // leap-year February gives 29.
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return a.get(Calendar.DATE);
    }

    /**
     * 将秒数转换为时长(时:分:秒)
     */
    public static String convToUIDuration(int timestamp) {
        double dHour, dminute, dsecond;
        int iMinute = 0, iSecond = 0;

        String consult_minute, consult_second;

        //dHour为多少个小时
        dHour = timestamp / 3600;
        //dminute  总共的分钟数
        dminute = timestamp / 60;
        //dsecond  余下的秒数
        dsecond = timestamp % 60;

        // The quotients above are truncated by integer division before being stored as doubles.
        // Minutes are taken modulo 60 for the hour form, while the short form below prints total
        // minutes.
        iMinute = (int) dminute % 60;
        iSecond = (int) dsecond;
        // At 59 or more total minutes the hour form is used. Both branches pad each field to two
        // digits and print an hour field, so 3725 gives 01:02:05, 125 gives 00:02:05, and 3540
        // reaches this branch as 00:59:00.
        if (dminute >= 59) {

            String consult_hour = "";
            if (dHour < 10) {
                if (dHour > 0) {
                    consult_hour = "0" + (int) dHour;
                } else {
                    consult_hour = "00";
                }
            } else {
                consult_hour = "" + (int) dHour;
            }


            if (iMinute < 10) {
                if (iMinute > 0) {
                    consult_minute = "0" + iMinute;
                } else {
                    consult_minute = "00";
                }
            } else {
                consult_minute = "" + iMinute;
            }

            if (iSecond < 10) {
                if (iSecond > 0) {
                    consult_second = "0" + iSecond;
                } else {
                    consult_second = "00";
                }
            } else {
                consult_second = "" + iSecond;
            }

            return consult_hour + ":" + consult_minute + ":" + consult_second;
        } else {
            consult_minute = "";
            if (dminute < 10) {
                if (dminute > 0) {
                    consult_minute = "0" + (int) dminute;
                } else {
                    consult_minute = "00";
                }

            } else {
                consult_minute = "" + (int) dminute;
            }

            consult_second = "";
            if (iSecond < 10) {
                if (iSecond > 0) {
                    consult_second = "0" + iSecond;
                } else {
                    consult_second = "00";
                }

            } else {
                consult_second = "" + iSecond;
            }
            return "00:" + consult_minute + ":" + consult_second;

        }
    }

    /**
     * 获取毫秒数的剩余的分钟数
     */
    public static String getMinuteRemain(long minute) {
        // Divides the argument as milliseconds into total minutes without wrapping at 60, so
        // 125000 gives 02 and 3600000 gives 60.
        long mMinute = minute / 1000 / 60;
        if (mMinute < 10) {
            return "0" + mMinute;
        } else {
            return mMinute + "";
        }
    }

    /**
     * 获取毫秒数的剩余的秒钟数
     */
    public static String getSecondsRemain(long seconds) {
        // Also divides milliseconds, keeping only the seconds within the current minute so it
        // pairs with getMinuteRemain as mm:ss; 125000 gives 05.
        long mSeconds = (seconds / 1000) % 60;
        if (mSeconds < 10) {
            return "0" + mSeconds;
        } else {
            return mSeconds + "";
        }
    }
}
