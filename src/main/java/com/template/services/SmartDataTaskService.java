/*
 * Declares the service contract for data exchange tasks. On top of the generic CRUD inherited from
 * MyBatis-Plus IService, it adds task insert and update in three numbered variants and filtered
 * paging of tasks, debug records and run logs. It also covers scheduling operations that take a
 * whole SmartDataTask, SQL testing, and lookups of options, tables and views. Most operations
 * return a Map<String, Object> rather than a typed result.
 */
package com.template.services;

import com.alibaba.fastjson2.JSONObject;
import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;
import com.template.model.pojo.SmartDataTask;
import com.template.model.pojo.SmartDataTaskDebug;
import com.template.model.pojo.SmartDataTaskLog;
import com.template.model.pojo.SmartDataTaskSetDebugSql;
import com.template.model.result.PageUtils;

import java.util.List;
import java.util.Map;

public interface SmartDataTaskService extends IService<SmartDataTask> {

    Map<String, Object> insertSmartDataTask1(SmartDataTask smartDataTask);

    /**
     * Takes the task as a fastjson2 JSONObject instead of a SmartDataTask, unlike variants 1 and
     * 3; the update methods are split the same way.
     */
    Map<String, Object> insertSmartDataTask2(JSONObject jsonObject);

    Map<String, Object> insertSmartDataTask3(SmartDataTask smartDataTask);

    Map<String, Object> updateSmartDataTaskById1(SmartDataTask smartDataTask);

    Map<String, Object> updateSmartDataTaskById2(JSONObject jsonObject);

    Map<String, Object> updateSmartDataTaskById3(SmartDataTask smartDataTask);

    PageUtils<SmartDataTask> queryPageSmartDataTasks(int currentPage, int pageCount, SmartDataTask smartDataTask);

    Map<String, Object> deleteSmartDataTaskById(int id, int type);

    /**
     * Returns PageHelper's PageInfo, while task paging returns the project's PageUtils; the boxed
     * taskId lets a caller pass null.
     */
    PageInfo<SmartDataTaskDebug> queryPageSmartDataTaskDebug(int currentPage, int pageCount, Integer taskId, String startTime, String endTime);

    SmartDataTask getSmartById(int id);

    /**
     * createJob through runOnceJob each take the full SmartDataTask rather than an id.
     */
    Map<String, Object> createJob(SmartDataTask smartDataTask);

    Map<String, Object> pauseJob(SmartDataTask smartDataTask);

    Map<String, Object> resumeJob(SmartDataTask smartDataTask);

    Map<String, Object> updateJob(SmartDataTask smartDataTask);

    Map<String, Object> deleteJob(SmartDataTask smartDataTask);

    Map<String, Object> runOnceJob(SmartDataTask smartDataTask);

    Map<String, Object> testSql(String sql);

    Map<String, Object> getDepart();

    Map<String, Object> getSyncPolicy();

    Map<String, Object> getExchangeType();

    Map<String, Object> getTables(String sourceId);

    Map<String, Object> getViews(String sourceId);

    Map<String, Object> deleteSmartDataTaskDebugByIds(JSONObject taskDebugIds);

    /**
     * Every filter after the two page arguments is a boxed Integer or a String, so any of them can
     * be passed as null.
     */
    PageInfo<SmartDataTaskLog> queryPageSmartDataTaskLog(int currentPage,
                                                         int pageCount,
                                                         Integer taskId,
                                                         String taskName,
                                                         Integer status,
                                                         Integer type,
                                                         Integer sourceId,
                                                         Integer targetId,
                                                         Integer exchangeType,
                                                         String startTime,
                                                         String endTime);

    List<SmartDataTaskSetDebugSql> queryTaskDebugSql();

    int queryTaskSetDebugSql(int id, int type);
}
