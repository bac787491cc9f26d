/*
 * Provides the inherited MyBatis-Plus BaseMapper CRUD operations for SmartCodeOpenId, with no
 * custom queries.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SmartCodeOpenId;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SmartCodeOpenIdMapper extends BaseMapper<SmartCodeOpenId> {

}
