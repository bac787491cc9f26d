/*
 * Application catalog entry with a display name, category, route, logo and applet appid, plus
 * audit and soft-delete columns. The INSERT and INSERT_UPDATE fill markers mean that timestamps,
 * users and the deleted flag are set by MyBatis-Plus automatic fill, not by callers.
 */
package com.template.model.pojo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;

/**
 * 应用管理
 */
@Data
@ApiModel(value = "SmartApply对象", description = "应用管理")
public class SmartApply implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty(value = "应用名称")
    @NotBlank(message = "应用名称不能为空")
    private String name;

    @ApiModelProperty(value = "应用分类")
    private String category;

    @ApiModelProperty(value = "应用路由")
    private String route;

    @ApiModelProperty(value = "应用图标")
    private String logo;

    @ApiModelProperty(value = "小程序appid")
    private String appid;

    @ApiModelProperty(value = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;

    @ApiModelProperty(value = "更新时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Date updateTime;

    @ApiModelProperty(value = "创建人")
    @TableField(fill = FieldFill.INSERT)
    private String createUser;

    @ApiModelProperty(value = "更新人")
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private String updateUser;

    /**
     * Filled on insert only, so automatic fill never changes it on update.
     */
    @ApiModelProperty(value = "删除标记")
    @TableField(fill = FieldFill.INSERT)
    private Integer deleted;
}
