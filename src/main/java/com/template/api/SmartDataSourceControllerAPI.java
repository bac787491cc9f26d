/*
 * Declares data-source management endpoints under /api/smartDataSource: validated create, update
 * and connection check of SmartDataSource bodies, paging filtered by a bound SmartDataSource, and
 * deletion by id. The create, update and delete handlers also receive the servlet request, which
 * gives implementations its headers and addresses. The connection check and paging do not receive
 * it.
 */
package com.template.api;

import com.template.model.pojo.SmartDataSource;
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

@RequestMapping("/api/smartDataSource")
@Api(tags = {"SmartDataSourceControllerAPI"}, value = "数据源管理")
public interface SmartDataSourceControllerAPI {

    @ApiOperation(value = "添加数据源", notes = "添加数据源数据", httpMethod = "POST")
    @PostMapping("/insertSmartDataSource")
    public CommonResult insertSmartDataSource(@Validated @RequestBody SmartDataSource smartDataSource, BindingResult bindingResult, HttpServletRequest request);

    // Accepts the same validated SmartDataSource body as create but receives no servlet request.
    @ApiOperation(value = "验证数据源连接", notes = "验证数据源连接", httpMethod = "POST")
    @PostMapping("/vcoSmartDataSource")
    public CommonResult vcoSmartDataSource(@Validated @RequestBody SmartDataSource smartDataSource, BindingResult bindingResult);

    @ApiOperation(value = "编辑数据源", notes = "编辑数据源数据", httpMethod = "POST")
    @PostMapping("/updateSmartDataSourceById")
    public CommonResult updateSmartDataSourceById(@Validated @RequestBody SmartDataSource smartDataSource, BindingResult bindingResult, HttpServletRequest request);

    // Without an annotation, the SmartDataSource argument is bound from query parameters that
    // match its property names and acts as an optional filter. The mapped path is
    // /queryPageSmartDataSource, singular, unlike the method name.
    @ApiOperation(value = "数据源分页数据", notes = "数据源分页数据", httpMethod = "GET")
    @GetMapping("/queryPageSmartDataSource")
    public CommonResult queryPageSmartDataSources(@RequestParam("pageNum") int pageNum, @RequestParam("pageSize") int pageSize,
                                                  SmartDataSource smartDataSource);

    @ApiOperation(value = "根据ID删除数据源", notes = "根据ID删除数据源数据", httpMethod = "GET")
    @GetMapping("/deleteSmartDataSourceById")
    public CommonResult deleteSmartDataSourceById(@RequestParam int id, HttpServletRequest request);
}
