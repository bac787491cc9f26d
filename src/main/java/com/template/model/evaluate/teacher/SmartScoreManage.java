package com.template.model.evaluate.teacher;

/**
 * SmartScoreManage
 */
public class SmartScoreManage {
}
