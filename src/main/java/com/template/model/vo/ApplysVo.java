/*
 * Application item shaped for an applet: id, path, title, url, appid and category.
 */
package com.template.model.vo;

import lombok.Data;

/**
 * 小程序应用
 */
@Data
public class ApplysVo {

    private Integer id;

    private String path;

    private String title;

    private String url;

    private String appid;

    private String category;
}
