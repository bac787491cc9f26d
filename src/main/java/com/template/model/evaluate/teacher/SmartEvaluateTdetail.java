package com.template.model.evaluate.teacher;

/**
 * SmartEvaluateTdetail
 */
public class SmartEvaluateTdetail {
}
