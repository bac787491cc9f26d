/*
 * Tests registration, login and password change for the admin account. Login returns a token and a
 * userhead value, which ChangePassword needs to identify the account. The tests also show the
 * order of the refusal checks and that freezing the account blocks both login and password change.
 */
package com.template;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson2.JSONObject;
import com.auth0.jwt.JWT;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LoginApiTest extends ApiTestBase {

    private static final String API = "/api/login/";

    @BeforeEach
    void clean() {
        jdbc.update("DELETE FROM repair_admin");
    }

    /**
     * Always logs in as "admin", the account each test registers first.
     */
    private JSONObject login(String password) throws Exception {
        return post(API + "Login", JSONObject.of("account", "admin", "password", password));
    }

    private JSONObject changePassword(String userHead, String oldPassword, String newPassword, String confirmPassword) throws Exception {
        // userHead is sent under the name user_head beside the body; it tells ChangePassword which
        // account to change.
        return post(API + "ChangePassword", JSONObject.of("oldPassword", oldPassword, "newPassword", newPassword,
                "confirmPassword", confirmPassword), "user_head", userHead);
    }

    @Test
    void registerLoginAndChangePassword() throws Exception {
        assertEquals("注册成功！", post(API + "Register", JSONObject.of("account", "admin", "password", "123456", "username", "管理员")).getString("msg"));
        JSONObject login = login("123456");
        assertEquals("登录成功", login.getString("msg"));
        JSONObject data = login.getJSONObject("data");
        // JWT.decode only parses the token without checking its signature, and its "name" claim
        // holds the account.
        assertEquals("admin", JWT.decode(data.getString("token")).getClaim("name").asString());
        assertEquals("管理员", data.getString("userName"));
        String userHead = data.getString("userhead");

        assertEquals("修改成功", changePassword(userHead, "123456", "654321", "654321").getString("msg"));
        // After the change the old password is refused and the new one works.
        assertEquals("密码错误", login("123456").getString("msg"));
        assertEquals("登录成功", login("654321").getString("msg"));
    }

    @Test
    void refusals() throws Exception {
        post(API + "Register", JSONObject.of("account", "admin", "password", "123456"));
        assertEquals("该账号已存在！", post(API + "Register", JSONObject.of("account", "admin", "password", "x")).getString("msg"));
        assertEquals("账号不能为空", post(API + "Register", JSONObject.of("account", "", "password", "x")).getString("msg"));
        assertEquals("密码不能为空", post(API + "Login", JSONObject.of("account", "admin")).getString("msg"));
        assertEquals("账号或密码错误", post(API + "Login", JSONObject.of("account", "nobody", "password", "x")).getString("msg"));

        String userHead = login("123456").getJSONObject("data").getString("userhead");
        // With a correct old password, a confirmation that differs from the new password is
        // rejected first.
        assertEquals("确认密码和新密码不一致！", changePassword(userHead, "123456", "a", "b").getString("msg"));
        assertEquals("原密码不能为空", changePassword(userHead, "", "a", "a").getString("msg"));
        assertEquals("原密码错误！", changePassword(userHead, "wrong", "a", "a").getString("msg"));
        // A user_head that matches no account is refused before any password is checked.
        assertEquals("当前账号不合法！", changePassword("not-a-user", "123456", "a", "a").getString("msg"));

        // statu 1 freezes the account, and both login and ChangePassword then refuse it with the
        // same message.
        jdbc.update("UPDATE repair_admin SET statu = 1");
        assertEquals("该账号已被冻结", login("123456").getString("msg"));
        assertEquals("该账号已被冻结", changePassword(userHead, "123456", "a", "a").getString("msg"));
    }
}
