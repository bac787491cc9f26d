/*
 * Carries one score-entry submission: the semester; grade and class, each as an id plus a name;
 * student number and user id; subject, exam type and the score itself. Bean Validation constraints
 * hold the messages reported when a validator checks the object. Plain getters and void setters
 * give bean access. equals and hashCode cover all ten fields, so two requests match only when
 * every value matches, nulls included.
 */
package com.template.model.request;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * @fileName insertScoreRequest.java
 * @description 成绩录入请求体
 */
public class insertScoreRequest {

    @NotNull(message = "学期不能为空")
    private String semester;

    /**
     * These constraints take effect only when a Bean Validation validator runs over the object;
     * the setters themselves never check anything.
     */
    @NotNull(message = "年级ID不能为空")
    private Integer gradeId;

    @NotBlank(message = "年级不能为空")
    private String grade;

    @NotNull(message = "班级ID不能为空")
    private Integer schoolClassId;

    @NotBlank(message = "班级不能为空")
    private String schoolClass;

    @NotBlank(message = "学号不能为空")
    private String cardNo;

    @NotNull(message = "学生不能为空")
    private Integer userId;

    @NotNull(message = "学科不能为空")
    private Integer subjectId;

    /**
     * examType is a bare Integer with no range constraint, so any integer value passes validation.
     */
    @NotNull(message = "考试类型不能为空")
    private Integer examType;

    /**
     * Only presence is checked: no minimum or maximum applies, so a negative score or one above
     * any full mark is accepted at this level.
     */
    @NotNull(message = "成绩不能为空")
    private Double score;

    public String getSemester() {
        return semester;
    }

    public Integer getGradeId() {
        return gradeId;
    }

    public String getGrade() {
        return grade;
    }

    public Integer getSchoolClassId() {
        return schoolClassId;
    }

    public String getSchoolClass() {
        return schoolClass;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public Integer getExamType() {
        return examType;
    }

    public Double getScore() {
        return score;
    }

    public void setSemester(final String semester) {
        this.semester = semester;
    }

    public void setGradeId(final Integer gradeId) {
        this.gradeId = gradeId;
    }

    public void setGrade(final String grade) {
        this.grade = grade;
    }

    public void setSchoolClassId(final Integer schoolClassId) {
        this.schoolClassId = schoolClassId;
    }

    public void setSchoolClass(final String schoolClass) {
        this.schoolClass = schoolClass;
    }

    public void setCardNo(final String cardNo) {
        this.cardNo = cardNo;
    }

    public void setUserId(final Integer userId) {
        this.userId = userId;
    }

    public void setSubjectId(final Integer subjectId) {
        this.subjectId = subjectId;
    }

    public void setExamType(final Integer examType) {
        this.examType = examType;
    }

    public void setScore(final Double score) {
        this.score = score;
    }
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof insertScoreRequest)) return false;
        final insertScoreRequest other = (insertScoreRequest) o;
        // The other object's canEqual is consulted too, so a subclass overriding canEqual can
        // decline equality with a base instance and both directions of equals agree.
        if (!other.canEqual(this)) return false;
        final Object this$gradeId = this.getGradeId();
        final Object other$gradeId = other.getGradeId();
        if (this$gradeId == null ? other$gradeId != null : !this$gradeId.equals(other$gradeId)) return false;
        final Object this$schoolClassId = this.getSchoolClassId();
        final Object other$schoolClassId = other.getSchoolClassId();
        if (this$schoolClassId == null ? other$schoolClassId != null : !this$schoolClassId.equals(other$schoolClassId)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$subjectId = this.getSubjectId();
        final Object other$subjectId = other.getSubjectId();
        if (this$subjectId == null ? other$subjectId != null : !this$subjectId.equals(other$subjectId)) return false;
        final Object this$examType = this.getExamType();
        final Object other$examType = other.getExamType();
        if (this$examType == null ? other$examType != null : !this$examType.equals(other$examType)) return false;
        // Double.equals compares bit patterns, so requests whose scores are 0.0 and -0.0 are
        // unequal, while two NaN scores count as equal.
        final Object this$score = this.getScore();
        final Object other$score = other.getScore();
        if (this$score == null ? other$score != null : !this$score.equals(other$score)) return false;
        final Object this$semester = this.getSemester();
        final Object other$semester = other.getSemester();
        if (this$semester == null ? other$semester != null : !this$semester.equals(other$semester)) return false;
        final Object this$grade = this.getGrade();
        final Object other$grade = other.getGrade();
        if (this$grade == null ? other$grade != null : !this$grade.equals(other$grade)) return false;
        final Object this$schoolClass = this.getSchoolClass();
        final Object other$schoolClass = other.getSchoolClass();
        if (this$schoolClass == null ? other$schoolClass != null : !this$schoolClass.equals(other$schoolClass)) return false;
        final Object this$cardNo = this.getCardNo();
        final Object other$cardNo = other.getCardNo();
        if (this$cardNo == null ? other$cardNo != null : !this$cardNo.equals(other$cardNo)) return false;
        return true;
    }
    protected boolean canEqual(final Object other) {
        return other instanceof insertScoreRequest;
    }
    @Override
    public int hashCode() {
        // The hash starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or
        // 43 when the field is null. With every field null the first rounds give 102, 6061 and
        // 357642. Later rounds exceed the int range and wrap around silently.
        final int PRIME = 59;
        int result = 1;
        final Object $gradeId = this.getGradeId();
        result = result * PRIME + ($gradeId == null ? 43 : $gradeId.hashCode());
        final Object $schoolClassId = this.getSchoolClassId();
        result = result * PRIME + ($schoolClassId == null ? 43 : $schoolClassId.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $subjectId = this.getSubjectId();
        result = result * PRIME + ($subjectId == null ? 43 : $subjectId.hashCode());
        final Object $examType = this.getExamType();
        result = result * PRIME + ($examType == null ? 43 : $examType.hashCode());
        final Object $score = this.getScore();
        result = result * PRIME + ($score == null ? 43 : $score.hashCode());
        final Object $semester = this.getSemester();
        result = result * PRIME + ($semester == null ? 43 : $semester.hashCode());
        final Object $grade = this.getGrade();
        result = result * PRIME + ($grade == null ? 43 : $grade.hashCode());
        final Object $schoolClass = this.getSchoolClass();
        result = result * PRIME + ($schoolClass == null ? 43 : $schoolClass.hashCode());
        final Object $cardNo = this.getCardNo();
        result = result * PRIME + ($cardNo == null ? 43 : $cardNo.hashCode());
        return result;
    }
    @Override
    public String toString() {
        // Lists all ten fields in declaration order and prints null for any field that has not
        // been set.
        return "insertScoreRequest(semester=" + getSemester() + ", gradeId=" + getGradeId() + ", grade=" + getGrade() + ", schoolClassId=" + getSchoolClassId() + ", schoolClass=" + getSchoolClass() + ", cardNo=" + getCardNo() + ", userId=" + getUserId() + ", subjectId=" + getSubjectId() + ", examType=" + getExamType() + ", score=" + getScore() + ")";
    }
    /**
     * The public no-argument constructor lets the request be created empty and then filled through
     * the setters, as bean binding expects.
     */
    public insertScoreRequest() {
    }
}
