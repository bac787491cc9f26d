/*
 * Handles registration, login and password change for repair-admin accounts through
 * RepairAdminService, and returns every outcome as a CommonResult rather than throwing. Login
 * encrypts the submitted password with AesUtils and compares it with the stored value. It then
 * issues a JWT built from the account name and returns the encrypted account id as userhead.
 * ChangePassword expects that same userhead back in the user_head header and decrypts it to find
 * the account, so both methods depend on AesUtils encrypting and decrypting consistently.
 */
package com.template.controller;

import com.template.annotation.PassToken;
import com.template.api.LoginControllerAPI;
import com.template.common.utils.AesUtils;
import com.template.common.utils.JWTUtil;
import com.template.common.utils.paramUtils;
import com.template.model.enumModel.eStatu;
import com.template.model.pojo.RepairAdmin;
import com.template.model.pojo.SmartUser;
import com.template.model.request.changePasswordRequest;
import com.template.model.request.loginRequest;
import com.template.model.result.CommonResult;
import com.template.model.vo.LoginVO;
import com.template.services.RepairAdminService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class LoginController implements LoginControllerAPI {

    @Autowired
    private RepairAdminService repairAdminService;

    /**
     * Marked PassToken, as are Register and Login, so it can be called without a token; it only
     * returns a fixed version message.
     */
    @PassToken
    @Override
    public CommonResult queryReduce() {
        return CommonResult.ok("当前系统版本为：1V");
    }

    @PassToken
    @Override
    public CommonResult Register(@RequestBody RepairAdmin registerdo, BindingResult bindingResult) {
        if (registerdo == null) {
            return CommonResult.fail("请传递参数");
        }
        //绑定error的集合
        if (bindingResult.hasErrors()) {
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }
        int result = 0;
        try {
            result = repairAdminService.insertRepairAdmin(registerdo);
        } catch (Exception e) {
            // An insert failure is told apart by its cause text: if it names the
            // repair_admin.account_un key, the account is treated as taken, and any other
            // exception becomes a generic failure.
            if (String.valueOf(e.getCause()).contains("'repair_admin.account_un'")) {
                return CommonResult.fail("该账号已存在！");
            } else {
                return CommonResult.fail("系统异常，注册失败！");
            }
        }
        // A zero row count from the insert with no exception still ends as a failure.
        if (result > 0) {
            return CommonResult.ok("注册成功！");
        }
        return CommonResult.fail("注册失败！");
    }

    @PassToken
    @Override
    public CommonResult Login(@RequestBody loginRequest request, BindingResult bindingResult) {
        if (request == null) {
            return CommonResult.fail("请传递参数");
        }
        //绑定error的集合
        if (bindingResult.hasErrors()) {
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }

        RepairAdmin result = repairAdminService.getRepairByAccount(request.getAccount());
        // An unknown account returns a message naming both account and password, while a wrong
        // password further down returns one naming only the password.
        if (result == null) {
            return CommonResult.fail("账号或密码错误");
        }
        // The frozen check runs before the password check, so a frozen account is reported as
        // frozen even when the password is wrong.
        if (result.getStatu() == eStatu.Freeze.getValue()) {
            return CommonResult.fail("该账号已被冻结");
        }
        // Passwords are compared in encrypted form: the plain password is run through
        // AesUtils.encrypt and must equal the stored string exactly.
        String encPassword = AesUtils.encrypt(request.getPassword());
        if (!encPassword.equals(result.getPassword())) {
            return CommonResult.fail("密码错误");
        }
        // The token carries only the account as the user name; the second getToken argument is
        // null.
        SmartUser user = new SmartUser();
        user.setName(result.getAccount());
        String token = JWTUtil.getToken(user,null);
        LoginVO login = new LoginVO();
        login.setToken(token);
        login.setTokenTtl(JWTUtil.getExpired());
        login.setUserName(result.getUsername());
        // The id is sent back encrypted; ChangePassword decrypts this value from its user_head
        // header.
        login.setUserhead(AesUtils.encrypt(result.getId()));
        return CommonResult.ok("登录成功",login);
    }

    @Override
    public CommonResult ChangePassword(changePasswordRequest cpr, BindingResult bindingResult, @RequestHeader("user_head") String userhead) {
        if (bindingResult.hasErrors()) {
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }
        if(!cpr.getNewPassword().equals(cpr.getConfirmPassword())){
            return CommonResult.fail("确认密码和新密码不一致！");
        }
        // The header value is decrypted back into the account id that Login encrypted into
        // userhead.
        String userID = AesUtils.decrypt(userhead);
        RepairAdmin operateData = repairAdminService.getRepairById(userID);
        if(operateData==null){
            return CommonResult.fail("当前账号不合法！");
        }
        if (operateData.getStatu() == eStatu.Freeze.getValue()) {
            return CommonResult.fail("该账号已被冻结");
        }
        // The old password must match in the same encrypted form Login uses, and the frozen check
        // above runs first.
        if(!AesUtils.encrypt(cpr.getOldPassword()).equals(operateData.getPassword())){
            return CommonResult.fail("原密码错误！");
        }
        // A new object holding only the id and the encrypted new password is passed to the update
        // instead of operateData, so the other fields read above are not sent back.
        RepairAdmin ra=new RepairAdmin();
        ra.setId(userID);
        ra.setPassword(AesUtils.encrypt(cpr.getNewPassword()));
        int result = repairAdminService.updateRepairAdmin(ra);
        if (result > 0) {
            return CommonResult.ok("修改成功");
        }
        return CommonResult.fail("修改失败");
    }
}
