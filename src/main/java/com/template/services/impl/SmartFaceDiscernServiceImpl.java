/*
 * Reads the face-recognition records of one category within a time window, oldest first.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.SmartFaceDiscernMapper;
import com.template.model.pojo.SmartFaceDiscern;
import com.template.services.SmartFaceDiscernService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmartFaceDiscernServiceImpl extends ServiceImpl<SmartFaceDiscernMapper, SmartFaceDiscern> implements SmartFaceDiscernService {

    @Autowired
    private SmartFaceDiscernMapper smartFaceDiscernMapper;

    @Override
    public List<SmartFaceDiscern> track(String startTime, String endTime, Integer category) {
        QueryWrapper<SmartFaceDiscern> queryWrapper = new QueryWrapper<>();
        // BETWEEN includes both ends, so records stamped exactly at startTime or endTime are
        // returned. The bounds go to the database as given, without parsing.
        queryWrapper.between("discern_time", startTime, endTime);
        queryWrapper.eq("category", category);
        // Ascending order by discern_time lets a caller read the list as a path in time order.
        queryWrapper.orderByAsc("discern_time");
        return smartFaceDiscernMapper.selectList(queryWrapper);
    }
}
