package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SmartDataTask;

import org.springframework.stereotype.Repository;

@Repository
public interface SmartDataTaskMapper extends BaseMapper<SmartDataTask> {
}
