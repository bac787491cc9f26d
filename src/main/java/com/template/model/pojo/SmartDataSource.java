/*
 * JDBC data-source definition (URL, user and password) linked to a category by dsClsId and flagged
 * for use as a source, a target or both. SmartDataSourceServiceImpl stores and updates it. Its
 * connection test uses dsUrl, dsUser and dsPassword directly with the category's driver.
 */
package com.template.model.pojo;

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
import javax.validation.constraints.NotNull;

/**
 * 数据源
 */
@Data
@ApiModel(value = "SmartDataSource对象", description = "数据源")
public class SmartDataSource implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    @TableId(value = "ds_id", type = IdType.AUTO)
    private Integer dsId;

    @ApiModelProperty(value = "数据源分类id")
    @NotNull(message = "数据源分类不能为空")
    private Integer dsClsId;

    /**
     * exist = false keeps this field out of insert and update SQL; it only carries the category
     * name for display.
     */
    @ApiModelProperty(value = "数据源分类名称")
    @TableField(exist = false)
    private String dsClsName;

    @ApiModelProperty(value = "数据源名称")
    @NotBlank(message = "数据源名称不能为空")
    private String dsName;

    @ApiModelProperty(value = "连接地址")
    @NotBlank(message = "连接地址不能为空")
    private String dsUrl;

    @ApiModelProperty(value = "用户名")
    @NotBlank(message = "用户名不能为空")
    private String dsUser;

    /**
     * Not validated, so an empty password reaches DriverManager as it is.
     */
    @ApiModelProperty(value = "密码")
    private String dsPassword;

    @ApiModelProperty(value = "状态")
    private Integer dsStatus;

    @ApiModelProperty(value = "描述")
    private String dsDescrition;

    @ApiModelProperty(value = "是否来源库")
    private Integer dsSource;

    @ApiModelProperty(value = "是否目标库")
    private Integer dsTarget;

    @ApiModelProperty(value = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date dsCreateTime;

    @ApiModelProperty(value = "更新时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date dsUpdateTime;
}
