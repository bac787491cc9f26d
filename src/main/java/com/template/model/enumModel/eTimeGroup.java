/*
 * Time group enum whose constant names double as the group code strings. Each group is paired with
 * an integer value from 1 to 3 and a Chinese name for the morning, noon or evening group. Static
 * methods convert between the integer, the code string and the name, and they return null for
 * anything not listed.
 */
package com.template.model.enumModel;

/**
 *时间枚举
 */
public enum eTimeGroup {

    //上午时间组
    TG1701918449235594(1),
    //中午时间组
    TG1701747145136852(2),
    //傍晚时间组
    TG1701747243082762(3);
    private int value;

    eTimeGroup(int v) {
        value = v;
    }

    public int getValue() {
        return value;
    }

    /**
     * Overloads the built-in valueOf(String). Values outside 1 to 3 return null.
     */
    public static eTimeGroup valueOf(int value) {
        switch (value) {
            case 1: return TG1701918449235594;
            case 2: return TG1701747145136852;
            case 3: return TG1701747243082762;
            default: return null;
        }
    }

    /**
     * Converts a code string to its integer, so "TG1701747145136852" gives 2. A null input throws
     * NullPointerException.
     */
    public static Integer integerOf(String value) {
        switch (value) {
            case "TG1701918449235594": return 1;
            case "TG1701747145136852": return 2;
            case "TG1701747243082762": return 3;
            default: return null;
        }
    }

    public static String stringOf(Integer value) {
        switch (value) {
            case 1: return "TG1701918449235594";
            case 2: return "TG1701747145136852";
            case 3: return "TG1701747243082762";
            default: return null;
        }
    }

    /**
     * Converts an integer to its display name, so 3 gives "傍晚时间组".
     */
    public static String stringOfName(Integer value) {
        switch (value) {
            case 1: return "上午时间组";
            case 2: return "中午时间组";
            case 3: return "傍晚时间组";
            default: return null;
        }
    }

    /**
     * Converts a display name to its code string, so stringOfTimeName(stringOfName(n)) equals
     * stringOf(n) for n from 1 to 3.
     */
    public static String stringOfTimeName(String value) {
        switch (value) {
            case "上午时间组": return "TG1701918449235594";
            case "中午时间组": return "TG1701747145136852";
            case "傍晚时间组": return "TG1701747243082762";
            default: return null;
        }
    }

    /**
     * Converts a display name to its integer and is the inverse of stringOfName for the three
     * listed names.
     */
    public static Integer integerOfTimeName(String value) {
        switch (value) {
            case "上午时间组": return 1;
            case "中午时间组": return 2;
            case "傍晚时间组": return 3;
            default: return null;
        }
    }


}
