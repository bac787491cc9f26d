/*
 * Holds one class in the phone book: its name and the BookUser entries for its students, which
 * GradeBook then groups by grade. Equality, hashing and toString all cover both fields, and lists
 * compare element by element through List.equals.
 */
package com.template.model.phoneBook;

import io.swagger.annotations.ApiModel;

import java.util.List;

@ApiModel(value="classBook对象", description="")
public class ClassBook {

    /**
     * 名
     */
    public String className;

    /**
     * 学生
     */
    public List<BookUser> bookUserList;

    public String getClassName() {
        return className;
    }

    public List<BookUser> getBookUserList() {
        return bookUserList;
    }

    /**
     * Setters return this so a ClassBook can be built in one chained expression.
     */
    public ClassBook setClassName(String className) {
        this.className = className;
        return this;
    }

    public ClassBook setBookUserList(List<BookUser> bookUserList) {
        this.bookUserList = bookUserList;
        return this;
    }

    @Override
    public String toString() {
        return "ClassBook(className=" + this.getClassName() + ", bookUserList=" + this.getBookUserList() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ClassBook)) return false;
        final ClassBook other = (ClassBook) o;
        // Requiring the other side's canEqual to accept this object keeps equality symmetric with
        // subclasses.
        if (!other.canEqual(this)) return false;
        final Object this$className = this.getClassName();
        final Object other$className = other.getClassName();
        // Two null names count as equal, but a null on only one side makes the objects unequal.
        if (this$className == null ? other$className != null : !this$className.equals(other$className)) return false;
        final Object this$bookUserList = this.getBookUserList();
        final Object other$bookUserList = other.getBookUserList();
        if (this$bookUserList == null ? other$bookUserList != null : !this$bookUserList.equals(other$bookUserList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ClassBook;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 and folds in each field with factor 59, using 43 for null, so with both
        // fields null the result is (1*59+43)*59+43 = 6061.
        int result = 1;
        final Object $className = this.getClassName();
        result = result * PRIME + ($className == null ? 43 : $className.hashCode());
        final Object $bookUserList = this.getBookUserList();
        result = result * PRIME + ($bookUserList == null ? 43 : $bookUserList.hashCode());
        return result;
    }
}
