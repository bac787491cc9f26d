package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.evaluate.student.SmartSubjectRule;

import org.springframework.stereotype.Repository;

/**
 * 规则Mapper
 */
@Repository
public interface SmartSubjectRuleMapper extends BaseMapper<SmartSubjectRule> {

}
