/*
 * Exposes the student evaluation endpoints by unpacking JSON bodies and delegating to
 * SmartEvaluateStudentService. Subject and rule maintenance pass an operation type code along with
 * the entity, and operateResult maps the service's integer result to a message. Scoring builds one
 * evaluation row per submitted rule, stamps each row with the term from getMaxTerm, and saves all
 * rows in one service call. Queries hand the service result straight to CommonResult.ok.
 */
package com.template.controller;

import com.alibaba.fastjson.JSONObject;
import com.template.api.SmartEvaluateStudentControllerAPI;
import com.template.model.evaluate.student.SmartEvaluateStudent;
import com.template.model.evaluate.student.SmartSubjectManage;
import com.template.model.evaluate.student.SmartSubjectRule;
import com.template.model.result.CommonResult;
import com.template.services.SmartEvaluateStudentService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 学生评测
 */
@RestController
public class SmartEvaluateStudentController implements SmartEvaluateStudentControllerAPI {

    @Autowired
    private SmartEvaluateStudentService smartEvaluateStudentService;

    @Override
    public CommonResult operateSmartSubjectManage(JSONObject jsonObject) {
        // getIntValue yields 0 when type is missing. The same body is also mapped onto
        // SmartSubjectManage, so type sits beside the entity's own fields.
        int result = smartEvaluateStudentService.operateSmartSubjectManage(jsonObject.getIntValue("type"), jsonObject.toJavaObject(SmartSubjectManage.class));
        return operateResult(result);
    }

    @Override
    public CommonResult querySubjectManage(String keyword) {
        return CommonResult.ok(smartEvaluateStudentService.querySubjectManage(keyword));
    }

    @Override
    public CommonResult operateSmartSubjectRule(JSONObject jsonObject) {
        int result = smartEvaluateStudentService.operateSmartSubjectRule(jsonObject.getIntValue("type"), jsonObject.toJavaObject(SmartSubjectRule.class));
        return operateResult(result);
    }

    @Override
    public CommonResult querySubjectRule(String keyword) {
        return CommonResult.ok(smartEvaluateStudentService.querySubjectRule(keyword));
    }

    @Override
    public CommonResult queryEvaluateStudent(SmartEvaluateStudent smartEvaluateStudent, Integer pageNum, Integer pageSize) {
        return CommonResult.ok(smartEvaluateStudentService.queryEvaluateStudent(smartEvaluateStudent, pageNum, pageSize));
    }

    @Override
    public CommonResult evaluateScore(JSONObject jsonObject) {
        Integer studentId = jsonObject.getInteger("studentId");
        if (studentId == null) {
            return CommonResult.fail("学生不能为空");
        }
        if (jsonObject.getJSONArray("scores") == null) {
            return CommonResult.fail("评分不能为空");
        }
        // The term is fetched once, so every row in one submission shares it.
        String term = smartEvaluateStudentService.getMaxTerm();
        List<SmartEvaluateStudent> scores = new ArrayList<>();
        // Rows are built in memory first. If any ruleId fails to resolve, the method returns
        // before evaluateScore runs. For example, scores [{ruleId:1},{ruleId:99}] with rule 99
        // missing saves neither row.
        for (int i = 0; i < jsonObject.getJSONArray("scores").size(); i++) {
            JSONObject item = jsonObject.getJSONArray("scores").getJSONObject(i);
            SmartSubjectRule rule = smartEvaluateStudentService.getSubjectRuleById(item.getInteger("ruleId"));
            if (rule == null) {
                return CommonResult.fail("评分标准不存在");
            }
            SmartEvaluateStudent score = new SmartEvaluateStudent();
            score.setStudentId(studentId);
            score.setStudentName(jsonObject.getString("studentName"));
            // The subject comes from the rule, not the request, so each score is filed under the
            // subject its rule belongs to.
            score.setSubjectId(rule.getSubjectId());
            score.setRuleId(rule.getId());
            // getDouble leaves the score null when the item omits it.
            score.setScore(item.getDouble("score"));
            score.setTerm(term);
            scores.add(score);
        }
        boolean result = smartEvaluateStudentService.evaluateScore(scores);
        return result ? CommonResult.ok("评分成功") : CommonResult.fail("评分失败");
    }

    @Override
    public CommonResult queryDetailScore(Integer studentId) {
        return CommonResult.ok(smartEvaluateStudentService.queryDetailScore(studentId));
    }

    /**
     * A negative result means an unknown operation type, a positive one means rows were affected,
     * and zero means nothing matched.
     */
    private CommonResult operateResult(int result) {
        if (result < 0) {
            return CommonResult.fail("操作类型不正确");
        }
        return result > 0 ? CommonResult.ok("操作成功") : CommonResult.fail("数据不存在，操作失败");
    }
}
