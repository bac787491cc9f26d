/*
 * Generic BaseMapper CRUD for task debug rows, which the task service lists by page and deletes in
 * batches.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SmartDataTaskDebug;

import org.springframework.stereotype.Repository;

@Repository
public interface SmartDataTaskDebugMapper extends BaseMapper<SmartDataTaskDebug> {
}
