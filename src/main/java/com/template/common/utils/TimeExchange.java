/*
 * Builds date strings for the current day in the JVM's default time zone and parses strings with a
 * caller-supplied pattern.
 */
package com.template.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间转换
 */
public class TimeExchange {

    /**
     * 当天日期 yyyy-MM-dd
     */
    public static String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 当天开始时间
     */
    public static String getStartDate() {
        return getDate() + " 00:00:00";
    }

    /**
     * 当天结束时间
     */
    public static String getEndDate() {
        return getDate() + " 23:59:59";
    }

    /**
     * Returns null both for a null input and for text that does not match the pattern, so callers
     * cannot tell the two cases apart.
     */
    public static Date StringToDate(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
