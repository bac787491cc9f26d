package com.template.model.vo;

/**
 * GradeVo
 */
public class GradeVo {
}
