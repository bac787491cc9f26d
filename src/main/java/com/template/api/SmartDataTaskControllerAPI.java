/*
 * Declares the REST contract for data-sync tasks under /api/smartDataTask, with every endpoint
 * returning a CommonResult. Job-control endpoints create, pause, resume, update, delete or run a
 * scheduled job once from a SmartDataTask body. Lookup endpoints list departments, sync policies
 * and exchange types, and two probes take raw text bodies for SQL or a data source. Creating and
 * editing a task are each split into three numbered steps. The remaining endpoints page and delete
 * tasks and page their debug and run logs.
 */
package com.template.api;

import com.alibaba.fastjson2.JSONObject;
import com.template.model.pojo.SmartDataTask;
import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/api/smartDataTask")
@Api(tags = {"SmartDataTaskControllerAPI"}, value = "操作记录")
public interface SmartDataTaskControllerAPI {

    @ApiOperation(value = "创建定时任务", notes = "创建定时任务", httpMethod = "POST")
    @PostMapping("/createJob")
    public CommonResult createJob(@Validated @RequestBody SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult);

    @ApiOperation(value = "暂定定时任务", notes = "暂停定时任务", httpMethod = "POST")
    @PostMapping("/pauseJob")
    public CommonResult pauseJob(@Validated @RequestBody SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult);

    @ApiOperation(value = "恢复定时任务", notes = "恢复定时任务", httpMethod = "POST")
    @PostMapping("/resumeJob")
    public CommonResult resumeJob(@Validated @RequestBody SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult);

    @ApiOperation(value = "修改定时任务", notes = "修改定时任务", httpMethod = "POST")
    @PostMapping("/updateJob")
    public CommonResult updateJob(@Validated @RequestBody SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult);

    @ApiOperation(value = "修改定时任务", notes = "修改定时任务", httpMethod = "POST")
    @PostMapping("/deleteJob")
    public CommonResult deleteJob(@Validated @RequestBody SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult);

    @ApiOperation(value = "运行一次定时任务", notes = "运行一次定时任务", httpMethod = "POST")
    @PostMapping("/runOnceJob")
    public CommonResult runOnceJob(@Validated @RequestBody SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult);


    @ApiOperation(value = "获取部门", notes = "获取部门", httpMethod = "GET")
    @GetMapping("/getDepart")
    public CommonResult getDepart();

    @ApiOperation(value = "同步策略", notes = "同步策略", httpMethod = "GET")
    @GetMapping("/getSyncPolicy")
    public CommonResult getSyncPolicy();

    @ApiOperation(value = "交换方式", notes = "交换方式", httpMethod = "GET")
    @GetMapping("/getExchangeType")
    public CommonResult getExchangeType();

    @ApiOperation(value = "测试sql", notes = "测试sql", httpMethod = "POST")
    @PostMapping("/testSql")
    public CommonResult testSql(@RequestBody String sql);

    @ApiOperation(value = "根据数据源获取所有的表", notes = "根据数据源获取所有的表", httpMethod = "POST")
    @PostMapping("/getTables")
    public CommonResult getTables(@RequestBody String dataSource);


    @ApiOperation(value = "根据数据源获取所有的表", notes = "根据数据源获取所有的表", httpMethod = "POST")
    @PostMapping("/getViews")
    public CommonResult getViews(@RequestBody String dataSource);

    @ApiOperation(value = "添加数据源任务管理数据", notes = "添加数据源任务管理数据-任务基本信息", httpMethod = "POST")
    @PostMapping("/insertSmartDataTask1")
    public CommonResult insertSmartDataTask1(@Validated @RequestBody SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult);

    @ApiOperation(value = "添加数据源任务管理数据", notes = "添加数据源任务管理数据-字段配置", httpMethod = "POST")
    @PostMapping("/insertSmartDataTask2")
    public CommonResult insertSmartDataTask2(@Validated @RequestBody JSONObject jsonObject, HttpServletRequest request, BindingResult bindingResult);

    @ApiOperation(value = "添加数据源任务管理数据", notes = "添加数据源任务管理数据-定时信息", httpMethod = "POST")
    @PostMapping("/insertSmartDataTask3")
    public CommonResult insertSmartDataTask3(@Validated @RequestBody SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult);

    @ApiOperation(value = "编辑数据源任务管理数据", notes = "编辑数据源任务管理数据-任务基本信息", httpMethod = "POST")
    @PostMapping("/updateSmartDataTaskById1")
    public CommonResult updateSmartDataTaskById1(@Validated @RequestBody SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult);

    @ApiOperation(value = "编辑数据源任务管理数据", notes = "编辑数据源任务管理数据-字段配置", httpMethod = "POST")
    @PostMapping("/updateSmartDataTaskById2")
    public CommonResult updateSmartDataTaskById2(@Validated @RequestBody JSONObject jsonObject, HttpServletRequest request, BindingResult bindingResult);

    @ApiOperation(value = "编辑数据源任务管理数据", notes = "编辑数据源任务管理数据-定时信息", httpMethod = "POST")
    @PostMapping("/updateSmartDataTaskById3")
    public CommonResult updateSmartDataTaskById3(@Validated @RequestBody SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult);


    @ApiOperation(value = "数据源任务管理分页数据", notes = "数据源任务管理分页数据", httpMethod = "GET")
    @GetMapping("/queryPageSmartDataTask")
    public CommonResult queryPageSmartDataTasks(@RequestParam int pageNum, @RequestParam int pageSize,
                                                SmartDataTask smartDataTask);

    @ApiOperation(value = "根据ID删除数据源任务数据", notes = "根据ID删除数据源任务数据", httpMethod = "GET")
    @GetMapping("/deleteSmartDataTaskById")
    public CommonResult deleteSmartDataTaskById(@RequestParam int id, @RequestParam int type, HttpServletRequest request);

    @ApiOperation(value = "任务debug日志记录分页数据", notes = "任务debug日志记录分页数据", httpMethod = "GET")
    @GetMapping("/queryPageSmartDataTaskDebug")
    public CommonResult queryPageSmartDataTaskDebug(@RequestParam int pageNum, @RequestParam int pageSize,
                                                    @RequestParam(required = false) Integer taskId,
                                                    @RequestParam(required = false) String startTime,
                                                    @RequestParam(required = false) String endTime);

    @ApiOperation(value = "删除任务debug日志记录", notes = "删除任务debug日志记录", httpMethod = "POST")
    @PostMapping("/delSmartDataTaskDebugByIds")
    public CommonResult delSmartDataTaskDebugByIds(@Validated @RequestBody JSONObject jsonObject, HttpServletRequest request, BindingResult bindingResult);

    @ApiOperation(value = "任务运行日志记录分页数据", notes = "任务运行日志记录分页数据", httpMethod = "GET")
    @GetMapping("/queryPageSmartDataTaskLog")
    public CommonResult queryPageSmartDataTaskLog(@RequestParam int pageNum, @RequestParam int pageSize,
                                                  @RequestParam(required = false) Integer taskId,
                                                  @RequestParam(required = false) String taskName,
                                                  @RequestParam(required = false) Integer status,
                                                  @RequestParam(required = false) Integer type,
                                                  @RequestParam(required = false) Integer sourceId,
                                                  @RequestParam(required = false) Integer targetId,
                                                  @RequestParam(required = false) Integer exchangeType,
                                                  @RequestParam(required = false) String startTime,
                                                  @RequestParam(required = false) String endTime);

    @ApiOperation(value = "任务debugSql", notes = "任务debugSql", httpMethod = "GET")
    @GetMapping("/queryTaskDebugSql")
    public CommonResult queryTaskDebugSql();

    @ApiOperation(value = "任务debugSql", notes = "任务debugSql", httpMethod = "GET")
    @GetMapping("/queryTaskSetDebugSql")
    public CommonResult queryTaskSetDebugSql(@RequestParam int id, @RequestParam int type);




}
