/*
 * Attendance status enum that maps each status to a stored integer code and a Chinese label, with
 * lookups between constant, code and label.
 */
package com.template.model.enumModel;

/**
 * @Description: 考勤状态枚举
 */
public enum eAttendanceStatu {

    //准点
    OnTime(0),
    //迟到
    BeLate(1),
    //缺卡
    LackCard(3),
    //请假
    AskLeave(6),
    //超时打卡
    ClockIn(7);
    /**
     * The codes are 0, 1, 3, 6 and 7. Codes 2, 4 and 5 have no constant.
     */
    private int value;

    eAttendanceStatu(int v) {
        value = v;
    }

    public int getValue() {
        return value;
    }

    /**
     * Overloads the built-in valueOf(String). Any unlisted code returns null.
     */
    public static eAttendanceStatu valueOf(int value) {
        switch (value) {
            case 0: return OnTime;
            case 1: return BeLate;
            case 3: return LackCard;
            case 6: return AskLeave;
            case 7: return ClockIn;
            default: return null;
        }
    }

    /**
     * Converts a label to its code and returns null for an unknown label. A null argument throws
     * NullPointerException from the String switch.
     */
    public static Integer integerOf(String value) {
        switch (value) {
            case "准时": return 0;
            case "迟到": return 1;
            case "缺卡": return 3;
            case "请假": return 6;
            case "超时打卡": return 7;
            default: return null;
        }
    }

    /**
     * Converts a code to its label. A null Integer throws NullPointerException when it is unboxed
     * for the switch.
     */
    public static String stringOf(Integer value) {
        switch (value) {
            case 0: return "准时";
            case 1: return "迟到";
            case 3: return "缺卡";
            case 6: return "请假";
            case 7: return "超时打卡";
            default: return null;
        }
    }

}
