package com.template.model.dto;

/**
 * WarningUserDto
 */
public class WarningUserDto {
}
