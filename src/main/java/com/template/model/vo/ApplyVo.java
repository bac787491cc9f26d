/*
 * Flat list view of an application, carrying SmartApply's display fields without the audit
 * columns.
 */
package com.template.model.vo;

import lombok.Data;

/**
 * 应用列表
 */
@Data
public class ApplyVo {

    private Integer id;

    private String name;

    private String category;

    private String route;

    private String logo;

    private String appid;
}
