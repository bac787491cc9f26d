/*
 * Accepts audit records directly and answers audit queries. An insert must pass binding and have
 * eight non-null fields, checked in a fixed order so that the first missing field names the error,
 * and is then stored through the log service. A paged query needs both time bounds or neither, and
 * the four distinct-value queries return the service result as it is.
 */
package com.template.controller;

import com.template.api.SmartDataSourceLogControllerAPI;
import com.template.common.utils.paramUtils;
import com.template.model.pojo.SmartDataSourceLog;
import com.template.model.result.CommonResult;
import com.template.services.SmartDataSourceLogService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据安全日志审计
 *
 */
@RestController
public class SmartDataSourceLogController implements SmartDataSourceLogControllerAPI {

    @Autowired
    private SmartDataSourceLogService smartDataSourceLogService;

    @Override
    public CommonResult insertSmartDataSourceLog(SmartDataSourceLog smartDataSourceLog, BindingResult bindingResult) {
        //校验
        if (bindingResult.hasErrors()) {
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }
        // Each check tests only for null, so an empty string passes and is stored as given.
        if (smartDataSourceLog.getLogActionBusiness() == null) {
            return CommonResult.fail( "【业务名称】不能为空！");
        }
        if (smartDataSourceLog.getLogActionHost() == null) {
            return CommonResult.fail( "【操作主机ip】不能为空！");
        }
        if (smartDataSourceLog.getLogActionModule() == null) {
            return CommonResult.fail( "【操作模块】不能为空！");
        }
        if (smartDataSourceLog.getLogActionClass() == null) {
            return CommonResult.fail( "【操作类型】不能为空！");
        }
        if (smartDataSourceLog.getLogActionPeople() == null) {
            return CommonResult.fail( "【操作人】不能为空！");
        }
        if (smartDataSourceLog.getLogActionRemote() == null) {
            return CommonResult.fail( "【操作人ip】不能为空！");
        }
        if (smartDataSourceLog.getLogActionName() == null) {
            return CommonResult.fail( "【操作名称】不能为空！");
        }
        if (smartDataSourceLog.getLogActionStatus() == null) {
            return CommonResult.fail( "【操作状态】不能为空！");
        }
        int result = smartDataSourceLogService.insertSmartDataSourceLog(smartDataSourceLog);
        // Any positive affected count is reported as success; zero or less gives the failure
        // message.
        return result > 0 ? CommonResult.ok( "操作日志添加成功") : CommonResult.fail("操作日志添加失败");
       }

	@Override
	public CommonResult queryPageSmartDataSourceLogs(int currentPage, int pageCount, String startTime, String endTime, SmartDataSourceLog smartDataSourceLog) {
		// This is an exclusive-or on presence: both null (no time filter) and both set pass, while
		// startTime set with endTime null fails; the values themselves are neither parsed nor
		// compared here.
		if((startTime != null && endTime == null) || (startTime == null && endTime != null)){
            return CommonResult.fail("查询的【开始时间】和【结束时间】必须同时提供！");
        }
		// The time strings and the bound filter object go to the service unchanged together with
		// the paging values.
		return CommonResult.ok(smartDataSourceLogService.queryPageSmartDataSourceLogs(currentPage,pageCount,startTime,endTime,smartDataSourceLog));
	}

    @Override
    public CommonResult queryDistinctActionName() {
        // Each distinct-value query takes no arguments and wraps the service result as a success
        // without filtering it.
        return CommonResult.ok(smartDataSourceLogService.queryDistinctActionName());
    }

    @Override
    public CommonResult queryDistinctActionPeople() {
        return CommonResult.ok(smartDataSourceLogService.queryDistinctActionPeople());
    }

    @Override
    public CommonResult queryDistinctActionModule() {
        return CommonResult.ok(smartDataSourceLogService.queryDistinctActionModule());
    }

    @Override
    public CommonResult queryDistinctActionBusiness() {
        return CommonResult.ok(smartDataSourceLogService.queryDistinctActionBusiness());
    }
}
