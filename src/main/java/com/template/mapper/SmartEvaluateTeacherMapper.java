/*
 * MyBatis-Plus mapper for teacher evaluation rows, adding one average query scoped to a term to
 * the inherited CRUD.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.evaluate.teacher.SmartEvaluateTeacher;

import org.springframework.stereotype.Repository;
import org.springframework.web.bind.annotation.RequestParam;

@Repository
public interface SmartEvaluateTeacherMapper extends BaseMapper<SmartEvaluateTeacher> {

    /**
     * Returns a boxed Double, so callers should allow for null.
     */
    Double getAvgLowingScore(@RequestParam("term") String term);
}
