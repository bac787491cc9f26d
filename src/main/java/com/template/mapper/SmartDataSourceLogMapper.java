/*
 * Data access for smart_data_source_log. It offers inherited BaseMapper CRUD plus four queries,
 * each returning the distinct values of one log column as a list of strings.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SmartDataSourceLog;

import java.util.List;

import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Repository
public interface SmartDataSourceLogMapper extends BaseMapper<SmartDataSourceLog> {
    /**
     * Sorted descending. The people and module lists use the SQL default ascending order.
     */
    @Select(" SELECT DISTINCT " +
            "    log_action_name " +
            " FROM " +
            "    smart_data_source_log " +
            " ORDER BY " +
            "    log_action_name DESC ")
    List<String> queryDistinctActionName();

    /**
     * DISTINCT collapses repeats, so each person appears once. Any NULLs in the column come back
     * as a single null entry.
     */
    @Select(" SELECT DISTINCT " +
            "    log_action_people " +
            " FROM " +
            "    smart_data_source_log " +
            " ORDER BY " +
            "    log_action_people ")
    List<String> queryDistinctActionPeople();

    @Select(" SELECT DISTINCT " +
            "    log_action_module " +
            " FROM " +
            "    smart_data_source_log " +
            " ORDER BY " +
            "    log_action_module ")
    List<String> queryDistinctActionModule();

    /**
     * Sorted descending, like the action names list.
     */
    @Select(" SELECT DISTINCT " +
            "    log_action_business " +
            " FROM " +
            "    smart_data_source_log " +
            " ORDER BY " +
            "    log_action_business DESC ")
    List<String> queryDistinctActionBusiness();
}
