/*
 * Serves student evaluation data through MyBatis-Plus mappers: subject definitions, subject rules
 * and per-student score rows. Inserts, updates and deletes of subjects and rules go through one
 * shared dispatcher, operate, chosen by a numeric type code. Subject listings are pinned to the
 * term the subject mapper reports as its maximum, while rule listings span every term. Score rows
 * are written in batches by the inherited ServiceImpl and read back either page by page with
 * optional filters or all at once for one student.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.SmartEvaluateStudentMapper;
import com.template.mapper.SmartSubjectManageMapper;
import com.template.mapper.SmartSubjectRuleMapper;
import com.template.model.evaluate.student.SmartEvaluateStudent;
import com.template.model.evaluate.student.SmartSubjectManage;
import com.template.model.evaluate.student.SmartSubjectRule;
import com.template.model.result.PageUtils;
import com.template.services.SmartEvaluateStudentService;

import java.io.Serializable;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SmartEvaluateStudentServiceImpl extends ServiceImpl<SmartEvaluateStudentMapper, SmartEvaluateStudent> implements SmartEvaluateStudentService {

    @Autowired
    private SmartSubjectManageMapper smartSubjectManageMapper;

    @Autowired
    private SmartSubjectRuleMapper smartSubjectRuleMapper;

    @Autowired
    private SmartEvaluateStudentMapper smartEvaluateStudentMapper;

    @Override
    public String getMaxTerm() {
        return smartSubjectManageMapper.getMaxTerm();
    }

    @Override
    public int operateSmartSubjectManage(int type, SmartSubjectManage subjectManage) {
        // Type codes are those of operate; the subject's id guards update and delete.
        return operate(smartSubjectManageMapper, type, subjectManage, subjectManage.getId());
    }

    @Override
    public List<SmartSubjectManage> querySubjectManage(String keyword) {
        QueryWrapper<SmartSubjectManage> queryWrapper = new QueryWrapper<>();
        // Each call runs a separate term query before the listing query, so only subjects of that
        // term are listed.
        queryWrapper.eq("term", getMaxTerm());
        // The LIKE filter on name is added only when the keyword has non-whitespace text;
        // otherwise every subject of the term is returned.
        queryWrapper.like(StringUtils.hasText(keyword), "name", keyword);
        return smartSubjectManageMapper.selectList(queryWrapper);
    }

    @Override
    public int operateSmartSubjectRule(int type, SmartSubjectRule subjectRule) {
        return operate(smartSubjectRuleMapper, type, subjectRule, subjectRule.getId());
    }

    @Override
    public List<SmartSubjectRule> querySubjectRule(String keyword) {
        QueryWrapper<SmartSubjectRule> queryWrapper = new QueryWrapper<>();
        // Unlike subjects, rules are not limited to a term; a blank or null keyword returns all
        // rules.
        queryWrapper.like(StringUtils.hasText(keyword), "name", keyword);
        return smartSubjectRuleMapper.selectList(queryWrapper);
    }

    @Override
    public SmartSubjectRule getSubjectRuleById(Integer id) {
        return smartSubjectRuleMapper.selectById(id);
    }

    @Override
    public boolean evaluateScore(List<SmartEvaluateStudent> scores) {
        // Inserts every row through the inherited batch save and returns its success flag.
        return saveBatch(scores);
    }

    @Override
    public PageUtils<SmartEvaluateStudent> queryEvaluateStudent(SmartEvaluateStudent smartEvaluateStudent, int pageNum, int pageSize) {
        QueryWrapper<SmartEvaluateStudent> queryWrapper = new QueryWrapper<>();
        // Each condition is added only when its field is set, so an empty probe object pages
        // through every score row.
        queryWrapper.like(StringUtils.hasText(smartEvaluateStudent.getStudentName()), "student_name", smartEvaluateStudent.getStudentName());
        queryWrapper.eq(smartEvaluateStudent.getSubjectId() != null, "subject_id", smartEvaluateStudent.getSubjectId());
        queryWrapper.eq(StringUtils.hasText(smartEvaluateStudent.getTerm()), "term", smartEvaluateStudent.getTerm());
        // pageNum is 1-based, so pageNum 2 with pageSize 10 yields rows 11 to 20 of the filtered
        // set.
        return new PageUtils<>(smartEvaluateStudentMapper.selectPage(new Page<>(pageNum, pageSize), queryWrapper));
    }

    @Override
    public List<SmartEvaluateStudent> queryDetailScore(Integer studentId) {
        return smartEvaluateStudentMapper.selectList(new QueryWrapper<SmartEvaluateStudent>().eq("student_id", studentId));
    }

    /**
     * Returns the mapper's affected-row count for 1 insert, 2 update by id and 3 delete by id.
     * Update or delete without an id returns 0 without touching the database, and any other type
     * returns -1, so callers can tell a bad code from no rows changed.
     */
    private static <T> int operate(BaseMapper<T> mapper, int type, T entity, Serializable id) {
        switch (type) {
            case 1: return mapper.insert(entity);
            case 2: return id == null ? 0 : mapper.updateById(entity);
            case 3: return id == null ? 0 : mapper.deleteById(id);
            default: return -1;
        }
    }
}
