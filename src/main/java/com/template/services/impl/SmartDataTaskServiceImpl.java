package com.template.services.impl;

import com.alibaba.fastjson2.JSONObject;
import com.github.pagehelper.PageInfo;
import com.template.model.pojo.SmartDataTask;
import com.template.model.pojo.SmartDataTaskDebug;
import com.template.model.pojo.SmartDataTaskLog;
import com.template.model.pojo.SmartDataTaskSetDebugSql;
import com.template.model.result.PageUtils;
import java.util.List;
import java.util.Map;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.SmartDataTaskMapper;
import com.template.services.SmartDataTaskService;

import org.springframework.stereotype.Service;

@Service
public class SmartDataTaskServiceImpl extends ServiceImpl<SmartDataTaskMapper, SmartDataTask> implements SmartDataTaskService {

    @Override
    public Map<String, Object> insertSmartDataTask1(SmartDataTask smartDataTask) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> insertSmartDataTask2(JSONObject jsonObject) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> insertSmartDataTask3(SmartDataTask smartDataTask) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> updateSmartDataTaskById1(SmartDataTask smartDataTask) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> updateSmartDataTaskById2(JSONObject jsonObject) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> updateSmartDataTaskById3(SmartDataTask smartDataTask) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public PageUtils<SmartDataTask> queryPageSmartDataTasks(int currentPage, int pageCount, SmartDataTask smartDataTask) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> deleteSmartDataTaskById(int id, int smartDepartId) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public PageInfo<SmartDataTaskDebug> queryPageSmartDataTaskDebug(int currentPage, int pageCount, Integer taskId, String startTime, String endTime) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public SmartDataTask getSmartById(int id) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> createJob(SmartDataTask smartDataTask) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> pauseJob(SmartDataTask smartDataTask) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> resumeJob(SmartDataTask smartDataTask) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> updateJob(SmartDataTask smartDataTask) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> deleteJob(SmartDataTask smartDataTask) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> runOnceJob(SmartDataTask smartDataTask) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> testSql(String sql) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> getDepart() {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> getSyncPolicy() {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> getExchangeType() {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> getTables(String sourceId) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> getViews(String sourceId) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public Map<String, Object> deleteSmartDataTaskDebugByIds(JSONObject taskDebugIds) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public PageInfo<SmartDataTaskLog> queryPageSmartDataTaskLog(int currentPage, int pageCount, Integer smartDateTaskId, String smartDataTaskName, Integer smartDataTaskStatus, Integer smartDataTaskIsDebug, Integer smartDataTaskExchangeType, Integer smartDataTaskSyncPolicy, Integer smartDataTaskDeptId, String startTime, String endTime) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public List<SmartDataTaskSetDebugSql> queryTaskDebugSql() {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }

    @Override
    public int queryTaskSetDebugSql(int id, int id1) {
        throw new UnsupportedOperationException("数据交换任务尚未实现");
    }
}
