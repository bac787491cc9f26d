/*
 * Data-access interface for data class records, with generic CRUD inherited from BaseMapper plus
 * one raw SQL count.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SmartDataClass;

import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Repository
public interface SmartDataClassMapper extends BaseMapper<SmartDataClass> {

    /**
     * Returns zero when no data source row references the given class id.
     */
    @Select(" SELECT "+
            "    COUNT(*) " +
            " FROM " +
            "    smart_data_source " +
            " WHERE " +
            "    ds_cls_id = #{id}")
    int checkDataSourceExist(int id);
}
