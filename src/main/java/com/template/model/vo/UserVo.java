package com.template.model.vo;

/**
 * UserVo
 */
public class UserVo {
}
