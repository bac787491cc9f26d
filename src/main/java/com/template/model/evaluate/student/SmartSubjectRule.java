/*
 * Defines one scoring criterion within a subject, with a name and a full-mark cap. Student scores
 * refer to it through ruleId.
 */
package com.template.model.evaluate.student;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 评分标准
 */
@Data
@ApiModel(value = "SmartSubjectRule对象", description = "评分标准")
public class SmartSubjectRule implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty(value = "学科id")
    private Integer subjectId;

    @ApiModelProperty(value = "标准名称")
    private String name;

    /**
     * Full mark for this criterion, held as a Double so that fractional caps are possible.
     */
    @ApiModelProperty(value = "满分")
    private Double score;
}
