/*
 * Holds one row of task debug-SQL settings as a MyBatis-Plus entity with Swagger descriptions. Its
 * setters return the same instance, so calls can be chained. equals, hashCode and toString all
 * read the three fields through the getters.
 */
package com.template.model.pojo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value="SmartDataTaskSetDebugSql对象", description="数据源任务设置debug调试SQL")
public class SmartDataTaskSetDebugSql implements Serializable {

	/**
	 * A fixed version id keeps instances serialized earlier readable, as long as the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * MyBatis-Plus maps this field to column tk_id. With IdType.AUTO the database's auto-increment
	 * supplies the value, so it is normally null until the row is inserted.
	 */
	@ApiModelProperty(value = "主键id")
	@TableId(value = "tk_id", type = IdType.AUTO)
    private Integer tkId;
	@ApiModelProperty(value = "任务名称")
    private String tkName;
	@ApiModelProperty(value = "调试SQL语句")
    private Integer tkDebugSql;
        
    public SmartDataTaskSetDebugSql() {
        
    }

    public Integer getTkId(){
        return this.tkId;
    }
    public String getTkName(){
        return this.tkName;
    }
    public Integer getTkDebugSql(){
        return this.tkDebugSql;
    }

    /**
     * Returning this lets a row be built in one expression, e.g. new
     * SmartDataTaskSetDebugSql().setTkName(n).setTkDebugSql(1).
     */
    public SmartDataTaskSetDebugSql setTkId(final Integer tkId) {
        this.tkId = tkId;
        return this;
    }
    public SmartDataTaskSetDebugSql setTkName(final String tkName) {
        this.tkName = tkName;
        return this;
    }
    public SmartDataTaskSetDebugSql setTkDebugSql(final Integer tkDebugSql) {
        this.tkDebugSql = tkDebugSql;
        return this;
    }
    @Override
    public String toString() {
        return "SmartDataTaskSetDebugSql(tkId=" + getTkId() + ", tkName=" + getTkName() + ", tkDebugSql=" + getTkDebugSql() + ")";
    }
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmartDataTaskSetDebugSql)) return false;
        final SmartDataTaskSetDebugSql other = (SmartDataTaskSetDebugSql) o;
        // The other object's canEqual is asked as well, so a subclass that overrides canEqual can
        // refuse equality with a plain instance and a.equals(b) stays in step with b.equals(a).
        if (!other.canEqual(this)) return false;
        final Object this$tkId = this.getTkId();
        final Object other$tkId = other.getTkId();
        if (this$tkId == null ? other$tkId != null : !this$tkId.equals(other$tkId)) return false;
        final Object this$tkDebugSql = this.getTkDebugSql();
        final Object other$tkDebugSql = other.getTkDebugSql();
        if (this$tkDebugSql == null ? other$tkDebugSql != null : !this$tkDebugSql.equals(other$tkDebugSql)) return false;
        final Object this$tkName = this.getTkName();
        final Object other$tkName = other.getTkName();
        if (this$tkName == null ? other$tkName != null : !this$tkName.equals(other$tkName)) return false;
        return true;
    }
    protected boolean canEqual(final Object other) {
        return other instanceof SmartDataTaskSetDebugSql;
    }
    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus its hash, with 43 used for null. With tkId=5
        // and the rest null: 1*59+5=64, then 64*59+43=3819, then 3819*59+43=225364.
        final int PRIME = 59;
        int result = 1;
        final Object $tkId = this.getTkId();
        result = result * PRIME + ($tkId == null ? 43 : $tkId.hashCode());
        final Object $tkDebugSql = this.getTkDebugSql();
        result = result * PRIME + ($tkDebugSql == null ? 43 : $tkDebugSql.hashCode());
        final Object $tkName = this.getTkName();
        result = result * PRIME + ($tkName == null ? 43 : $tkName.hashCode());
        return result;
    }
}
