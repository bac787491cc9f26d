/*
 * Exposes data-exchange task operations, delegating each to SmartDataTaskService: scheduling
 * actions on jobs, task creation and editing in three steps, lookups, SQL tests, paging and
 * debug-log handling. Write operations funnel through write, which rejects invalid bodies, builds
 * an operation log from a pipe-delimited action, runs the service call and passes its
 * code/msg/data map to answer. answer turns that map into a CommonResult and stores the log with
 * status 1, but only when the code is "0" and a log was supplied. Lookups call answer with no log,
 * while paging and debug queries wrap service results directly.
 */
package com.template.controller;

import com.alibaba.fastjson2.JSONObject;
import com.template.api.SmartDataTaskControllerAPI;
import com.template.common.utils.CommonUtil;
import com.template.common.utils.paramUtils;
import com.template.model.pojo.SmartDataSourceLog;
import com.template.model.pojo.SmartDataTask;
import com.template.model.result.CommonResult;
import com.template.services.SmartDataSourceLogService;
import com.template.services.SmartDataTaskService;

import java.util.Map;
import java.util.function.Supplier;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据源任务管理
 *
 */
@RestController
public class SmartDataTaskController implements SmartDataTaskControllerAPI {

    /**
     * Supplies the module segment together with the pipes around it. "创建定时任务" + MODULE +
     * "创建【定时任务】|create" therefore splits into the four parts generateLog expects: name, module
     * 【数据交换中心】→【任务管理】, business 创建【定时任务】 and type create.
     */
    private static final String MODULE = "|【数据交换中心】→【任务管理】|";

    @Autowired
    private SmartDataTaskService smartDataTaskService;

    @Autowired
    private SmartDataSourceLogService smartDataSourceLogService;

    @Override
    public CommonResult createJob(SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult) {
        // The service call is wrapped in a Supplier so that write can check validation first and
        // skip the call entirely when the body has errors.
        return write(bindingResult, "创建定时任务" + MODULE + "创建【定时任务】|create", request, () -> smartDataTaskService.createJob(smartDataTask));
    }

    @Override
    public CommonResult pauseJob(SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult) {
        return write(bindingResult, "暂停定时任务" + MODULE + "暂停【定时任务】|update", request, () -> smartDataTaskService.pauseJob(smartDataTask));
    }

    @Override
    public CommonResult resumeJob(SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult) {
        return write(bindingResult, "恢复定时任务" + MODULE + "恢复【定时任务】|update", request, () -> smartDataTaskService.resumeJob(smartDataTask));
    }

    @Override
    public CommonResult updateJob(SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult) {
        return write(bindingResult, "修改定时任务" + MODULE + "修改【定时任务】|update", request, () -> smartDataTaskService.updateJob(smartDataTask));
    }

    @Override
    public CommonResult deleteJob(SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult) {
        return write(bindingResult, "删除定时任务" + MODULE + "删除【定时任务】|delete", request, () -> smartDataTaskService.deleteJob(smartDataTask));
    }

    @Override
    public CommonResult runOnceJob(SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult) {
        return write(bindingResult, "运行一次定时任务" + MODULE + "运行【定时任务】|run", request, () -> smartDataTaskService.runOnceJob(smartDataTask));
    }

    @Override
    public CommonResult getDepart() {
        // Passing a null log means no operation log is written, even on success; a failure still
        // maps to fail with the service message.
        return answer(smartDataTaskService.getDepart(), null);
    }

    @Override
    public CommonResult getSyncPolicy() {
        return answer(smartDataTaskService.getSyncPolicy(), null);
    }

    @Override
    public CommonResult getExchangeType() {
        return answer(smartDataTaskService.getExchangeType(), null);
    }

    @Override
    public CommonResult testSql(String sql) {
        return answer(smartDataTaskService.testSql(sql), null);
    }

    @Override
    public CommonResult getTables(String dataSource) {
        return answer(smartDataTaskService.getTables(dataSource), null);
    }

    @Override
    public CommonResult getViews(String dataSource) {
        return answer(smartDataTaskService.getViews(dataSource), null);
    }

    @Override
    public CommonResult insertSmartDataTask1(SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult) {
        // Task creation is split into three calls: basic info, then field configuration as raw
        // JSON, then the schedule. Each call is logged as its own create action with a distinct
        // business segment.
        return write(bindingResult, "新增任务" + MODULE + "新增【任务基本信息】|create", request, () -> smartDataTaskService.insertSmartDataTask1(smartDataTask));
    }

    @Override
    public CommonResult insertSmartDataTask2(JSONObject jsonObject, HttpServletRequest request, BindingResult bindingResult) {
        return write(bindingResult, "新增任务" + MODULE + "新增【字段配置】|create", request, () -> smartDataTaskService.insertSmartDataTask2(jsonObject));
    }

    @Override
    public CommonResult insertSmartDataTask3(SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult) {
        return write(bindingResult, "新增任务" + MODULE + "新增【定时信息】|create", request, () -> smartDataTaskService.insertSmartDataTask3(smartDataTask));
    }

    @Override
    public CommonResult updateSmartDataTaskById1(SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult) {
        return write(bindingResult, "编辑任务" + MODULE + "编辑【任务基本信息】|update", request, () -> smartDataTaskService.updateSmartDataTaskById1(smartDataTask));
    }

    @Override
    public CommonResult updateSmartDataTaskById2(JSONObject jsonObject, HttpServletRequest request, BindingResult bindingResult) {
        return write(bindingResult, "编辑任务" + MODULE + "编辑【字段配置】|update", request, () -> smartDataTaskService.updateSmartDataTaskById2(jsonObject));
    }

    @Override
    public CommonResult updateSmartDataTaskById3(SmartDataTask smartDataTask, HttpServletRequest request, BindingResult bindingResult) {
        return write(bindingResult, "编辑任务" + MODULE + "编辑【定时信息】|update", request, () -> smartDataTaskService.updateSmartDataTaskById3(smartDataTask));
    }

    @Override
    public CommonResult queryPageSmartDataTasks(int pageNum, int pageSize, SmartDataTask smartDataTask) {
        // Paging results skip answer and are returned as they are inside an ok result, so no code
        // check or logging applies.
        return CommonResult.ok(smartDataTaskService.queryPageSmartDataTasks(pageNum, pageSize, smartDataTask));
    }

    @Override
    public CommonResult deleteSmartDataTaskById(int id, int type, HttpServletRequest request) {
        // No body is bound here, so null is passed as the BindingResult and write goes straight to
        // building the log and calling the service.
        return write(null, "删除任务" + MODULE + "删除【任务】|delete", request, () -> smartDataTaskService.deleteSmartDataTaskById(id, type));
    }

    @Override
    public CommonResult queryPageSmartDataTaskDebug(int pageNum, int pageSize, Integer taskId, String startTime, String endTime) {
        return CommonResult.ok(smartDataTaskService.queryPageSmartDataTaskDebug(pageNum, pageSize, taskId, startTime, endTime));
    }

    @Override
    public CommonResult delSmartDataTaskDebugByIds(JSONObject jsonObject, HttpServletRequest request, BindingResult bindingResult) {
        return write(bindingResult, "删除任务调试日志" + MODULE + "删除【任务调试日志】|delete", request, () -> smartDataTaskService.deleteSmartDataTaskDebugByIds(jsonObject));
    }

    @Override
    public CommonResult queryPageSmartDataTaskLog(int pageNum, int pageSize, Integer taskId, String taskName, Integer status,
                                                  Integer type, Integer sourceId, Integer targetId, Integer exchangeType,
                                                  String startTime, String endTime) {
        // Every filter besides the page values is passed straight to the service; the Integer and
        // String filters may be null.
        return CommonResult.ok(smartDataTaskService.queryPageSmartDataTaskLog(pageNum, pageSize, taskId, taskName, status,
                type, sourceId, targetId, exchangeType, startTime, endTime));
    }

    @Override
    public CommonResult queryTaskDebugSql() {
        return CommonResult.ok(smartDataTaskService.queryTaskDebugSql());
    }

    @Override
    public CommonResult queryTaskSetDebugSql(int id, int type) {
        // This service call returns a count rather than a code map, so success means a positive
        // count: 1 gives 设置成功, and 0 gives 设置失败.
        int result = smartDataTaskService.queryTaskSetDebugSql(id, type);
        return result > 0 ? CommonResult.ok("设置成功") : CommonResult.fail("设置失败");
    }

    /**
     * 校验参数，执行写操作，成功时记录操作日志
     */
    private CommonResult write(BindingResult bindingResult, String action, HttpServletRequest request, Supplier<Map<String, Object>> work) {
        // The null check lets callers without a validated body reuse this path.
        if (bindingResult != null && bindingResult.hasErrors()) {
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }
        // The log is built before the work runs, so request headers are read even when the
        // operation later fails; answer saves the log only on success.
        SmartDataSourceLog smartDataSourceLog = CommonUtil.generateLog(action, request);
        return answer(work.get(), smartDataSourceLog);
    }

    private CommonResult answer(Map<String, Object> result, SmartDataSourceLog smartDataSourceLog) {
        // Any code other than the string "0", including a missing one, is treated as failure, and
        // the msg entry is returned as the error.
        if (!"0".equals(result.get("code"))) {
            return CommonResult.fail((String) result.get("msg"));
        }
        if (smartDataSourceLog != null) {
            // Status 1 marks a successful operation; a failed operation leaves no log entry at
            // all.
            smartDataSourceLog.setLogActionStatus(1);
            smartDataSourceLogService.insertSmartDataSourceLog(smartDataSourceLog);
        }
        // On success, both the service message and its data entry, which may be absent, are
        // returned to the client.
        return CommonResult.ok((String) result.get("msg"), result.get("data"));
    }
}
