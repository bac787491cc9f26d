/*
 * Binds the seewo.appId, seewo.appSecret and seewo.schoolId properties into a Spring bean, with
 * Lombok generating the accessors.
 */
package com.template.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 希沃开放平台配置
 */
@Data
@Component
@ConfigurationProperties(prefix = "seewo")
public class SeewoConfig {

    private String appId;

    private String appSecret;

    private String schoolId;
}
