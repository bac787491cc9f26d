/*
 * Declares the REST contract under /api/login: a version lookup, account registration, login and
 * password change, with Swagger annotations documenting each operation. Implementing controllers
 * inherit these mappings. Each POST body is validated, and its errors are collected into the
 * BindingResult that follows it rather than thrown, so the implementation chooses the failure
 * response.
 */
package com.template.api;

import com.template.model.pojo.RepairAdmin;
import com.template.model.request.changePasswordRequest;
import com.template.model.request.loginRequest;
import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/api/login")
@Api(tags = {"LoginControllerAPI"}, value = "账号登录")
public interface LoginControllerAPI {

    @ApiOperation(value = "查询系统版本", notes = "查询系统版本", httpMethod = "GET")
    @GetMapping("/queryReduce")
    public CommonResult queryReduce();

    // The body binds straight to the RepairAdmin entity, so it is validated against whatever
    // constraints that class declares.
    @ApiOperation(value = "注册账号", notes = "注册账号", httpMethod = "POST")
    @PostMapping("/Register")
    public CommonResult Register(@Validated @RequestBody RepairAdmin registerdo, BindingResult bindingResult);

    @ApiOperation(value = "账号登录", notes = "账号登录", httpMethod = "POST")
    @PostMapping("/Login")
    public CommonResult Login(@Validated @RequestBody loginRequest request, BindingResult bindingResult);

    // Besides the validated body, the user_head request header is required; Spring rejects the
    // call before the handler runs when the header is missing.
    @ApiOperation(value = "修改密码", notes = "修改密码", httpMethod = "POST")
    @PostMapping("/ChangePassword")
    public CommonResult ChangePassword(@Validated @RequestBody changePasswordRequest cpr, BindingResult bindingResult, @RequestHeader("user_head") String userhead);
}
