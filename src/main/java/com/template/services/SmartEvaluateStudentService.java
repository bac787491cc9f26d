/*
 * Student evaluation contract: manage subjects and scoring rules, find the latest term, record a
 * batch of scores, and list scores by page or per student. The two operate methods share a single
 * type code to choose insert, update or delete on the given entity. The paged score query takes an
 * SmartEvaluateStudent entity together with a page number and size.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.evaluate.student.SmartEvaluateStudent;
import com.template.model.evaluate.student.SmartSubjectManage;
import com.template.model.evaluate.student.SmartSubjectRule;
import com.template.model.result.PageUtils;

import java.util.List;

public interface SmartEvaluateStudentService extends IService<SmartEvaluateStudent> {

    /**
     * 最新学期
     */
    String getMaxTerm();

    /**
     * 操作学科
     * @param type 1新增，2修改，3删除
     * @return 影响行数，操作类型不正确时为-1
     */
    int operateSmartSubjectManage(int type, SmartSubjectManage subjectManage);

    List<SmartSubjectManage> querySubjectManage(String keyword);

    /**
     * 操作评分标准
     * @param type 1新增，2修改，3删除
     * @return 影响行数，操作类型不正确时为-1
     */
    int operateSmartSubjectRule(int type, SmartSubjectRule subjectRule);

    List<SmartSubjectRule> querySubjectRule(String keyword);

    SmartSubjectRule getSubjectRuleById(Integer id);

    /**
     * Accepts the whole list of scores in one call and reports the outcome as a single boolean.
     */
    boolean evaluateScore(List<SmartEvaluateStudent> scores);

    PageUtils<SmartEvaluateStudent> queryEvaluateStudent(SmartEvaluateStudent smartEvaluateStudent, int pageNum, int pageSize);

    List<SmartEvaluateStudent> queryDetailScore(Integer studentId);
}
