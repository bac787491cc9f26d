/*
 * Exposes MyBatis-Plus generic CRUD for attendance records through BaseMapper and adds no queries
 * of its own.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SmartAttendance;

import org.springframework.stereotype.Repository;

@Repository
public interface SmartAttendanceMapper extends BaseMapper<SmartAttendance> {
}
