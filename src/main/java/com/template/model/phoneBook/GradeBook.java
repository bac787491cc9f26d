/*
 * Holds one grade in the phone book: its name and its ClassBook entries, forming the top of a
 * grade, class, student and parent tree. Equality, hashing and toString cover both fields and
 * reach down through the nested lists.
 */
package com.template.model.phoneBook;

import io.swagger.annotations.ApiModel;

import java.util.List;

@ApiModel(value="gradeBook对象", description="")
public class GradeBook {

    /**
     * 名
     */
    public String gradeName;

    /**
     * 班级
     */
    public List<ClassBook> classBookList;

    public String getGradeName() {
        return gradeName;
    }

    public List<ClassBook> getClassBookList() {
        return classBookList;
    }

    /**
     * Returns this so the name and class list can be set in one chained call.
     */
    public GradeBook setGradeName(String gradeName) {
        this.gradeName = gradeName;
        return this;
    }

    public GradeBook setClassBookList(List<ClassBook> classBookList) {
        this.classBookList = classBookList;
        return this;
    }

    @Override
    public String toString() {
        // Nested ClassBook and BookUser toString calls expand the whole grade tree into this one
        // string.
        return "GradeBook(gradeName=" + this.getGradeName() + ", classBookList=" + this.getClassBookList() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GradeBook)) return false;
        final GradeBook other = (GradeBook) o;
        // The other object's canEqual must also accept this one, which keeps equality symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$gradeName = this.getGradeName();
        final Object other$gradeName = other.getGradeName();
        if (this$gradeName == null ? other$gradeName != null : !this$gradeName.equals(other$gradeName)) return false;
        final Object this$classBookList = this.getClassBookList();
        final Object other$classBookList = other.getClassBookList();
        // List.equals compares ClassBook entries in order, so the same classes listed in a
        // different order make two grades unequal.
        if (this$classBookList == null ? other$classBookList != null : !this$classBookList.equals(other$classBookList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof GradeBook;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Folds each field in with factor 59, so a null name and an empty class list, whose
        // hashCode is 1, give (1*59+43)*59+1 = 6019.
        int result = 1;
        final Object $gradeName = this.getGradeName();
        result = result * PRIME + ($gradeName == null ? 43 : $gradeName.hashCode());
        final Object $classBookList = this.getClassBookList();
        result = result * PRIME + ($classBookList == null ? 43 : $classBookList.hashCode());
        return result;
    }
}
