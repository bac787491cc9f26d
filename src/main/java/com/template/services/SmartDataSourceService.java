/*
 * Declares the data-source service on top of MyBatis-Plus IService. Insert, update and
 * vcoSmartDataSource report their outcome as key-value maps. Listing is paged through PageHelper's
 * PageInfo, and deletion returns an affected-row count.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;
import com.template.model.pojo.SmartDataSource;

import java.util.Map;

public interface SmartDataSourceService extends IService<SmartDataSource> {

    Map<String, Object> insertSmartDataSource(SmartDataSource smartDataSource);

    Map<String, Object> vcoSmartDataSource(SmartDataSource smartDataSource);

    Map<String, Object> updateSmartDataSource(SmartDataSource smartDataSource);

    PageInfo<SmartDataSource> queryPageSmartDataSources(int currentPage, int pageCount, SmartDataSource smartDataSource);

    int deleteSmartDataSourceById(int id);

    SmartDataSource getSmartById(int id);
}
