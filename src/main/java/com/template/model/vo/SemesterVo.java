/*
 * Pairs an id with a display name, and Lombok supplies the accessors.
 */
package com.template.model.vo;

import lombok.Data;

/**
 * id和名称
 */
@Data
public class SemesterVo {

    private Integer id;

    private String name;
}
