/*
 * Models a phone-book user as a SmartUser plus the parent users linked to them. Equality and
 * hashing combine the inherited SmartUser logic with the parent list.
 */
package com.template.model.phoneBook;

import com.template.model.pojo.SmartUser;

import io.swagger.annotations.ApiModel;

import java.util.List;

@ApiModel(value="bookUser对象", description="")
public class BookUser extends SmartUser {

    /**
     * 家长
     */
    public List<SmartUser> userParents;

    public List<SmartUser> getUserParents() {
        return userParents;
    }

    /**
     * Keeps the passed list itself, not a copy, and returns this so setters can be chained.
     */
    public BookUser setUserParents(List<SmartUser> userParents) {
        this.userParents = userParents;
        return this;
    }

    @Override
    public String toString() {
        // Prints only the parent list, so inherited SmartUser fields do not appear in the string.
        return "BookUser(userParents=" + this.getUserParents() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BookUser)) return false;
        final BookUser other = (BookUser) o;
        // Asking the other object's canEqual as well keeps equality symmetric with subclasses that
        // narrow it.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$userParents = this.getUserParents();
        final Object other$userParents = other.getUserParents();
        if (this$userParents == null ? other$userParents != null : !this$userParents.equals(other$userParents))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof BookUser;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $userParents = this.getUserParents();
        // A null list adds 43, so a user with no parent list hashes to super.hashCode() * 59 + 43.
        result = result * PRIME + ($userParents == null ? 43 : $userParents.hashCode());
        return result;
    }
}
