/*
 * Request body for creating an identity: a non-blank name and a non-empty list of Integer
 * application ids, both checked by bean validation.
 */
package com.template.model.request;

import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * 添加身份请求体
 */
@Data
public class insertIdentityRequest {

    @NotBlank(message = "身份名称不能为空")
    private String name;

    @NotEmpty(message = "应用不能为空")
    private List<Integer> applyIds;
}
