/*
 * Declares the HTTP contract for operation-log records under /api/smartDataSourceLog, with every
 * endpoint returning a CommonResult. One POST endpoint stores a log entry from a JSON body and one
 * GET endpoint returns a filtered page. Four parameterless GET endpoints return distinct values
 * for the action name, person, module and business columns.
 */
package com.template.api;

import com.template.model.pojo.SmartDataSourceLog;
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

@RequestMapping("/api/smartDataSourceLog")
@Api(tags = {"SmartDataSourceLogControllerAPI"}, value = "操作日志记录")
public interface SmartDataSourceLogControllerAPI {

    @ApiOperation(value = "添加操作日志记录", notes = "添加操作日志记录数据", httpMethod = "POST")
    @PostMapping("/insertSmartDataSourceLog")
    public CommonResult insertSmartDataSourceLog(@Validated @RequestBody SmartDataSourceLog smartDataSourceLog, BindingResult bindingResult);

    @ApiOperation(value = "操作日志记录分页数据", notes = "操作日志记录分页数据", httpMethod = "GET")
    @GetMapping("/queryPageSmartDataSourceLog")
    public CommonResult queryPageSmartDataSourceLogs(@RequestParam("pageNum") int pageNum, @RequestParam("pageSize") int pageSize,
                                                     @RequestParam(required = false) String startTime,
                                                     @RequestParam(required = false) String endTime,
                                                     SmartDataSourceLog smartDataSourceLog);

    @ApiOperation(value = "操作日志记录操作名称数据", notes = "操作日志记录操作名称数据", httpMethod = "GET")
    @GetMapping("/queryDistinctActionName")
    public CommonResult queryDistinctActionName();

    @ApiOperation(value = "操作日志记录操作人数据", notes = "操作日志记录操作人数据", httpMethod = "GET")
    @GetMapping("/queryDistinctActionPeople")
    public CommonResult queryDistinctActionPeople();

    @ApiOperation(value = "操作日志记录操作模块数据", notes = "操作日志记录操作模块数据", httpMethod = "GET")
    @GetMapping("/queryDistinctActionModule")
    public CommonResult queryDistinctActionModule();


    @ApiOperation(value = "操作日志记录操作业务数据", notes = "操作日志记录操作业务数据", httpMethod = "GET")
    @GetMapping("/queryDistinctActionBusiness")
    public CommonResult queryDistinctActionBusiness();


}
