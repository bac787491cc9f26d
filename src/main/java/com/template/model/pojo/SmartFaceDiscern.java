/*
 * Face-recognition event: which student user was recognised, by which device and device category,
 * and when. It is an auto-increment MyBatis-Plus entity without audit or soft-delete columns.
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
 * 人脸识别记录
 */
@Data
@ApiModel(value = "SmartFaceDiscern对象", description = "人脸识别记录")
public class SmartFaceDiscern implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @ApiModelProperty(value = "学生用户id")
    private Integer userId;

    @ApiModelProperty(value = "设备名称")
    private String deviceName;

    /**
     * Integer code; no enum for it appears here.
     */
    @ApiModelProperty(value = "设备类别")
    private Integer category;

    @ApiModelProperty(value = "识别时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date discernTime;
}
