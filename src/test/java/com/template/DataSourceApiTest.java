/*
 * Tests the data-source REST API end to end: data-source classes, data sources and the operation
 * log, each through HTTP calls plus direct SQL through the inherited jdbc template. Each test
 * starts from empty tables and creates its own rows through the API. It reads back new ids with
 * SQL and then checks the response messages. Paging totals and the successful log entries that the
 * API calls leave behind are also checked, so the order of calls inside a test is part of what is
 * asserted.
 */
package com.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DataSourceApiTest extends ApiTestBase {

    private static final String CLASS = "/api/smartDataClass/";

    private static final String SOURCE = "/api/smartDataSource/";

    private static final String LOG = "/api/smartDataSourceLog/";

    private static final String URL = "jdbc:mariadb://127.0.0.1:3306/smart_school_test";

    @BeforeEach
    void clean() {
        // Emptying all four tables before every test keeps MAX(id) lookups, paging totals and log
        // lists limited to rows made by that test.
        for (String table : List.of("smart_data_class", "smart_data_source", "smart_data_source_log", "smart_data_task")) {
            jdbc.update("DELETE FROM " + table);
        }
    }

    private int addClass() throws Exception {
        post(CLASS + "insertSmartDataClass", JSONObject.of("dsClsName", "MariaDB", "dsClsDriver", "org.mariadb.jdbc.Driver"));
        // The new class id is taken as the highest ds_cls_id, which holds because the table was
        // emptied and ids grow with each insert.
        return jdbc.queryForObject("SELECT MAX(ds_cls_id) FROM smart_data_class", Integer.class);
    }

    /**
     * An empty password reaches the local root account; the tests pass "wrong" to force a driver
     * login failure.
     */
    private JSONObject source(int classId, String name, String password) {
        return JSONObject.of("dsClsId", classId, "dsName", name, "dsUrl", URL, "dsUser", "root", "dsPassword", password);
    }

    private List<String> logNames() {
        // Only entries with status 1 are returned, in insertion order, so rejected calls leave
        // nothing in this list.
        return jdbc.queryForList("SELECT log_action_name FROM smart_data_source_log WHERE log_action_status = 1 ORDER BY log_action_id", String.class);
    }

    @Test
    void dataSourceClasses() throws Exception {
        int id = addClass();
        // A second class with the same name and driver is refused; the first one came from
        // addClass.
        assertEquals("数据源分类名称和驱动有重复，新增失败！", post(CLASS + "insertSmartDataClass", JSONObject.of("dsClsName", "MariaDB", "dsClsDriver", "org.mariadb.jdbc.Driver")).getString("msg"));
        assertEquals("数据源分类名称为空！", post(CLASS + "insertSmartDataClass", JSONObject.of("dsClsDriver", "d")).getString("msg"));
        assertEquals("数据源驱动为空！", post(CLASS + "insertSmartDataClass", JSONObject.of("dsClsName", "n")).getString("msg"));
        // Re-saving a class with its own unchanged name and driver succeeds, so the duplicate
        // check does not match the row against itself.
        assertEquals("修改成功", post(CLASS + "updateSmartDataClassById", JSONObject.of("dsClsId", id, "dsClsName", "MariaDB", "dsClsDriver", "org.mariadb.jdbc.Driver")).getString("msg"));
        assertEquals("修改成功", post(CLASS + "updateSmartDataClassById", JSONObject.of("dsClsId", id, "dsClsName", "MySQL", "dsClsDriver", "org.mariadb.jdbc.Driver")).getString("msg"));

        // The name filter matches substrings: "SQL" finds the renamed "MySQL" class, so totalCount
        // is 1.
        assertEquals(1, get(CLASS + "queryPageSmartDataClass?pageNum=1&pageSize=10&name=SQL").getJSONObject("data").getIntValue("totalCount"));
        assertEquals(0, get(CLASS + "queryPageSmartDataClass?pageNum=1&pageSize=10&name=Oracle").getJSONObject("data").getIntValue("totalCount"));

        post(SOURCE + "insertSmartDataSource", source(id, "本地", ""));
        // Deleting a class that still has a data source is refused; the source row is then removed
        // with plain SQL, which writes no log entry.
        assertEquals("当前类别下有数据源，不能删除，删除失败！", get(CLASS + "deleteSmartDataClassById?id=" + id).getString("msg"));
        jdbc.update("DELETE FROM smart_data_source");
        assertEquals("删除成功", get(CLASS + "deleteSmartDataClassById?id=" + id).getString("msg"));
        // Five entries result: one class insert, two class updates, one source insert and one
        // class delete; the rejected calls do not appear.
        assertEquals(List.of("新增数据源分类", "修改数据源分类", "修改数据源分类", "新增数据源", "删除数据源分类"), logNames());
    }

    @Test
    void dataSources() throws Exception {
        int classId = addClass();
        // vcoSmartDataSource only tests the connection and reports the result in data, while a
        // login failure surfaces the driver's "Access denied" text in msg.
        assertEquals("连接成功", post(SOURCE + "vcoSmartDataSource", source(classId, "本地", "")).getString("data"));
        assertTrue(post(SOURCE + "vcoSmartDataSource", source(classId, "本地", "wrong")).getString("msg").contains("Access denied"));
        assertEquals("数据源名称不能为空", post(SOURCE + "insertSmartDataSource", source(classId, "", "")).getString("msg"));

        // Unlike the class API, the source insert reports success in data rather than in msg.
        assertEquals("添加成功", post(SOURCE + "insertSmartDataSource", source(classId, "本地", "")).getString("data"));
        post(SOURCE + "insertSmartDataSource", source(classId, "备份", ""));
        int id = jdbc.queryForObject("SELECT ds_id FROM smart_data_source WHERE ds_name = '本地'", Integer.class);
        // fluentPut adds the id and dsStatus 1 to the same body, so the update both renames the
        // source and marks it as status 1.
        assertEquals("修改成功", post(SOURCE + "updateSmartDataSourceById", source(classId, "本地库", "").fluentPut("dsId", id).fluentPut("dsStatus", 1)).getString("data"));

        // Only the updated source has dsStatus 1; this endpoint pages with "total", while the
        // class endpoint uses "totalCount".
        JSONObject page = get(SOURCE + "queryPageSmartDataSource?pageNum=1&pageSize=10&dsStatus=1").getJSONObject("data");
        assertEquals(1, page.getIntValue("total"));
        // Each listed source carries its class name, here "MariaDB" from addClass.
        assertEquals("MariaDB", page.getJSONArray("list").getJSONObject(0).getString("dsClsName"));
        assertEquals(2, get(SOURCE + "queryPageSmartDataSource?pageNum=1&pageSize=10&dsClsId=" + classId).getJSONObject("data").getIntValue("total"));

        // A task whose destination is this source blocks the delete until the task row is removed
        // with SQL.
        jdbc.update("INSERT INTO smart_data_task (tk_name, tk_ds_id_destination) VALUES ('t', ?)", id);
        assertEquals("当前数据源下有任务，不能删除，删除失败！", get(SOURCE + "deleteSmartDataSourceById?id=" + id).getString("msg"));
        jdbc.update("DELETE FROM smart_data_task");
        assertEquals("删除成功", get(SOURCE + "deleteSmartDataSourceById?id=" + id).getString("msg"));
        // Deleting the same id again is refused because the row is gone.
        assertEquals("当前数据源不存在，删除失败！", get(SOURCE + "deleteSmartDataSourceById?id=" + id).getString("msg"));
        // The entries are one class insert, two source inserts, one update and one delete; the
        // connection tests and the empty-name insert leave none.
        assertEquals(List.of("新增数据源分类", "新增数据源", "新增数据源", "更新数据源", "删除数据源"), logNames());
    }

    @Test
    void auditLog() throws Exception {
        // Maps each required log field to the message expected when only that field is missing.
        Map<String, String> messages = Map.of("logActionBusiness", "【业务名称】不能为空！", "logActionHost", "【操作主机ip】不能为空！",
                "logActionModule", "【操作模块】不能为空！", "logActionClass", "【操作类型】不能为空！", "logActionPeople", "【操作人】不能为空！",
                "logActionRemote", "【操作人ip】不能为空！", "logActionName", "【操作名称】不能为空！", "logActionStatus", "【操作状态】不能为空！");
        JSONObject log = JSONObject.of("logActionBusiness", "导出", "logActionHost", "10.0.0.1", "logActionModule", "报表",
                "logActionClass", "export", "logActionPeople", "7", "logActionRemote", "10.0.0.2", "logActionName", "导出报表");
        log.put("logActionStatus", 1);
        // Each pass clones the complete entry and drops one field, so every request lacks exactly
        // one field and the map's iteration order does not matter.
        for (Map.Entry<String, String> field : messages.entrySet()) {
            JSONObject missing = log.clone();
            missing.remove(field.getKey());
            assertEquals(field.getValue(), post(LOG + "insertSmartDataSourceLog", missing).getString("msg"));
        }
        assertEquals("操作日志添加成功", post(LOG + "insertSmartDataSourceLog", log).getString("msg"));
        // Adding a class through the API writes a second log entry, which the range and distinct
        // queries below count.
        addClass();

        assertEquals(1, get(LOG + "queryPageSmartDataSourceLog?pageNum=1&pageSize=10&logActionClass=export").getJSONObject("data").getIntValue("totalCount"));
        // The wide range covers both entries; the range in 2000 covers neither.
        assertEquals(2, get(LOG + "queryPageSmartDataSourceLog?pageNum=1&pageSize=10&startTime=2000-01-01&endTime=2999-01-01").getJSONObject("data").getIntValue("totalCount"));
        assertEquals(0, get(LOG + "queryPageSmartDataSourceLog?pageNum=1&pageSize=10&startTime=2000-01-01&endTime=2000-01-02").getJSONObject("data").getIntValue("totalCount"));
        // Giving only startTime is refused; both bounds are required together.
        assertEquals("查询的【开始时间】和【结束时间】必须同时提供！", get(LOG + "queryPageSmartDataSourceLog?pageNum=1&pageSize=10&startTime=2000-01-01").getString("msg"));

        assertEquals(List.of("新增数据源分类", "导出报表"), get(LOG + "queryDistinctActionName").getJSONObject("data").getJSONArray("list").toJavaList(String.class));
        // "0" is the operator recorded on the entry written by the class insert, and "7" is the
        // operator of the posted entry.
        assertEquals(List.of("0", "7"), get(LOG + "queryDistinctActionPeople").getJSONObject("data").getJSONArray("list").toJavaList(String.class));
        JSONArray modules = get(LOG + "queryDistinctActionModule").getJSONObject("data").getJSONArray("list");
        assertEquals(List.of("【数据交换中心】→【数据源分类管理】", "报表"), modules.toJavaList(String.class));
        assertEquals(List.of("新增【数据源分类】", "导出"), get(LOG + "queryDistinctActionBusiness").getJSONObject("data").getJSONArray("list").toJavaList(String.class));
    }
}
