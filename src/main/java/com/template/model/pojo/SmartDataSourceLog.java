/*
 * Operation audit record: who acted, from which host and remote IP, in which module and business,
 * the kind of action and whether it succeeded. It is keyed by an auto-increment log_action_id. Its
 * time is not auto-filled, so the writer supplies logActionCreateTime.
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
 * 操作日志记录
 */
@Data
@ApiModel(value = "SmartDataSourceLog对象", description = "操作日志记录")
public class SmartDataSourceLog implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    @TableId(value = "log_action_id", type = IdType.AUTO)
    private Integer logActionId;

    @ApiModelProperty(value = "操作名称")
    private String logActionName;

    /**
     * logActionHost is the handling host and logActionRemote is the caller's IP.
     */
    @ApiModelProperty(value = "操作主机ip")
    private String logActionHost;

    @ApiModelProperty(value = "操作人")
    private String logActionPeople;

    @ApiModelProperty(value = "操作模块")
    private String logActionModule;

    @ApiModelProperty(value = "业务名称")
    private String logActionBusiness;

    @ApiModelProperty(value = "操作人ip")
    private String logActionRemote;

    @ApiModelProperty(value = "操作类型")
    private String logActionClass;

    @ApiModelProperty(value = "操作状态：0失败，1成功")
    private Integer logActionStatus;

    @ApiModelProperty(value = "操作时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date logActionCreateTime;
}
