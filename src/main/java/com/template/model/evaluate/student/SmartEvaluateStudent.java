/*
 * Holds one student's score against one scoring rule of a subject in a given term. It is a
 * MyBatis-Plus entity whose id the database generates.
 */
package com.template.model.evaluate.student;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 学生评分
 */
@Data
@ApiModel(value = "SmartEvaluateStudent对象", description = "学生评分")
public class SmartEvaluateStudent implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves the key empty on insert so that the database auto-increment assigns it.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty(value = "学生id")
    private Integer studentId;

    @ApiModelProperty(value = "学生姓名")
    private String studentName;

    @ApiModelProperty(value = "学科id")
    private Integer subjectId;

    @ApiModelProperty(value = "评分标准id")
    private Integer ruleId;

    /**
     * Points awarded for the rule named by ruleId; SmartSubjectRule.score holds that rule's full
     * mark.
     */
    @ApiModelProperty(value = "得分")
    private Double score;

    @ApiModelProperty(value = "学期")
    private String term;
}
