/*
 * Spring service for SmartApply rows that turns each call into one MyBatis-Plus operation on the
 * injected SmartApplyMapper; queryApplys alone goes through a custom mapper query that yields
 * ApplyVo objects. Filters are built with QueryWrapper, and paging wraps the mapper's IPage in the
 * project's PageUtils.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.SmartApplyMapper;
import com.template.model.pojo.SmartApply;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplyVo;
import com.template.services.SmartApplyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SmartApplyServiceImpl extends ServiceImpl<SmartApplyMapper, SmartApply> implements SmartApplyService {

    @Autowired
    private SmartApplyMapper smartApplyMapper;

    @Override
    public List<ApplyVo> queryApplys() {
        return smartApplyMapper.queryApplys();
    }

    @Override
    public int insertSmartApply(SmartApply sa) {
        return smartApplyMapper.insert(sa);
    }

    @Override
    public int updateSmartApply(SmartApply sa) {
        return smartApplyMapper.updateById(sa);
    }

    @Override
    public SmartApply queryApplyByName(String name) {
        QueryWrapper<SmartApply> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("name", name);
        // selectOne expects at most one row: MyBatis-Plus raises an error if several rows share
        // the name and returns null if none does.
        return smartApplyMapper.selectOne(queryWrapper);
    }

    @Override
    public PageUtils<SmartApply> queryPageSmartApplys(int currentPage, int pageCount, String name) {
        Page<SmartApply> page = new Page<>(currentPage, pageCount);
        QueryWrapper<SmartApply> queryWrapper = new QueryWrapper<SmartApply>();
        // The LIKE condition is added only when name has non-whitespace text, so a null or blank
        // name pages through all rows; "ab" matches any name containing ab.
        queryWrapper.like(StringUtils.hasText(name), "name", name);
        IPage<SmartApply> result = smartApplyMapper.selectPage(page, queryWrapper);
        return new PageUtils<>(result);
    }

    @Override
    public int deleteSmartApplyById(int id) {
        return smartApplyMapper.deleteById(id);
    }

    @Override
    public SmartApply getSmartById(int id) {
        return smartApplyMapper.selectById(id);
    }

    @Override
    public List<SmartApply> queryAppletApplys() {
        QueryWrapper<SmartApply> queryWrapper = new QueryWrapper<SmartApply>();
        // SQL <> also drops rows whose category is NULL, so those rows never reach this list.
        queryWrapper.ne("category", "管理后台");
        return smartApplyMapper.selectList(queryWrapper);
    }
}
