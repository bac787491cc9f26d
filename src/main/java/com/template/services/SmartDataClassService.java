/*
 * Data-source category operations on top of IService: create, update, paged search by name, delete
 * by id and fetch by id.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.SmartDataClass;
import com.template.model.result.PageUtils;

public interface SmartDataClassService extends IService<SmartDataClass> {

    int insertSmartDataClass(SmartDataClass smartDataClass);

    int updateSmartDataClass(SmartDataClass smartDataClass);

    PageUtils<SmartDataClass> queryPageSmartDataClasss(int currentPage, int pageCount, String name);

    int deleteSmartDataClassById(int id);

    SmartDataClass getSmartById(int id);
}
