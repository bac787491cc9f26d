package com.template.model.vo;

/**
 * AffiliateUserVo
 */
public class AffiliateUserVo {
}
