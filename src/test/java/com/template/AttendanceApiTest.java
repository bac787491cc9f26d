/*
 * Tests the attendance endpoints. Leave records are imported from a JSON file named by the
 * seewo.stub.records system property, and an error is reported when no file is set. Attendance
 * rows also go through create, update, page and delete.
 */
package com.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.template.common.utils.TimeExchange;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AttendanceApiTest extends ApiTestBase {

    private static final String API = "/api/smartAttendance/";

    @BeforeEach
    void clean() {
        jdbc.update("DELETE FROM smart_attendance");
        jdbc.update("DELETE FROM smart_user");
    }

    @AfterEach
    void noRecords() {
        // Clearing the property after each test keeps the missing-file case from seeing a file set
        // by an earlier test.
        System.clearProperty("seewo.stub.records");
    }

    /**
     * Builds one leave record for student i on the given day, from 08:00 to 17:00. For example, i
     * = 1 gives uid leave1 for student stu1, applied for by 家长1.
     */
    private static JSONObject record(int i, String day, int leaveStatus) {
        JSONObject record = JSONObject.of("uid", "leave" + i, "userUid", "stu" + i, "userName", "学生" + i, "reason", "病假",
                "startTime", day + " 08:00:00", "endTime", day + " 17:00:00", "createTime", day + " 07:00:00");
        record.put("applyUserUid", "parent" + i);
        record.put("applyUserName", "家长" + i);
        record.put("applyUserPhone", "1380000000" + i);
        record.put("leaveStatus", leaveStatus);
        return record;
    }

    @Test
    void importsTodaysApprovedLeaveOnce(@TempDir Path dir) throws Exception {
        String today = TimeExchange.getDate();
        JSONArray records = new JSONArray();
        for (int i = 1; i <= 25; i++) {
            // Adds 25 records dated today: record 3 gets leaveStatus 2, record 4 gets 4, and the
            // rest get 3.
            records.add(record(i, today, i == 3 ? 2 : i == 4 ? 4 : 3));
        }
        // Record 26 is dated 2000-01-01, so it falls outside today despite status 3.
        records.add(record(26, "2000-01-01", 3));
        Path file = Files.writeString(dir.resolve("leave.json"), records.toJSONString(), StandardCharsets.UTF_8);
        System.setProperty("seewo.stub.records", file.toString());
        jdbc.update("INSERT INTO smart_user (name, school_class, xw_student_uid) VALUES ('学生1', 7, 'stu1'), ('学生25', 8, 'stu25')");
        // leave2 already has a status 6 row, to check that an existing leave is not imported
        // twice.
        jdbc.update("INSERT INTO smart_attendance (xwuid, start_time, status) VALUES ('leave2', ?, 6)", today + " 08:00:00");

        assertEquals("操作成功", get(API + "queryLeaveRecords").getString("msg"));
        List<String> imported = jdbc.queryForList("SELECT xwuid FROM smart_attendance WHERE status = 6 ORDER BY id", String.class);
        // 23 is records 1 to 25 minus records 3 and 4. That count includes the existing leave2
        // row, so 22 rows are new.
        assertEquals(23, imported.size());
        assertTrue(!imported.contains("leave3") && !imported.contains("leave4") && !imported.contains("leave26"));
        assertEquals(1, imported.stream().filter("leave2"::equals).count());
        // The last of the 25 records is imported as well.
        assertTrue(imported.contains("leave25"));
        Map<String, Object> first = jdbc.queryForMap("SELECT * FROM smart_attendance WHERE xwuid = 'leave1'");
        // class_id and user_id come from the smart_user row whose xw_student_uid matches the
        // record's userUid, here stu1 in class 7. initiate_xwname comes from applyUserName.
        assertEquals(7, first.get("class_id"));
        assertEquals("家长1", first.get("initiate_xwname"));
        assertEquals(jdbc.queryForObject("SELECT id FROM smart_user WHERE xw_student_uid = 'stu1'", Integer.class), first.get("user_id"));

        get(API + "queryLeaveRecords");
        // A second import adds nothing, so the table still holds 23 rows.
        assertEquals(23, jdbc.queryForObject("SELECT COUNT(*) FROM smart_attendance", Integer.class));
    }

    @Test
    void platformErrorIsPassedOn() throws Exception {
        // With no stub file configured, the endpoint passes the platform's error message on in
        // msg.
        assertTrue(get(API + "queryLeaveRecords").getString("msg").startsWith("未找到请假记录文件"));
    }

    @Test
    void attendanceRecords() throws Exception {
        assertEquals("添加成功", post(API + "insertSmartAttendance", JSONObject.of("userId", 1, "xwUserName", "张三", "status", 0)).getString("msg"));
        // A body without userId is rejected.
        assertEquals("学生不能为空", post(API + "insertSmartAttendance", JSONObject.of("status", 0)).getString("msg"));
        int id = jdbc.queryForObject("SELECT id FROM smart_attendance", Integer.class);
        assertEquals("修改成功", post(API + "updateSmartAttendanceById", JSONObject.of("id", id, "userId", 1, "status", 1)).getString("msg"));
        // Updating id 0, which matches no row, fails with its own message.
        assertEquals("考勤数据无效，修改失败", post(API + "updateSmartAttendanceById", JSONObject.of("id", 0, "userId", 1, "status", 1)).getString("msg"));

        // name 张 finds the row created for 张三 with its updated status 1, while 李 finds none.
        JSONObject page = get(API + "queryPageSmartAttendances?pageNum=1&pageSize=10&name=张").getJSONObject("data");
        assertEquals(1, page.getJSONArray("list").getJSONObject(0).getIntValue("status"));
        assertEquals(0, get(API + "queryPageSmartAttendances?pageNum=1&pageSize=10&name=李").getJSONObject("data").getIntValue("totalCount"));

        assertEquals("删除成功", get(API + "deleteSmartAttendanceById?id=" + id).getString("msg"));
        // Deleting the same id twice reports the missing row the second time.
        assertEquals("当前数据不存在，删除失败！", get(API + "deleteSmartAttendanceById?id=" + id).getString("msg"));
    }
}
