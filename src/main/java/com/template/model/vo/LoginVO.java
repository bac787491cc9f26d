/*
 * Login reply: the issued token, its lifetime in seconds, and the user's name and head image.
 */
package com.template.model.vo;

import lombok.Data;

/**
 * 登录返回
 */
@Data
public class LoginVO {

    private String token;

    //token有效时长（秒）
    private long tokenTtl;

    private String userName;

    private String userhead;
}
