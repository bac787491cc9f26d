/*
 * Describes a subject taught in a given term. Scoring rules and student scores refer to it through
 * subjectId. It is a MyBatis-Plus entity with a database-generated key.
 */
package com.template.model.evaluate.student;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 学科管理
 */
@Data
@ApiModel(value = "SmartSubjectManage对象", description = "学科管理")
public class SmartSubjectManage implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty(value = "学科名称")
    private String name;

    @ApiModelProperty(value = "学期")
    private String term;
}
