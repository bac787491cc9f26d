/*
 * MyBatis-Plus mapper for teacher evaluation detail rows. BaseMapper supplies the standard CRUD,
 * and one extra query returns an average evaluation score for a term and a score item.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.evaluate.teacher.SmartEvaluateTdetail;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SmartEvaluateTdetailMapper extends BaseMapper<SmartEvaluateTdetail> {
    /**
     * 查询科目下平均分
     * @param term          学期
     * @param scoreItem     科目
     * @return              平均分
     */
    Double getAvgEvaluateScore(@Param("term") String term, @Param("scoreItem") String scoreItem);
}
