/*
 * Admin account entity holding login credentials, a display name, a normal or frozen status and
 * audit timestamps. RepairAdminServiceImpl encrypts the password and sets the status before
 * insert. The two time fields are marked for MyBatis-Plus automatic fill.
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

import javax.validation.constraints.NotBlank;

/**
 * 管理员账号
 */
@Data
@ApiModel(value = "RepairAdmin对象", description = "管理员账号")
public class RepairAdmin implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_UUID makes MyBatis-Plus generate a UUID string when id is null, so no database
     * sequence is used.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.ASSIGN_UUID)
    private String id;

    @ApiModelProperty(value = "账号")
    @NotBlank(message = "账号不能为空")
    private String account;

    /**
     * Holds the AES-encrypted form produced at insert; updateRepairAdmin passes the value through
     * unchanged.
     */
    @ApiModelProperty(value = "密码")
    @NotBlank(message = "密码不能为空")
    private String password;

    @ApiModelProperty(value = "用户名")
    private String username;

    /**
     * Values follow eStatu: 0 is Normal and 1 is Freeze. Insert always sets 0.
     */
    @ApiModelProperty(value = "状态：0正常，1冻结")
    private Integer statu;

    /**
     * JSON output uses yyyy-MM-dd HH:mm:ss in GMT+8, whatever the server's zone.
     */
    @ApiModelProperty(value = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;

    @ApiModelProperty(value = "更新时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Date updateTime;
}
