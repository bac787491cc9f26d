/*
 * MyBatis-Plus mapper for SmartApply that adds one annotated query to the inherited CRUD methods.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SmartApply;
import com.template.model.vo.ApplyVo;

import java.util.List;

import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Repository
public interface SmartApplyMapper extends BaseMapper<SmartApply> {

    /**
     * Reads six columns of every row in smart_apply, ordered by id, into ApplyVo, with no filter
     * or paging.
     */
    @Select(" SELECT " +
            "    id, name, category, route, logo, appid " +
            " FROM " +
            "    smart_apply " +
            " ORDER BY " +
            "    id ")
    List<ApplyVo> queryApplys();
}
