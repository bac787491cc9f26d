/*
 * Turns validation failures into one message: the default message of each field error, joined with
 * commas in the order the BindingResult lists them.
 */
package com.template.common.utils;

import java.util.stream.Collectors;

import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;

/**
 * 参数校验错误信息
 */
public class paramUtils {

    public static String getParamError(BindingResult bindingResult) {
        return bindingResult.getFieldErrors().stream()
                .map(FieldError::getDefaultMessage)
                .collect(Collectors.joining(","));
    }
}
