/*
 * Declares a MyBatis-Plus mapper for SmartEvaluateStudent that inherits the standard BaseMapper
 * CRUD methods as a Spring repository.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.evaluate.student.SmartEvaluateStudent;

import org.springframework.stereotype.Repository;

@Repository
public interface SmartEvaluateStudentMapper extends BaseMapper<SmartEvaluateStudent> {


}
