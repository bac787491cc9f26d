/*
 * Tests the data-exchange task API against two scratch MariaDB databases, one for source data and
 * one for destination data. setUp rebuilds both databases and registers each as a data source,
 * storing their ids in fields that addTask uses to build tasks with the two-step wizard. The tests
 * then check scheduling state, the effect of each sync policy on the destination table, per-row
 * error capture, failed runs, and the lookup endpoints. Task rows and destination data are read
 * back with direct SQL after each API call.
 */
package com.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DataTaskApiTest extends ApiTestBase {

    private static final String TASK = "/api/smartDataTask/";

    /**
     * ds_id of the source data source, reset in each setUp; every task reads from it.
     */
    private int source;

    /**
     * ds_id of the destination data source, reset in each setUp; every task writes to its pupil
     * table.
     */
    private int destination;

    @BeforeEach
    void setUp() {
        // Emptying these tables makes counts and MAX(id) lookups local to each test, including the
        // task-module log count in wizardAndSchedule.
        for (String table : List.of("smart_data_class", "smart_data_source", "smart_data_task", "smart_data_task_log", "smart_data_task_debug", "smart_department", "smart_data_source_log")) {
            jdbc.update("DELETE FROM " + table);
        }
        jdbc.execute("CREATE DATABASE IF NOT EXISTS exchange_src_test");
        jdbc.execute("CREATE DATABASE IF NOT EXISTS exchange_dst_test");
        // CREATE OR REPLACE drops earlier contents, so each test starts with student rows 1 and 2
        // and pupil rows 1 and 5.
        jdbc.execute("CREATE OR REPLACE TABLE exchange_src_test.student (id INT PRIMARY KEY, name VARCHAR(32), age INT)");
        jdbc.execute("INSERT INTO exchange_src_test.student VALUES (1, '张三', 10), (2, '李四', 11)");
        jdbc.execute("CREATE OR REPLACE VIEW exchange_src_test.v_student AS SELECT * FROM exchange_src_test.student");
        jdbc.execute("CREATE OR REPLACE TABLE exchange_dst_test.pupil (uid INT PRIMARY KEY, uname VARCHAR(32), age INT)");
        // Row 1 collides with student 1 and gets updated by some policies; row 5 has no source
        // counterpart and shows which policies clear the table.
        jdbc.execute("INSERT INTO exchange_dst_test.pupil VALUES (1, '旧', 9), (5, '别人', 1)");
        jdbc.update("INSERT INTO smart_data_class (ds_cls_name, ds_cls_driver) VALUES ('MariaDB', 'org.mariadb.jdbc.Driver')");
        int classId = jdbc.queryForObject("SELECT MAX(ds_cls_id) FROM smart_data_class", Integer.class);
        source = addSource(classId, "exchange_src_test", "");
        destination = addSource(classId, "exchange_dst_test", "");
    }

    /**
     * Inserts the source row with SQL, bypassing the API, so no source log is written; ds_name is
     * the database name, which run logs later report.
     */
    private int addSource(int classId, String database, String password) {
        jdbc.update("INSERT INTO smart_data_source (ds_cls_id, ds_name, ds_url, ds_user, ds_password) VALUES (?, ?, ?, 'root', ?)",
                classId, database, "jdbc:mariadb://127.0.0.1:3306/" + database, password);
        return jdbc.queryForObject("SELECT MAX(ds_id) FROM smart_data_source", Integer.class);
    }

    /**
     * Runs the first two wizard steps: step 1 saves the task and returns its id in data, and step
     * 2 attaches the source-to-destination column mapping.
     */
    private int addTask(int policy, int exchangeType, String sql, Map<String, String> relationship) throws Exception {
        JSONObject task = JSONObject.of("tkName", "同步学生", "tkDsIdSource", source, "tkDsIdDestination", destination,
                "tkSyncPolicy", policy, "tkExchangeType", exchangeType, "tkSql", sql, "tkDestTable", "pupil");
        task.put("tkRsIncorrectData", 0);
        int id = post(TASK + "insertSmartDataTask1", task).getIntValue("data");
        assertEquals("添加成功", post(TASK + "insertSmartDataTask2", JSONObject.of("tkId", id, "tkColRelationship", relationship)).getString("msg"));
        return id;
    }

    private Map<String, Object> task(int id) {
        // Returns the raw task row keyed by snake_case column names, so assertions see the stored
        // values rather than the API's view.
        return jdbc.queryForMap("SELECT * FROM smart_data_task WHERE tk_id = ?", id);
    }

    private List<String> pupils() {
        // Renders each row as uid, name and age joined, so uid 1 with 张三 and 10 reads "1张三10"; a
        // NULL age turns the whole value into NULL.
        return jdbc.queryForList("SELECT CONCAT(uid, uname, age) FROM exchange_dst_test.pupil ORDER BY uid", String.class);
    }

    @Test
    void wizardAndSchedule() throws Exception {
        int id = addTask(0, 2, "student", Map.of("id", "uid"));
        // The column mapping is stored as JSON text in tk_col_relationship.
        assertEquals("{\"id\":\"uid\"}", task(id).get("tk_col_relationship"));
        assertEquals("修改成功", post(TASK + "updateSmartDataTaskById2", JSONObject.of("tkId", id, "tkColRelationship", Map.of("id", "uid", "name", "uname"))).getString("msg"));
        assertEquals("修改成功", post(TASK + "updateSmartDataTaskById1", JSONObject.of("tkId", id, "tkName", "学生同步")).getString("msg"));
        // Schedule for step 3: a daily 02:00 cron, automatic execution.
        JSONObject schedule = JSONObject.of("tkId", id, "tkCron", "0 0 2 * * ?", "tkManualOrAuto", 0, "tkExeType", 2, "tkRepeatTime", "02:00");
        assertEquals("添加成功", post(TASK + "insertSmartDataTask3", schedule).getString("msg"));
        assertEquals("学生同步", task(id).get("tk_name"));
        assertEquals("0 0 2 * * ?", task(id).get("tk_cron"));

        // Before createJob the task has no scheduled job, so pause is refused.
        assertEquals("任务未创建定时", post(TASK + "pauseJob", JSONObject.of("tkId", id)).getString("msg"));
        // A cron given in the request overrides the stored one and is validated; the rejection
        // message repeats the bad expression.
        assertEquals("定时表达式不正确：bad", post(TASK + "createJob", JSONObject.of("tkId", id, "tkCron", "bad")).getString("msg"));
        assertEquals("创建成功", post(TASK + "createJob", JSONObject.of("tkId", id)).getString("msg"));
        // Creating the job sets tk_activation to 1 and computes the next run time from the stored
        // 02:00 cron.
        assertEquals(1, task(id).get("tk_activation"));
        assertTrue(task(id).get("tk_next_exe_time").toString().contains("02:00"));
        assertEquals("暂停成功", post(TASK + "pauseJob", JSONObject.of("tkId", id)).getString("msg"));
        assertEquals(0, task(id).get("tk_activation"));
        assertEquals("恢复成功", post(TASK + "resumeJob", JSONObject.of("tkId", id)).getString("msg"));
        assertEquals(1, task(id).get("tk_activation"));
        // fluentPut changes the shared schedule object, so updateJob below also sends the 04:30
        // cron; the update reschedules the next run.
        assertEquals("修改成功", post(TASK + "updateSmartDataTaskById3", schedule.fluentPut("tkCron", "0 30 4 * * ?")).getString("msg"));
        assertTrue(task(id).get("tk_next_exe_time").toString().contains("04:30"));
        assertEquals("删除成功", post(TASK + "deleteJob", JSONObject.of("tkId", id)).getString("msg"));
        // After deleteJob, updateJob is refused for lack of a job.
        assertEquals("任务未创建定时", post(TASK + "updateJob", schedule).getString("msg"));

        assertEquals("学生同步", get(TASK + "queryPageSmartDataTask?pageNum=1&pageSize=10&tkSyncPolicy=0").getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("tkName"));
        assertEquals(0, get(TASK + "queryPageSmartDataTask?pageNum=1&pageSize=10&tkSyncPolicy=1").getJSONObject("data").getIntValue("totalCount"));
        assertEquals("设置成功", get(TASK + "queryTaskSetDebugSql?id=" + id + "&type=1").getString("msg"));
        assertEquals(1, get(TASK + "queryTaskDebugSql").getJSONArray("data").getJSONObject(0).getIntValue("tkDebugSql"));
        // type=1 deletes softly: the row stays with tk_deleted 1, yet paging no longer returns it.
        assertEquals("删除成功", get(TASK + "deleteSmartDataTaskById?id=" + id + "&type=1").getString("msg"));
        assertEquals(1, task(id).get("tk_deleted"));
        assertEquals(0, get(TASK + "queryPageSmartDataTask?pageNum=1&pageSize=10").getJSONObject("data").getIntValue("totalCount"));
        // Eleven task-module entries come from this test's task API calls alone, since setUp
        // emptied the log and addSource writes no log.
        assertEquals(11, jdbc.queryForObject("SELECT COUNT(*) FROM smart_data_source_log WHERE log_action_module = '【数据交换中心】→【任务管理】'", Integer.class));
    }

    @Test
    void runsBySyncPolicy() throws Exception {
        Map<String, String> relationship = Map.of("id", "uid", "name", "uname", "age", "age");
        // Policy 0 with exchange type 2 reads the whole student table; getSyncPolicy names policy
        // 0 insert-and-update.
        int insertOrUpdate = addTask(0, 2, "student", relationship);
        JSONObject log = post(TASK + "runOnceJob", JSONObject.of("tkId", insertOrUpdate)).getJSONObject("data");
        // uid 1 is updated to 张三 10, uid 2 is inserted and uid 5 is left alone: 2 read, 1
        // inserted, 1 updated.
        assertEquals(List.of("1张三10", "2李四11", "5别人1"), pupils());
        assertEquals(List.of(2, 1, 1, 0), List.of(log.getIntValue("tkLogReadRows"), log.getIntValue("tkLogInsertRows"), log.getIntValue("tkLogUpdateRows"), log.getIntValue("tkLogErrRows")));

        // Restores pupil to the stale uid 1 plus uid 5 before the next run.
        jdbc.execute("DELETE FROM exchange_dst_test.pupil WHERE uid <> 5");
        jdbc.execute("INSERT INTO exchange_dst_test.pupil VALUES (1, '旧', 9)");
        post(TASK + "runOnceJob", JSONObject.of("tkId", addTask(1, 1, "v_student", relationship)));
        // Policy 1 through the view only updated uid 1 and did not insert uid 2, while uid 5
        // stayed.
        assertEquals(List.of("1张三10", "5别人1"), pupils());

        // Policy 2 with custom SQL selecting only student 2; unqualified "student" resolves in the
        // source database named in its URL.
        post(TASK + "runOnceJob", JSONObject.of("tkId", addTask(2, 0, "SELECT id, name FROM student WHERE id = 2", Map.of("id", "uid", "name", "uname"))));
        // Only uid 2 remains, so the table was cleared before inserting; IFNULL keeps the row
        // visible because age was not mapped and is NULL.
        assertEquals(List.of("2李四"), jdbc.queryForList("SELECT CONCAT(uid, uname, IFNULL(age, '')) FROM exchange_dst_test.pupil", String.class));

        // Filtering by exchange type 1 leaves only the view run from the three runs above.
        JSONArray logs = get(TASK + "queryPageSmartDataTaskLog?pageNum=1&pageSize=10&type=1&status=1&sourceId=" + source + "&targetId=" + destination + "&exchangeType=1").getJSONObject("data").getJSONArray("list");
        assertEquals(1, logs.size());
        // The source and destination names equal the database names set by addSource; the view run
        // inserted 0 rows and updated 1.
        assertEquals(List.of("1", "exchange_src_test", "exchange_dst_test", "pupil", "0", "1"), List.of(logs.getJSONObject(0).getString("tkLogExchangeType"),
                logs.getJSONObject(0).getString("tkLogDsSourceName"), logs.getJSONObject(0).getString("tkLogDsDestinationName"),
                logs.getJSONObject(0).getString("tkLogDestTable"), logs.getJSONObject(0).getString("tkLogInsertRows"), logs.getJSONObject(0).getString("tkLogUpdateRows")));
        // "学生" is a substring of every task name made by addTask, so all three runs are counted.
        assertEquals(3, get(TASK + "queryPageSmartDataTaskLog?pageNum=1&pageSize=10&taskName=学生&startTime=2000-01-01&endTime=2999-01-01").getJSONObject("data").getIntValue("total"));
    }

    @Test
    void failedRowsAndFailingRuns() throws Exception {
        // Mapping name to a column pupil lacks makes both rows fail, giving 2 error rows and one
        // debug entry each.
        int id = addTask(0, 2, "student", Map.of("id", "uid", "name", "missing_column"));
        JSONObject log = post(TASK + "runOnceJob", JSONObject.of("tkId", id)).getJSONObject("data");
        assertEquals(2, log.getIntValue("tkLogErrRows"));
        JSONArray debug = get(TASK + "queryPageSmartDataTaskDebug?pageNum=1&pageSize=10&taskId=" + id).getJSONObject("data").getJSONArray("list");
        assertEquals(2, debug.size());
        List<Integer> ids = jdbc.queryForList("SELECT e_id FROM smart_data_task_debug", Integer.class);
        // Debug entries are deleted in bulk by the ids read with SQL.
        assertEquals("删除成功", post(TASK + "delSmartDataTaskDebugByIds", JSONObject.of("ids", ids)).getString("msg"));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smart_data_task_debug", Integer.class));

        // Custom SQL on a missing table makes the whole run fail; the database error names the
        // table.
        int failing = addTask(0, 0, "SELECT * FROM no_such_table", Map.of());
        assertTrue(post(TASK + "runOnceJob", JSONObject.of("tkId", failing)).getString("msg").contains("no_such_table"));
        Map<String, Object> failed = jdbc.queryForMap("SELECT * FROM smart_data_task_log WHERE tk_log_task_id = ?", failing);
        // A failed run still writes a log row with status "0", the exception text and an end time.
        assertEquals("0", failed.get("tk_log_exe_status"));
        assertTrue(failed.get("tk_log_err_exception").toString().contains("no_such_table"));
        assertNotNull(failed.get("tk_log_end_time"));
        assertEquals("任务不存在", post(TASK + "runOnceJob", JSONObject.of("tkId", 0)).getString("msg"));
    }

    @Test
    void lookUps() throws Exception {
        // The body is the bare source id; tables and views are listed separately, so the view
        // appears only under getViews.
        assertEquals(List.of("student"), post(TASK + "getTables", String.valueOf(source)).getJSONArray("data").toJavaList(String.class));
        assertEquals(List.of("v_student"), post(TASK + "getViews", String.valueOf(source)).getJSONArray("data").toJavaList(String.class));
        // A source with a wrong password makes the lookup fail with the driver's "Access denied"
        // text.
        int unreachable = addSource(jdbc.queryForObject("SELECT MAX(ds_cls_id) FROM smart_data_class", Integer.class), "exchange_src_test", "wrong");
        assertTrue(post(TASK + "getTables", String.valueOf(unreachable)).getString("msg").contains("Access denied"));

        assertEquals("SQL语句正确", post(TASK + "testSql", "SELECT id FROM student").getString("msg"));
        // For invalid SQL the message contains the misspelled keyword.
        assertTrue(post(TASK + "testSql", "SELEC id FROM student").getString("msg").contains("SELEC"));

        // Fixed option lists: sync policies 0 to 2 and exchange types 0 to 2, as value and label
        // pairs.
        assertEquals("[{\"value\":0,\"name\":\"插入更新\"},{\"value\":1,\"name\":\"更新标记\"},{\"value\":2,\"name\":\"清空插入\"}]", get(TASK + "getSyncPolicy").getString("data"));
        assertEquals("[{\"value\":0,\"name\":\"自定义SQL语句\"},{\"value\":1,\"name\":\"数据视图\"},{\"value\":2,\"name\":\"数据表\"}]", get(TASK + "getExchangeType").getString("data"));
        jdbc.update("INSERT INTO smart_department (dt_name) VALUES ('教务处')");
        assertEquals("教务处", get(TASK + "getDepart").getJSONArray("data").getJSONObject(0).getString("dtName"));
    }
}
