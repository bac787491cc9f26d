/*
 * Spring service for SmartDataSourceLog entries: it stores new log rows, reads one by id, pages
 * through logs with optional text and time filters, and lists the distinct values of four log
 * columns. Each distinct-value query comes from a custom mapper method and is returned in a new
 * map under the single key "list", so callers read the same shape for name, people, module and
 * business.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.SmartDataSourceLogMapper;
import com.template.model.pojo.SmartDataSourceLog;
import com.template.model.result.PageUtils;
import com.template.services.SmartDataSourceLogService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SmartDataSourceLogServiceImpl extends ServiceImpl<SmartDataSourceLogMapper, SmartDataSourceLog> implements SmartDataSourceLogService {

    @Autowired
    private SmartDataSourceLogMapper smartDataSourceLogMapper;

    @Override
    public int insertSmartDataSourceLog(SmartDataSourceLog smartDataSourceLog) {
        return smartDataSourceLogMapper.insert(smartDataSourceLog);
    }

    @Override
    public PageUtils<SmartDataSourceLog> queryPageSmartDataSourceLogs(int currentPage,
                                                                      int pageCount,
                                                                      String startTime,
                                                                      String endTime,
                                                                      SmartDataSourceLog smartDataSourceLog) {
        // currentPage is MyBatis-Plus's 1-based page number and pageCount the rows per page, so
        // (2, 10) asks for rows 11 to 20.
        Page<SmartDataSourceLog> page = new Page<SmartDataSourceLog>(currentPage, pageCount);
        QueryWrapper<SmartDataSourceLog> queryWrapper = new QueryWrapper<>();
        // The filter object must be non-null, since each of its getters is called; any field left
        // null or blank adds no condition.
        queryWrapper.like(StringUtils.hasText(smartDataSourceLog.getLogActionName()),"log_action_name",smartDataSourceLog.getLogActionName());
        queryWrapper.like(StringUtils.hasText(smartDataSourceLog.getLogActionHost()),"log_action_host",smartDataSourceLog.getLogActionHost());
        queryWrapper.like(StringUtils.hasText(smartDataSourceLog.getLogActionPeople()),"log_action_people",smartDataSourceLog.getLogActionPeople());
        queryWrapper.like(StringUtils.hasText(smartDataSourceLog.getLogActionModule()),"log_action_module",smartDataSourceLog.getLogActionModule());
        queryWrapper.like(StringUtils.hasText(smartDataSourceLog.getLogActionBusiness()),"log_action_business",smartDataSourceLog.getLogActionBusiness());
        queryWrapper.like(StringUtils.hasText(smartDataSourceLog.getLogActionRemote()),"log_action_remote",smartDataSourceLog.getLogActionRemote());
        queryWrapper.like(StringUtils.hasText(smartDataSourceLog.getLogActionClass()),"log_action_class",smartDataSourceLog.getLogActionClass());
        // The time range applies only when both bounds are non-null; with only one bound given, no
        // time condition is added at all. BETWEEN includes both ends, so a row stamped exactly at
        // endTime is returned.
        if (startTime != null && endTime != null) {
            queryWrapper.between("log_action_create_time",startTime, endTime);
        }
        // Newest entries come first, after all filters are applied.
        queryWrapper.orderByDesc("log_action_create_time");
        IPage<SmartDataSourceLog> result = smartDataSourceLogMapper.selectPage(page, queryWrapper);
        return new PageUtils<>(result);
    }

    @Override
    public SmartDataSourceLog getSmartById(int id) {
        // Returns null when no log has that id.
        return smartDataSourceLogMapper.selectById(id);
    }

    @Override
    public Map<String, Object> queryDistinctActionName() {
        // MyBatis returns an empty list when no rows match, so the "list" key is still present and
        // holds an empty list.
        List<String> actionName = smartDataSourceLogMapper.queryDistinctActionName();
        Map<String, Object> returnMap = new HashMap<>();
        returnMap.put("list", actionName);
        return returnMap;
    }

    @Override
    public Map<String, Object> queryDistinctActionPeople() {
        List<String> actionPeople = smartDataSourceLogMapper.queryDistinctActionPeople();
        Map<String, Object> returnMap = new HashMap<>();
        returnMap.put("list", actionPeople);
        return returnMap;
    }

    @Override
    public Map<String, Object> queryDistinctActionModule() {
        List<String> actionModule = smartDataSourceLogMapper.queryDistinctActionModule();
        Map<String, Object> returnMap = new HashMap<>();
        returnMap.put("list", actionModule);
        return returnMap;
    }

    @Override
    public Map<String, Object> queryDistinctActionBusiness() {
        List<String> actionBusiness = smartDataSourceLogMapper.queryDistinctActionBusiness();
        Map<String, Object> returnMap = new HashMap<>();
        returnMap.put("list", actionBusiness);
        return returnMap;
    }
}
