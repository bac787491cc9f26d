/*
 * Declares identity endpoints under /api/smartIdentity: insert and update through dedicated
 * request types rather than an entity, paging with an optional name filter, deletion by id, a list
 * of every identity's id and name, and a lookup of one identity's application permissions. POST
 * bodies are validated, and their errors are collected in the BindingResult next to them.
 */
package com.template.api;

import com.template.model.request.insertIdentityRequest;
import com.template.model.request.updateIdentityRequest;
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

@RequestMapping("/api/smartIdentity")
@Api(tags = {"SmartIdentityControllerAPI"}, value = "身份管理")
public interface SmartIdentityControllerAPI {

    // Insert and update bind separate request classes, so each can carry its own validation rules.
    @ApiOperation(value = "添加身份", notes = "添加身份数据", httpMethod = "POST")
    @PostMapping("/insertSmartIdentity")
    public CommonResult insertSmartIdentity(@Validated @RequestBody insertIdentityRequest smartIdentity, BindingResult bindingResult);

    @ApiOperation(value = "编辑身份", notes = "编辑身份数据", httpMethod = "POST")
    @PostMapping("/updateSmartIdentityById")
    public CommonResult updateSmartIdentityById(@Validated @RequestBody updateIdentityRequest smartIdentity, BindingResult bindingResult);

    // name is optional and null when absent; both page values are required.
    @ApiOperation(value = "身份分页数据", notes = "身份分页数据", httpMethod = "GET")
    @GetMapping("/queryPageSmartIdentitys")
    public CommonResult queryPageSmartIdentitys(@RequestParam("pageNum") int pageNum, @RequestParam("pageSize") int pageSize,
                                                @RequestParam(required = false) String name);

    @ApiOperation(value = "根据ID删除身份", notes = "根据ID删除身份数据", httpMethod = "GET")
    @GetMapping("/deleteSmartIdentityById")
    public CommonResult deleteSmartIdentityById(@RequestParam int id);

    @ApiOperation(value = "查询所有身份", notes = "查询所有身份的id和名称", httpMethod = "GET")
    @GetMapping("/querySmartIdentitys")
    public CommonResult querySmartIdentitys();

    // This lookup and deletion both take the identity id as a required query parameter on a GET.
    @ApiOperation(value = "查询身份的应用权限", notes = "根据身份ID查询应用权限", httpMethod = "GET")
    @GetMapping("/queryIdentityApplyById")
    public CommonResult queryIdentityApplyById(@RequestParam int id);
}
