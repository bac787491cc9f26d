package com.template.model.evaluate.teacher;

/**
 * SmartEvaluateTeacher
 */
public class SmartEvaluateTeacher {
}
