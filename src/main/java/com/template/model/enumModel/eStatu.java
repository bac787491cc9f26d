/*
 * Maps account states to the integer stored in RepairAdmin.statu: Normal is 0 and Freeze is 1.
 */
package com.template.model.enumModel;

/**
 * 账号状态枚举
 */
public enum eStatu {

    //正常
    Normal(0),
    //冻结
    Freeze(1);
    private int value;

    eStatu(int v) {
        value = v;
    }

    public int getValue() {
        return value;
    }
}
