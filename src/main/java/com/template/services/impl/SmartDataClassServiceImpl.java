/*
 * Spring service for SmartDataClass rows that maps insert, update, delete and id lookup one to one
 * onto SmartDataClassMapper, returning each mapper result as is. Paging filters by class name,
 * sorts newest first and then wraps the mapper's IPage in PageUtils.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.SmartDataClassMapper;
import com.template.model.pojo.SmartDataClass;
import com.template.model.result.PageUtils;
import com.template.services.SmartDataClassService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SmartDataClassServiceImpl extends ServiceImpl<SmartDataClassMapper, SmartDataClass> implements SmartDataClassService {

    @Autowired
    private SmartDataClassMapper smartDataClassMapper;

    @Override
    public int insertSmartDataClass(SmartDataClass smartDataClass) {
        return smartDataClassMapper.insert(smartDataClass);
    }

    @Override
    public int updateSmartDataClass(SmartDataClass smartDataClass) {
        return smartDataClassMapper.updateById(smartDataClass);
    }

    @Override
    public PageUtils<SmartDataClass> queryPageSmartDataClasss(int currentPage, int pageCount, String name) {
        Page<SmartDataClass> page = new Page<SmartDataClass>(currentPage, pageCount);
        QueryWrapper<SmartDataClass> queryWrapper = new QueryWrapper<>();
        // The name filter is skipped for null or blank input; a name of "log" becomes ds_cls_name
        // LIKE '%log%'.
        queryWrapper.like(StringUtils.hasText(name),"ds_cls_name",name);
        // Descending update time puts the most recently changed classes first on page one.
        queryWrapper.orderByDesc("ds_cls_update_time");
        IPage<SmartDataClass> result = smartDataClassMapper.selectPage(page, queryWrapper);
        return new PageUtils<>(result);
    }

    @Override
    public int deleteSmartDataClassById(int id) {
        // Returns the affected row count, which is 0 when no row has that id.
        return smartDataClassMapper.deleteById(id);
    }

    @Override
    public SmartDataClass getSmartById(int id) {
        return smartDataClassMapper.selectById(id);
    }
}
