/*
 * Identity with the set of applications it may use. The table holds applyId as a comma-separated
 * string, while applyIds is a list kept only in memory for requests and responses. Code that reads
 * or writes one must convert to or from the other. Audit and soft-delete fields are auto-filled.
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
import java.util.List;

/**
 * 身份管理
 */
@Data
@ApiModel(value = "SmartIdentity对象", description = "身份管理")
public class SmartIdentity implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty(value = "身份名称")
    private String name;

    /**
     * For example, ids 1, 4 and 7 are stored as "1,4,7", and splitting on commas rebuilds
     * applyIds.
     */
    @ApiModelProperty(value = "应用id，逗号分隔")
    private String applyId;

    /**
     * Not a column; MyBatis-Plus leaves it out of SQL, so it is null after a plain select until it
     * is filled from applyId.
     */
    @ApiModelProperty(value = "应用id集合")
    @TableField(exist = false)
    private List<String> applyIds;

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

    @ApiModelProperty(value = "删除标记")
    @TableField(fill = FieldFill.INSERT)
    private Integer deleted;
}
