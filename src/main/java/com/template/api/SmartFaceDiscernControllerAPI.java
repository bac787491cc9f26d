/*
 * Declares the Spring web contract for GET /api/smartFaceDiscern/track, which takes a student id
 * and a device id and returns a CommonResult.
 */
package com.template.api;

import com.template.model.result.CommonResult;

import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/api/smartFaceDiscern")
public interface SmartFaceDiscernControllerAPI {

    /**
     * Both request parameters are required by default, so a request missing either one is rejected
     * before the method runs.
     */
    @ApiOperation(value = "学生轨迹", notes = "学生轨迹", httpMethod = "GET")
    @GetMapping("/track")
    public CommonResult track(@RequestParam Integer studentId, @RequestParam int deviceId);


}
