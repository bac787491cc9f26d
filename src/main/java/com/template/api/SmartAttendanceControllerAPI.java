/*
 * Declares attendance-record endpoints under /api/smartAttendance: validated insert and update,
 * paging with an optional name filter, deletion by id, and an import that, per its Swagger notes,
 * fetches today's leave records and stores them as attendance records. Each POST body is validated
 * into the BindingResult passed beside it.
 */
package com.template.api;

import com.template.model.pojo.SmartAttendance;
import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/api/smartAttendance")
@Api(tags = {"SmartAttendanceControllerAPI"}, value = "考勤管理")
public interface SmartAttendanceControllerAPI {

    @ApiOperation(value = "添加考勤记录", notes = "添加考勤记录数据", httpMethod = "POST")
    @PostMapping("/insertSmartAttendance")
    public CommonResult insertSmartAttendance(@Validated @RequestBody SmartAttendance smartAttendance, BindingResult bindingResult);

    @ApiOperation(value = "编辑考勤记录", notes = "编辑考勤记录数据", httpMethod = "POST")
    @PostMapping("/updateSmartAttendanceById")
    public CommonResult updateSmartAttendanceById(@Validated @RequestBody SmartAttendance smartAttendance, BindingResult bindingResult);

    // Both paging values are required ints; name may be omitted and is then null.
    @ApiOperation(value = "考勤记录分页数据", notes = "考勤记录分页数据", httpMethod = "GET")
    @GetMapping("/queryPageSmartAttendances")
    public CommonResult queryPageSmartAttendances(@RequestParam("pageNum") int pageNum, @RequestParam("pageSize") int pageSize,
                                                  @RequestParam(required = false) String name);

    // Deletion uses a GET with a required integer id query parameter.
    @ApiOperation(value = "根据ID删除考勤记录", notes = "根据ID删除考勤记录数据", httpMethod = "GET")
    @GetMapping("/deleteSmartAttendanceById")
    public CommonResult deleteSmartAttendanceById(@RequestParam int id);

    // Takes no parameters, so the day whose leave records are imported is chosen by the
    // implementation rather than the caller.
    @ApiOperation(value = "获取当天希沃请假记录", notes = "获取当天希沃请假记录并存为考勤记录", httpMethod = "GET")
    @GetMapping("/queryLeaveRecords")
    public CommonResult queryLeaveRecords();
}
