/*
 * Gives RepairAdmin entities the generic MyBatis-Plus CRUD operations, with no custom queries.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.RepairAdmin;

import org.springframework.stereotype.Repository;

@Repository
public interface RepairAdminMapper extends BaseMapper<RepairAdmin> {
}
