package com.template.model.vo;

/**
 * AffiliateParentVo
 */
public class AffiliateParentVo {
}
