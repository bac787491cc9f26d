package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.evaluate.student.SmartSubjectManage;

import org.springframework.stereotype.Repository;

/**
 * 科目管理
 */
@Repository
public interface SmartSubjectManageMapper extends BaseMapper<SmartSubjectManage> {

    /**
     * 获取最大学期
     * @return
     */
    String getMaxTerm();
}
