/*
 * Uniform response envelope: code 200 with a message and optional data on success, code 500 with
 * only a message on failure.
 */
package com.template.model.result;

import lombok.Data;

/**
 * 统一返回结果
 */
@Data
public class CommonResult {

    private Integer code;

    private String msg;

    private Object data;

    /**
     * ok(String) and ok(Object) differ only by static type. A String argument always selects this
     * message form, so string data must go through ok(msg, data).
     */
    public static CommonResult ok(String msg) {
        return ok(msg, null);
    }

    public static CommonResult ok(Object data) {
        return ok("操作成功", data);
    }

    public static CommonResult ok(String msg, Object data) {
        CommonResult result = new CommonResult();
        result.setCode(200);
        result.setMsg(msg);
        result.setData(data);
        return result;
    }

    public static CommonResult fail(String msg) {
        CommonResult result = new CommonResult();
        result.setCode(500);
        result.setMsg(msg);
        return result;
    }
}
