/*
 * Data-source category: a name plus the JDBC driver class that SmartDataSourceServiceImpl loads
 * with Class.forName before testing a connection. Its key column is ds_cls_id. Unlike the audited
 * entities, its timestamps carry no fill marker, so callers set them.
 */
package com.template.model.pojo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 数据源分类
 */
@Data
@ApiModel(value = "SmartDataClass对象", description = "数据源分类")
public class SmartDataClass implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    @TableId(value = "ds_cls_id", type = IdType.AUTO)
    private Integer dsClsId;

    @ApiModelProperty(value = "数据源分类名称")
    private String dsClsName;

    /**
     * Must be a fully qualified driver class name present on the classpath; otherwise the
     * connection test fails with ClassNotFoundException.
     */
    @ApiModelProperty(value = "数据源驱动")
    private String dsClsDriver;

    @ApiModelProperty(value = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date dsClsCreateTime;

    @ApiModelProperty(value = "更新时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date dsClsUpdateTime;
}
