/*
 * Implements admin account persistence with MyBatis-Plus. Creation encrypts the password with
 * AesUtils and forces the Normal status before inserting. Updates go straight to updateById.
 * Lookups select by the account column or by primary key.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.common.utils.AesUtils;
import com.template.mapper.RepairAdminMapper;
import com.template.model.enumModel.eStatu;
import com.template.model.pojo.RepairAdmin;
import com.template.services.RepairAdminService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RepairAdminServiceImpl extends ServiceImpl<RepairAdminMapper, RepairAdmin> implements RepairAdminService {

    @Autowired
    private RepairAdminMapper repairAdminMapper;

    @Override
    public int insertRepairAdmin(RepairAdmin repairAdmin) {
        // Encrypted before the insert so that the table holds the ciphertext instead of the
        // submitted text.
        repairAdmin.setPassword(AesUtils.encrypt(repairAdmin.getPassword()));
        repairAdmin.setStatu(eStatu.Normal.getValue());
        return repairAdminMapper.insert(repairAdmin);
    }

    @Override
    public int updateRepairAdmin(RepairAdmin repairAdmin) {
        // updateById skips null fields by default, so callers can send only the fields they want
        // to change.
        return repairAdminMapper.updateById(repairAdmin);
    }

    @Override
    public RepairAdmin getRepairByAccount(String account) {
        QueryWrapper<RepairAdmin> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("account", account);
        // selectOne throws when more than one row matches, so the account column must be unique in
        // practice.
        return repairAdminMapper.selectOne(queryWrapper);
    }

    @Override
    public RepairAdmin getRepairById(String id) {
        return repairAdminMapper.selectById(id);
    }
}
