/*
 * User record with contact details, student number, class id and an external student uid of the
 * same kind that SmartAttendance.userUid carries.
 */
package com.template.model.pojo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户
 */
@Data
@ApiModel(value = "SmartUser对象", description = "用户")
public class SmartUser implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty(value = "姓名")
    private String name;

    @ApiModelProperty(value = "手机号")
    private String phone;

    @ApiModelProperty(value = "邮箱")
    private String email;

    @ApiModelProperty(value = "学号")
    private String cardNo;

    /**
     * Holds the class id as an Integer, the same kind of value as SmartAttendance.classId.
     */
    @ApiModelProperty(value = "班级id")
    private Integer schoolClass;

    @ApiModelProperty(value = "希沃学生uid")
    private String xwStudentUid;
}
