package com.template.model.pojo;

/**
 * SmartCodeOpenId
 */
public class SmartCodeOpenId {
}
