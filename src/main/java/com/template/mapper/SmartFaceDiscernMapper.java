/*
 * Declares a MyBatis-Plus mapper for SmartFaceDiscern that only inherits BaseMapper's CRUD
 * methods.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SmartFaceDiscern;

import org.springframework.stereotype.Repository;

@Repository
public interface SmartFaceDiscernMapper  extends BaseMapper<SmartFaceDiscern> {
}
