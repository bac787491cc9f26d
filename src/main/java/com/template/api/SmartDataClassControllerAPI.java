/*
 * Declares the HTTP contract for data-source category management under /api/smartDataClass, and
 * the implementing controller inherits these mappings. Add and edit take a validated JSON body,
 * and field errors land in the BindingResult instead of aborting the call. Paging and deletion
 * take query parameters instead.
 */
package com.template.api;

import com.template.model.pojo.SmartDataClass;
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

@RequestMapping("/api/smartDataClass")
@Api(tags = {"SmartDataClassControllerAPI"}, value = "数据源分类管理")
public interface SmartDataClassControllerAPI {

    // The BindingResult parameter must directly follow the validated body; otherwise Spring
    // rejects the request itself on a validation error.
    @ApiOperation(value = "添加数据源分类", notes = "添加数据源分类数据", httpMethod = "POST")
    @PostMapping("/insertSmartDataClass")
    public CommonResult insertSmartDataClass(@Validated @RequestBody SmartDataClass smartDataClass, BindingResult bindingResult, HttpServletRequest request);

    @ApiOperation(value = "编辑数据源分类", notes = "编辑数据源分类数据", httpMethod = "POST")
    @PostMapping("/updateSmartDataClassById")
    public CommonResult updateSmartDataClassById(@Validated @RequestBody SmartDataClass smartDataClass, BindingResult bindingResult, HttpServletRequest request);

    @ApiOperation(value = "数据源分类分页数据", notes = "数据源分类分页数据", httpMethod = "GET")
    @GetMapping("/queryPageSmartDataClass")
    public CommonResult queryPageSmartDataClass(@RequestParam("pageNum") int pageNum, @RequestParam("pageSize") int pageSize,
                                                @RequestParam(required = false) String name);

    // Deletion is a GET with the id in the query string, e.g.
    // /api/smartDataClass/deleteSmartDataClassById?id=5.
    @ApiOperation(value = "根据ID删除数据源分类", notes = "根据ID删除数据源分类数据", httpMethod = "GET")
    @GetMapping("/deleteSmartDataClassById")
    public CommonResult deleteSmartDataClassById(@RequestParam int id, HttpServletRequest request);
}
