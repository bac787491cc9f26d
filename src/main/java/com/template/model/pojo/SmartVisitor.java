package com.template.model.pojo;

/**
 * SmartVisitor
 */
public class SmartVisitor {
}
