/*
 * MyBatis-Plus mapper for score management rows that adds a lookup of the latest term, returned as
 * a String.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.evaluate.teacher.SmartScoreManage;

import org.springframework.stereotype.Repository;

@Repository
public interface SmartScoreManageMapper extends BaseMapper<SmartScoreManage> {

    /**
     * 查询学校最新学期
     * @return
     */
    String getMaxTerm();
}
