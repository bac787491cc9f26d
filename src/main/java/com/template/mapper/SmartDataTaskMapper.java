/*
 * Adds one query to the generic task CRUD. It returns the id, name and debug SQL of each task
 * whose tk_deleted is 0, ordered by tk_id.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SmartDataTask;
import com.template.model.pojo.SmartDataTaskSetDebugSql;

import java.util.List;

import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Repository
public interface SmartDataTaskMapper extends BaseMapper<SmartDataTask> {

    /**
     * Only the three selected columns are read, so rows with tk_deleted other than 0 never appear.
     */
    @Select(" SELECT " +
            "    tk_id, tk_name, tk_debug_sql " +
            " FROM " +
            "    smart_data_task " +
            " WHERE " +
            "    tk_deleted = 0 " +
            " ORDER BY " +
            "    tk_id ")
    List<SmartDataTaskSetDebugSql> queryTaskDebugSql();
}
