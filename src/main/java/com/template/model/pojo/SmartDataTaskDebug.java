/*
 * Describes one recorded task error that MyBatis-Plus stores, Swagger documents and Jackson turns
 * to and from JSON. Lombok @Data supplies the getters, equals, hashCode and toString. The
 * hand-written setters return this, so several fields can be set in one chained expression.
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

@Data
@ApiModel(value = "SmartDataTaskDebug对象", description = "数据源任务调试")
public class SmartDataTaskDebug implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    @TableId(value = "e_id", type = IdType.AUTO)
    private Integer eId;

    @ApiModelProperty(value = "出错的任务id")
    private Integer eTaskId;

    @ApiModelProperty(value = "出错的任务名称")
    private String eTaskName;

    @ApiModelProperty(value = "错误文本")
    private String eMsg;

    @ApiModelProperty(value = "发生错误次数")
    private Integer eNum;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty(value = "发生错误时间")
    private String eDateTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty(value = "创建时间")
    private Date eCreateTime;

    /**
     * Lombok does not generate a setter when a method of that name already exists, so these
     * chained versions are the only setters.
     */
    public SmartDataTaskDebug setEId(Integer eId) {
        this.eId = eId;
        return this;
    }

    public SmartDataTaskDebug setETaskId(Integer eTaskId) {
        this.eTaskId = eTaskId;
        return this;
    }

    public SmartDataTaskDebug setETaskName(String eTaskName) {
        this.eTaskName = eTaskName;
        return this;
    }

    public SmartDataTaskDebug setEMsg(String eMsg) {
        this.eMsg = eMsg;
        return this;
    }

    public SmartDataTaskDebug setENum(Integer eNum) {
        this.eNum = eNum;
        return this;
    }
    /**
     * The pattern is repeated on the setter so Jackson applies the same format when it writes the
     * value through this method.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public SmartDataTaskDebug setEDateTime(String eDateTime) {
        this.eDateTime = eDateTime;
        return this;
    }

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public SmartDataTaskDebug setECreateTime(Date eCreateTime) {
        this.eCreateTime = eCreateTime;
        return this;
    }
}
