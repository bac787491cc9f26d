/*
 * Admin account operations on top of IService: insert, update, and lookup by account or by id,
 * implemented by RepairAdminServiceImpl.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.RepairAdmin;

public interface RepairAdminService extends IService<RepairAdmin> {

    int insertRepairAdmin(RepairAdmin repairAdmin);

    int updateRepairAdmin(RepairAdmin repairAdmin);

    RepairAdmin getRepairByAccount(String account);

    RepairAdmin getRepairById(String id);
}
