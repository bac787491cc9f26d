/*
 * Generic BaseMapper CRUD for task run logs, which the task service queries with optional filters
 * and pages.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SmartDataTaskLog;

import org.springframework.stereotype.Repository;

@Repository
public interface SmartDataTaskLogMapper extends BaseMapper<SmartDataTaskLog> {
}
