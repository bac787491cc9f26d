/*
 * Exercises the application and identity endpoints end to end. Apps are created, renamed, paged
 * and filtered, and identities bind lists of apps. Each test checks the messages returned for
 * duplicates, blank names, missing records, and apps still bound to an identity.
 */
package com.template;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ApplyIdentityApiTest extends ApiTestBase {

    private static final String APPLY = "/api/smartApply/";

    private static final String IDENTITY = "/api/smartIdentity/";

    @BeforeEach
    void clean() {
        jdbc.update("DELETE FROM smart_apply");
        jdbc.update("DELETE FROM smart_identity");
    }

    private int addApply(String name, String category) throws Exception {
        post(APPLY + "insertSmartApply", JSONObject.of("name", name, "category", category, "route", "/" + name, "logo", name + ".png"));
        // The new id is read back by name, so names must be unique within a test. queryForObject
        // throws if no row or several rows match.
        return jdbc.queryForObject("SELECT id FROM smart_apply WHERE name = ?", Integer.class, name);
    }

    private int identityId(String name) {
        return jdbc.queryForObject("SELECT id FROM smart_identity WHERE name = ?", Integer.class, name);
    }

    @Test
    void apps() throws Exception {
        int score = addApply("成绩", "小程序");
        addApply("后台", "管理后台");
        // Inserting an existing name again is rejected.
        assertEquals("该应用管理已存在", post(APPLY + "insertSmartApply", JSONObject.of("name", "成绩")).getString("msg"));
        assertEquals("应用名称不能为空", post(APPLY + "insertSmartApply", JSONObject.of("name", "")).getString("msg"));

        assertEquals("修改成功", post(APPLY + "updateSmartApplyById", JSONObject.of("id", score, "name", "成绩查询", "category", "小程序")).getString("msg"));
        // Renaming an app to a name another app already has is also rejected.
        assertEquals("该应用管理已存在", post(APPLY + "updateSmartApplyById", JSONObject.of("id", score, "name", "后台")).getString("msg"));
        assertEquals(2, get(APPLY + "queryApplys").getJSONArray("data").size());

        // With pageSize 1 over two apps, totalCount reports both while the list holds one.
        JSONObject page = get(APPLY + "queryPageSmartApplys?pageNum=1&pageSize=1").getJSONObject("data");
        assertEquals(2, page.getIntValue("totalCount"));
        assertEquals(1, page.getJSONArray("list").size());
        // The name filter is a substring match, so 查询 finds only the renamed app.
        page = get(APPLY + "queryPageSmartApplys?pageNum=1&pageSize=10&name=查询").getJSONObject("data");
        assertEquals(1, page.getIntValue("totalCount"));
        assertEquals("成绩查询", page.getJSONArray("list").getJSONObject(0).getString("name"));

        // Only apps in the 小程序 category appear here, exposed as title and path. The path is still
        // /成绩 because the update sent no route.
        JSONArray applet = get(APPLY + "queryAppletApplys").getJSONArray("data");
        assertEquals(1, applet.size());
        assertEquals("成绩查询", applet.getJSONObject(0).getString("title"));
        assertEquals("/成绩", applet.getJSONObject(0).getString("path"));

        post(IDENTITY + "insertSmartIdentity", JSONObject.of("name", "学生", "applyIds", List.of(score)));
        // An app bound to an identity cannot be deleted. Deleting the identity first frees the
        // app.
        assertEquals("当前应用数据已绑定学生身份，请先解绑", get(APPLY + "deleteSmartApplyById?id=" + score).getString("msg"));
        get(IDENTITY + "deleteSmartIdentityById?id=" + identityId("学生"));
        assertEquals("删除成功", get(APPLY + "deleteSmartApplyById?id=" + score).getString("msg"));
        // A second delete finds no row and reports that instead of succeeding.
        assertEquals("当前数据不存在，删除失败！", get(APPLY + "deleteSmartApplyById?id=" + score).getString("msg"));
    }

    @Test
    void identities() throws Exception {
        int score = addApply("成绩", "小程序");
        int visit = addApply("访客", "小程序");
        assertEquals("添加成功", post(IDENTITY + "insertSmartIdentity", JSONObject.of("name", "学生", "applyIds", List.of(score))).getString("msg"));
        assertEquals("该身份已存在", post(IDENTITY + "insertSmartIdentity", JSONObject.of("name", "学生", "applyIds", List.of(score))).getString("msg"));
        // A missing name fails validation with the name field's message.
        assertEquals("身份名称不能为空", post(IDENTITY + "insertSmartIdentity", JSONObject.of("applyIds", List.of(score))).getString("msg"));
        int student = identityId("学生");

        assertEquals("修改成功", post(IDENTITY + "updateSmartIdentityById", JSONObject.of("id", student, "name", "学生", "applyIds", List.of(score, visit))).getString("msg"));
        JSONObject row = get(IDENTITY + "queryPageSmartIdentitys?pageNum=1&pageSize=10").getJSONObject("data").getJSONArray("list").getJSONObject(0);
        // applyIds come back as strings, in the order given: [score, visit].
        assertEquals(List.of(String.valueOf(score), String.valueOf(visit)), row.getJSONArray("applyIds").toJavaList(String.class));
        assertEquals("学生", get(IDENTITY + "querySmartIdentitys").getJSONArray("data").getJSONObject(0).getString("name"));

        JSONArray applys = get(IDENTITY + "queryIdentityApplyById?id=" + student).getJSONArray("data");
        assertEquals(2, applys.size());
        // The second entry is 访客, the app bound second.
        assertEquals("访客", applys.getJSONObject(1).getString("title"));

        // Id 0 matches no identity and yields the invalid-identity message.
        assertEquals("当前身份不合法，无应用权限", get(IDENTITY + "queryIdentityApplyById?id=0").getString("msg"));
        // An identity inserted directly with no apps bound gets the no-permission message instead.
        jdbc.update("INSERT INTO smart_identity (name) VALUES ('游客')");
        assertEquals("当前身份信息无应用权限", get(IDENTITY + "queryIdentityApplyById?id=" + identityId("游客")).getString("msg"));

        assertEquals("删除成功", get(IDENTITY + "deleteSmartIdentityById?id=" + student).getString("msg"));
        assertEquals("当前数据不存在，删除失败！", get(IDENTITY + "deleteSmartIdentityById?id=" + student).getString("msg"));
    }
}
