package com.template.model.vo;

/**
 * VisitorPageVo
 */
public class VisitorPageVo {
}
