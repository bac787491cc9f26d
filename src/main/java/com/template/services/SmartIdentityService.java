/*
 * Service contract for SmartIdentity records: besides the inherited IService CRUD, it declares
 * insert, update and delete returning int counts, lookups by name and id, name-filtered paging,
 * and a list by applyId.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.SmartIdentity;
import com.template.model.result.PageUtils;

import java.util.List;

public interface SmartIdentityService extends IService<SmartIdentity> {

    int insertSmartIdentity(SmartIdentity smartIdentity);

    int updateSmartIdentity(SmartIdentity smartIdentity);

    SmartIdentity queryIdentityByName(String name);

    PageUtils<SmartIdentity> queryPageSmartIdentitys(int currentPage, int pageCount, String name);

    int deleteSmartIdentityById(int id);

    SmartIdentity getSmartById(int id);

    List<SmartIdentity> querySmartIdentityDatas(int applyId);

}
