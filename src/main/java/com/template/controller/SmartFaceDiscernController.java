/*
 * Returns one student's face-recognition records for the current day at a given device.
 */
package com.template.controller;

import com.template.api.SmartFaceDiscernControllerAPI;
import com.template.common.utils.TimeExchange;
import com.template.model.pojo.SmartFaceDiscern;
import com.template.model.result.CommonResult;
import com.template.services.SmartFaceDiscernService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 学生轨迹
 */
@RestController
public class SmartFaceDiscernController implements SmartFaceDiscernControllerAPI {

    @Autowired
    private SmartFaceDiscernService smartFaceDiscernService;

    @Override
    public CommonResult track(Integer studentId, int deviceId) {
        // The day window runs from 00:00:00 to 23:59:59 today, built as strings by TimeExchange,
        // and the service is queried by device only.
        List<SmartFaceDiscern> records = smartFaceDiscernService.track(TimeExchange.getStartDate(), TimeExchange.getEndDate(), deviceId);
        // Filtering by student happens in memory with equals, so records for other users are
        // fetched and then dropped.
        List<SmartFaceDiscern> result = records.stream().filter(e -> studentId.equals(e.getUserId())).collect(Collectors.toList());
        return CommonResult.ok(result);
    }
}
