/*
 * Tests the student-evaluation API: subjects, scoring rules and student scores. Subjects and rules
 * are maintained through one endpoint each, whose numeric type selects insert (1), update (2) or
 * delete (3). Rules belong to a subject, and scores point at a rule. Because of this chain, the
 * score queries can filter by the subject and term reached through the rule.
 */
package com.template;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EvaluateStudentApiTest extends ApiTestBase {

    private static final String API = "/api/smartEvaluateStudent/";

    @BeforeEach
    void clean() {
        for (String table : List.of("smart_subject_manage", "smart_subject_rule", "smart_evaluate_student")) {
            jdbc.update("DELETE FROM " + table);
        }
    }

    private int id(String table, String name) {
        // Looks a row up by its name, so names must be unique per table; queryForObject fails when
        // no row or several rows match.
        return jdbc.queryForObject("SELECT id FROM " + table + " WHERE name = ?", Integer.class, name);
    }

    private List<String> names(JSONObject answer) {
        // Names are sorted, so assertions do not depend on the order the endpoint returns rows in.
        return answer.getJSONArray("data").stream().map(o -> ((JSONObject) o).getString("name")).sorted().toList();
    }

    @Test
    void subjects() throws Exception {
        for (String[] subject : new String[][]{{"语文", "2024-1"}, {"数学", "2025-1"}, {"数学建模", "2025-1"}}) {
            assertEquals("操作成功", post(API + "operateSmartSubjectManage", JSONObject.of("type", 1, "name", subject[0], "term", subject[1])).getString("msg"));
        }
        // Without a keyword the query returns only the two 2025-1 subjects and leaves out the
        // 2024-1 subject.
        assertEquals(List.of("数学", "数学建模"), names(post(API + "querySubjectManage", "")));
        // The keyword matches substrings, so "建模" finds only 数学建模.
        assertEquals(List.of("数学建模"), names(post(API + "querySubjectManage?keyword=建模", "")));

        int math = id("smart_subject_manage", "数学");
        assertEquals("操作成功", post(API + "operateSmartSubjectManage", JSONObject.of("type", 2, "id", math, "name", "高等数学")).getString("msg"));
        assertEquals("操作成功", post(API + "operateSmartSubjectManage", JSONObject.of("type", 3, "id", id("smart_subject_manage", "数学建模"))).getString("msg"));
        assertEquals(List.of("高等数学"), names(post(API + "querySubjectManage", "")));

        // Update and delete report a missing row for id 0; any type other than 1 to 3 gets the
        // wrong-type message.
        assertEquals("数据不存在，操作失败", post(API + "operateSmartSubjectManage", JSONObject.of("type", 2, "id", 0, "name", "x")).getString("msg"));
        assertEquals("数据不存在，操作失败", post(API + "operateSmartSubjectManage", JSONObject.of("type", 3, "id", 0)).getString("msg"));
        assertEquals("操作类型不正确", post(API + "operateSmartSubjectManage", JSONObject.of("type", 9, "name", "x")).getString("msg"));
    }

    @Test
    void scoringStandards() throws Exception {
        post(API + "operateSmartSubjectRule", JSONObject.of("type", 1, "subjectId", 1, "name", "课堂表现", "score", 10));
        post(API + "operateSmartSubjectRule", JSONObject.of("type", 1, "subjectId", 1, "name", "作业", "score", 20));
        assertEquals(List.of("作业", "课堂表现"), names(post(API + "querySubjectRule", "")));
        int homework = id("smart_subject_rule", "作业");
        assertEquals("操作成功", post(API + "operateSmartSubjectRule", JSONObject.of("type", 2, "id", homework, "name", "课后作业")).getString("msg"));
        // After the rename, "作业" still matches 课后作业 by substring.
        assertEquals(List.of("课后作业"), names(post(API + "querySubjectRule?keyword=作业", "")));
        assertEquals("操作成功", post(API + "operateSmartSubjectRule", JSONObject.of("type", 3, "id", homework)).getString("msg"));
        // Deleting the same rule twice reports that the data no longer exists.
        assertEquals("数据不存在，操作失败", post(API + "operateSmartSubjectRule", JSONObject.of("type", 3, "id", homework)).getString("msg"));
        assertEquals("操作类型不正确", post(API + "operateSmartSubjectRule", JSONObject.of("type", 0)).getString("msg"));
    }

    @Test
    void scoring() throws Exception {
        post(API + "operateSmartSubjectManage", JSONObject.of("type", 1, "name", "语文", "term", "2024-1"));
        post(API + "operateSmartSubjectManage", JSONObject.of("type", 1, "name", "数学", "term", "2025-1"));
        int math = id("smart_subject_manage", "数学");
        post(API + "operateSmartSubjectRule", JSONObject.of("type", 1, "subjectId", math, "name", "作业", "score", 20));
        int rule = id("smart_subject_rule", "作业");

        // Two scores for the same rule are allowed and become separate rows.
        JSONArray scores = JSONArray.of(JSONObject.of("ruleId", rule, "score", 18), JSONObject.of("ruleId", rule, "score", 15));
        assertEquals("评分成功", post(API + "evaluateScore", JSONObject.of("studentId", 7, "studentName", "张三", "scores", scores)).getString("msg"));
        post(API + "evaluateScore", JSONObject.of("studentId", 8, "studentName", "李四", "scores", JSONArray.of(JSONObject.of("ruleId", rule, "score", 12))));
        // A ruleId that does not exist and a missing student are each refused with their own
        // message.
        assertEquals("评分标准不存在", post(API + "evaluateScore", JSONObject.of("studentId", 7, "scores", JSONArray.of(JSONObject.of("ruleId", 0, "score", 1)))).getString("msg"));
        assertEquals("学生不能为空", post(API + "evaluateScore", JSONObject.of("scores", scores)).getString("msg"));

        JSONArray detail = post(API + "queryDetailScore?studentId=7", "").getJSONArray("data");
        assertEquals(2, detail.size());
        // Each detail row carries the subject id and term reached through the rule, and the score
        // is read as a double: 18 becomes 18.0.
        assertEquals(List.of(math, "2025-1", 18.0), List.of(detail.getJSONObject(0).getIntValue("subjectId"), detail.getJSONObject(0).getString("term"), detail.getJSONObject(0).getDoubleValue("score")));

        // Counts score rows rather than students: 张三's two scores match the name filter, giving 2.
        assertEquals(2, post(API + "queryEvaluateStudent?pageNum=1&pageSize=10", JSONObject.of("studentName", "张")).getJSONObject("data").getIntValue("totalCount"));
        assertEquals(3, post(API + "queryEvaluateStudent?pageNum=1&pageSize=10", JSONObject.of("subjectId", math, "term", "2025-1")).getJSONObject("data").getIntValue("totalCount"));
        // Subject 语文 of 2024-1 has no rules and thus no scores, so the count is 0.
        assertEquals(0, post(API + "queryEvaluateStudent?pageNum=1&pageSize=10", JSONObject.of("term", "2024-1")).getJSONObject("data").getIntValue("totalCount"));
    }
}
