/*
 * Plain id-and-name pair for a department, with no table mapping annotations.
 */
package com.template.model.pojo;

import lombok.Data;

/**
 * 部门
 */
@Data
public class SmartDepartment {

    private Integer dtId;

    private String dtName;
}
