/*
 * Declares the application-management endpoints under /api/smartApply: listing all applications, a
 * separate list for the mini-program, validated insert and update of SmartApply bodies, paging
 * with an optional name filter, and deletion by id. Implementations receive validation errors in
 * the BindingResult that follows each body, so they choose the failure response.
 */
package com.template.api;

import com.template.model.pojo.SmartApply;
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

@RequestMapping("/api/smartApply")
@Api(tags = {"SmartApplyControllerAPI"}, value = "应用管理")
public interface SmartApplyControllerAPI {

    @ApiOperation(value = "查询所有应用", notes = "查询所有应用数据", httpMethod = "GET")
    @GetMapping("/queryApplys")
    public CommonResult queryApplys();

    @ApiOperation(value = "添加应用管理", notes = "添加应用管理数据", httpMethod = "POST")
    @PostMapping("/insertSmartApply")
    public CommonResult insertSmartApply(@Validated @RequestBody SmartApply smartApply, BindingResult bindingResult);

    @ApiOperation(value = "编辑应用管理", notes = "编辑应用管理数据", httpMethod = "POST")
    @PostMapping("/updateSmartApplyById")
    public CommonResult updateSmartApplyById(@Validated @RequestBody SmartApply smartApply, BindingResult bindingResult);

    // pageNum and pageSize are required query parameters, and binding fails if either is absent or
    // non-numeric; name is optional and arrives as null when omitted.
    @ApiOperation(value = "应用管理分页数据", notes = "应用管理分页数据", httpMethod = "GET")
    @GetMapping("/queryPageSmartApplys")
    public CommonResult queryPageSmartApplys(@RequestParam("pageNum") int pageNum, @RequestParam("pageSize") int pageSize,
                                             @RequestParam(required = false) String name);

    // Deletion is exposed as a GET that takes the id as a required query parameter.
    @ApiOperation(value = "根据ID删除应用管理", notes = "根据ID删除应用管理数据", httpMethod = "GET")
    @GetMapping("/deleteSmartApplyById")
    public CommonResult deleteSmartApplyById(@RequestParam int id);

    @ApiOperation(value = "小程序应用数据", notes = "小程序应用数据", httpMethod = "GET")
    @GetMapping("/queryAppletApplys")
    public CommonResult queryAppletApplys();
}
