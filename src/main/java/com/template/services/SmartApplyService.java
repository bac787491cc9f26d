/*
 * Application catalog operations on top of IService: list views, create, update, lookup by name or
 * id, paged search by name, delete by id and the applet list.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.SmartApply;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplyVo;

import java.util.List;

public interface SmartApplyService extends IService<SmartApply> {

    List<ApplyVo> queryApplys();

    int insertSmartApply(SmartApply smartApply);

    int updateSmartApply(SmartApply smartApply);

    SmartApply queryApplyByName(String name);

    PageUtils<SmartApply> queryPageSmartApplys(int currentPage, int pageCount, String name);

    int deleteSmartApplyById(int id);

    SmartApply getSmartById(int id);

    List<SmartApply> queryAppletApplys();
}
