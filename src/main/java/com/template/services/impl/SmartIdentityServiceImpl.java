/*
 * Implements identity persistence with MyBatis-Plus. Create, update and delete return affected-row
 * counts, and lookups go by id or by exact name. Paging applies an optional fuzzy name filter, and
 * listing by application goes through a custom mapper query.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.SmartIdentityMapper;
import com.template.model.pojo.SmartIdentity;
import com.template.model.result.PageUtils;
import com.template.services.SmartIdentityService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SmartIdentityServiceImpl extends ServiceImpl<SmartIdentityMapper, SmartIdentity> implements SmartIdentityService {

    @Autowired
    private SmartIdentityMapper smartIdentityMapper;

    @Override
    public int insertSmartIdentity(SmartIdentity smartIdentity) {
        return smartIdentityMapper.insert(smartIdentity);
    }

    @Override
    public int updateSmartIdentity(SmartIdentity smartIdentity) {
        return smartIdentityMapper.updateById(smartIdentity);
    }

    @Override
    public SmartIdentity queryIdentityByName(String name) {
        QueryWrapper<SmartIdentity> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("name", name);
        // Returns null when no identity has this exact name. More than one match makes selectOne
        // throw.
        return smartIdentityMapper.selectOne(queryWrapper);
    }

    @Override
    public PageUtils<SmartIdentity> queryPageSmartIdentitys(int currentPage, int pageCount, String name) {
        // currentPage is 1-based. The page bounds take effect only through the pagination
        // interceptor registered at startup.
        Page<SmartIdentity> page = new Page<>(currentPage, pageCount);
        QueryWrapper<SmartIdentity> queryWrapper = new QueryWrapper<>();
        // The LIKE is added only when name has text, so a null or blank name pages over all
        // identities. For example, name "学" matches "学生".
        queryWrapper.like(StringUtils.hasText(name), "name", name);
        IPage<SmartIdentity> result = smartIdentityMapper.selectPage(page, queryWrapper);
        return new PageUtils<>(result);
    }

    @Override
    public int deleteSmartIdentityById(int id) {
        // Returns 0 when no row has the id, which lets callers report a missing record.
        return smartIdentityMapper.deleteById(id);
    }

    @Override
    public SmartIdentity getSmartById(int id) {
        return smartIdentityMapper.selectById(id);
    }

    @Override
    public List<SmartIdentity> querySmartIdentityDatas(int applyId) {
        return smartIdentityMapper.querySmartIdentityDatas(applyId);
    }
}
