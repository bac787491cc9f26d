/*
 * Declares the student-evaluation contract under /api/smartEvaluateStudent, with each endpoint
 * returning a CommonResult. It covers subject and scoring-rule management through free-form
 * fastjson JSONObject bodies, keyword searches, a paged student query, scoring and a per-student
 * score detail.
 */
package com.template.api;

import com.alibaba.fastjson.JSONObject;
import com.template.model.evaluate.student.SmartEvaluateStudent;
import com.template.model.result.CommonResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/api/smartEvaluateStudent")
@Api(tags = "SmartEvaluateStudentControllerAPI", value = "学生评测")
public interface SmartEvaluateStudentControllerAPI {

    @ApiOperation(value = "学科管理", httpMethod = "POST")
    @RequestMapping("/operateSmartSubjectManage")
    public CommonResult operateSmartSubjectManage(@Validated @RequestBody JSONObject jsonObject);

    @ApiOperation(value = "查看学科", httpMethod = "POST")
    @RequestMapping("/querySubjectManage")
    public CommonResult querySubjectManage(String keyword);

    @ApiOperation(value = "操作评分标准", httpMethod = "POST")
    @RequestMapping("/operateSmartSubjectRule")
    public CommonResult operateSmartSubjectRule(@Validated @RequestBody JSONObject jsonObject);

    @ApiOperation(value = "查看评分标准", httpMethod = "POST")
    @RequestMapping("/querySubjectRule")
    public CommonResult querySubjectRule(String keyword);

    @ApiOperation(value = "查看评分标准", httpMethod = "POST")
    @RequestMapping("/queryEvaluateStudent")
    public CommonResult queryEvaluateStudent(@Validated @RequestBody SmartEvaluateStudent smartEvaluateStudent,Integer pageNum,Integer pageSize);

    @ApiOperation(value = "学生评分", httpMethod = "POST")
    @RequestMapping("/evaluateScore")
    public CommonResult evaluateScore(@Validated @RequestBody JSONObject jsonObject);

    @ApiOperation(value = "查看学生评分详情", httpMethod = "POST")
    @RequestMapping("/queryDetailScore")
    public CommonResult queryDetailScore(Integer studentId);



}
