/*
 * Spring service for SmartAttendance rows that reads records inside an optional date range and
 * saves lists of them in one batch call. Both range queries build inclusive bounds on a time
 * column and skip any bound that is blank.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.SmartAttendanceMapper;
import com.template.model.enumModel.eAttendanceStatu;
import com.template.model.pojo.SmartAttendance;
import com.template.services.SmartAttendanceService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SmartAttendanceServiceImpl extends ServiceImpl<SmartAttendanceMapper, SmartAttendance> implements SmartAttendanceService {

    @Autowired
    private SmartAttendanceMapper smartAttendanceMapper;

    @Override
    public List<SmartAttendance> queryAttendances(String startDate, String endDate) {

        QueryWrapper<SmartAttendance> queryWrapper = new QueryWrapper<>();
        // With only startDate given, just attend_time >= startDate applies; if both dates are
        // blank, every row is returned.
        queryWrapper.ge(StringUtils.hasText(startDate),"attend_time",startDate);
        queryWrapper.le(StringUtils.hasText(endDate),"attend_time",endDate);
        return smartAttendanceMapper.selectList(queryWrapper);
    }

    @Override
    public List<SmartAttendance> queryExistAttendances(String startDate, String endDate) {
        QueryWrapper<SmartAttendance> queryWrapper = new QueryWrapper<>();
        queryWrapper.ge(StringUtils.hasText(startDate),"start_time",startDate);
        queryWrapper.le(StringUtils.hasText(endDate),"start_time",endDate);
        // Unlike queryAttendances, this ranges over start_time and keeps only rows whose status is
        // the AskLeave value.
        queryWrapper.eq("status", eAttendanceStatu.AskLeave.getValue());
        return smartAttendanceMapper.selectList(queryWrapper);
    }

    @Override
    public boolean insertAttendanceBatch(List<SmartAttendance> attendances) {
        // Uses the saveBatch inherited from ServiceImpl, which writes the whole list through one
        // batch session.
        return saveBatch(attendances);
    }
}
