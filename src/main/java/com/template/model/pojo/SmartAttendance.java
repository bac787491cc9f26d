/*
 * Attendance record for one student. It holds local user and class ids, leave details matching
 * PersonalLeaveListSchoolPeriodRecordsResult.LeaveRecord (the record uid, student uid and name,
 * reason, period and initiator), a punch time and a status code, plus audit and soft-delete
 * columns. LeaveRecord carries its times as strings, so they need parsing before they fit these
 * Date fields.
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

import javax.validation.constraints.NotNull;

/**
 * 考勤记录
 */
@Data
@ApiModel(value = "SmartAttendance对象", description = "考勤记录")
public class SmartAttendance implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty(value = "用户id")
    @NotNull(message = "学生不能为空")
    private Integer userId;

    @ApiModelProperty(value = "班级id")
    private Integer classId;

    @ApiModelProperty(value = "希沃请假记录uid")
    private String xwuid;

    @ApiModelProperty(value = "希沃学生uid")
    private String userUid;

    @ApiModelProperty(value = "希沃学生姓名")
    private String xwUserName;

    @ApiModelProperty(value = "请假原因")
    private String reason;

    /**
     * Both bounds of the leave period are rendered in JSON as yyyy-MM-dd HH:mm:ss in GMT+8.
     */
    @ApiModelProperty(value = "请假开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date startTime;

    @ApiModelProperty(value = "请假结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date endTime;

    @ApiModelProperty(value = "发起时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date initiateTime;

    @ApiModelProperty(value = "发起人希沃uid")
    private String initiateXwuid;

    @ApiModelProperty(value = "发起人姓名")
    private String initiateXwname;

    @ApiModelProperty(value = "发起人电话")
    private String initiateXwphone;

    @ApiModelProperty(value = "打卡时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date attendTime;

    /**
     * Integer code with no enum in this code, so callers assign its meaning.
     */
    @ApiModelProperty(value = "考勤状态")
    @NotNull(message = "考勤状态不能为空")
    private Integer status;

    /**
     * The audit fields below use MyBatis-Plus automatic fill: the create fields on insert, the
     * update fields on insert and on every update.
     */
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
