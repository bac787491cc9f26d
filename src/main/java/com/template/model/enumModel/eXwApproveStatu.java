/*
 * Approval status enum for behavior-norm records that pairs codes 1 to 4 with Chinese labels and
 * converts between constant, code and label.
 */
package com.template.model.enumModel;

/**
 * 行为规范审批枚举
 */
public enum eXwApproveStatu {

    //未审核
    Unaudited(1),
    //未通过
    Fail(2),
    //已通过
    Passed(3),
    //已撤销
    Revoked(4);
    private int value;

    eXwApproveStatu(int v) {
        value = v;
    }

    public int getValue() {
        return value;
    }

    /**
     * Overloads the built-in valueOf(String). Codes outside 1 to 4 return null.
     */
    public static eXwApproveStatu valueOf(int value) {
        switch (value) {
            case 1: return Unaudited;
            case 2: return Fail;
            case 3: return Passed;
            case 4: return Revoked;
            default: return null;
        }
    }

    /**
     * Converts a label to its code, so "已通过" gives 3. A null label throws NullPointerException.
     */
    public static Integer integerOf(String value) {
        switch (value) {
            case "未审核": return 1;
            case "未通过": return 2;
            case "已通过": return 3;
            case "已撤销": return 4;
            default: return null;
        }
    }

    /**
     * Converts a code to its label. A null Integer throws NullPointerException when it is unboxed.
     */
    public static String stringOf(Integer value) {
        switch (value) {
            case 1: return "未审核";
            case 2: return "未通过";
            case 3: return "已通过";
            case 4: return "已撤销";
            default: return null;
        }
    }

}
