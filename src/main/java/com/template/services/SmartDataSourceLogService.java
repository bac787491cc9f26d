/*
 * Service contract for SmartDataSourceLog entries: single insert, lookup by id, paged filtering
 * and four distinct-value lookups, on top of IService CRUD.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.SmartDataSourceLog;
import com.template.model.result.PageUtils;

import java.util.Map;

public interface SmartDataSourceLogService extends IService<SmartDataSourceLog> {

    int insertSmartDataSourceLog(SmartDataSourceLog smartDataSourceLog);

    /**
     * Takes a start and end time as strings plus a SmartDataSourceLog instance, and returns one
     * page wrapped in PageUtils.
     */
    PageUtils<SmartDataSourceLog> queryPageSmartDataSourceLogs(int currentPage, int pageCount, String startTime, String endTime, SmartDataSourceLog smartDataSourceLog);

    SmartDataSourceLog getSmartById(int id);

    /**
     * Each distinct lookup returns a String-keyed Map, whose keys the implementation chooses.
     */
    Map<String, Object> queryDistinctActionName();

    Map<String, Object> queryDistinctActionPeople();

    Map<String, Object> queryDistinctActionModule();

    Map<String, Object> queryDistinctActionBusiness();

}
