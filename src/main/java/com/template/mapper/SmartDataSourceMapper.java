/*
 * Data-access interface for data source records. BaseMapper supplies generic CRUD, and the
 * annotated queries add a joined detail lookup that includes the source's class name and driver, a
 * listing of all departments, a filtered list of sources ordered by most recent update first, and
 * a count of the tasks that reference a source.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SmartDataSource;
import com.template.model.pojo.SmartDataSourceJobParams;
import com.template.model.pojo.SmartDepartment;

import java.util.List;

import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Repository
public interface SmartDataSourceMapper extends BaseMapper<SmartDataSource> {
    /**
     * Inner join on ds_cls_id, so a source whose class row is missing yields no result;
     * c.ds_cls_id is qualified because both tables have that column.
     */
    @Select("SELECT " +
            "    ds_id " +
            "    ,c.ds_cls_id ds_cls_id " +
            "    ,ds_cls_name " +
            "    ,ds_cls_driver " +
            "    ,ds_name " +
            "    ,ds_url " +
            "    ,ds_user " +
            "    ,ds_password " +
            "    ,ds_status " +
            "    ,ds_descrition " +
            "    ,ds_source " +
            "    ,ds_target " +
            "FROM " +
            "    smart_data_class c, " +
            "    smart_data_source s " +
            " WHERE " +
            "    s.ds_id = #{id} " +
            "    AND c.ds_cls_id = s.ds_cls_id ")
    SmartDataSourceJobParams getDataSourceInfo(Integer id);

    /**
     * Unfiltered read of every department row, mapped by column name onto SmartDepartment.
     */
    @Select("SELECT " +
            "    * " +
            " FROM " +
            "    smart_department ")
    List<SmartDepartment> getDepart();

    /**
     * Each <if> adds a condition only when that field of the argument is non-null, and <where>
     * drops the leading AND, so with every field null all sources are returned. Name, URL and
     * description match as substrings, e.g. dsName "db" matches "mydb1"; LEFT JOIN keeps sources
     * without a class, leaving ds_cls_name null.
     */
    @Select({"<script>",
            "   SELECT ",
            "      ds_id, s.ds_cls_id, ds_cls_name, ds_name, ds_url, ds_user, ds_password, ds_status, ds_descrition, ds_source ",
            "      , ds_target, ds_create_time, ds_update_time ",
            "   FROM smart_data_source s ",
            "      LEFT JOIN smart_data_class c ON s.ds_cls_id = c.ds_cls_id ",
            "   <where>",
            "      <if test='dsClsId != null'>AND s.ds_cls_id = #{dsClsId}</if>",
            "      <if test='dsStatus != null'>AND ds_status = #{dsStatus}</if>",
            "      <if test='dsName != null'>AND ds_name like CONCAT('%', #{dsName}, '%')</if>",
            "      <if test='dsUrl != null'>AND ds_url like CONCAT('%', #{dsUrl}, '%')</if>",
            "      <if test='dsDescrition != null'>AND ds_descrition like CONCAT('%', #{dsDescrition}, '%')</if>",
            "   </where>",
            "   ORDER BY ds_update_time DESC",
            "</script>"
    })
    List<SmartDataSource> selectPageDsSource(SmartDataSource smartDataSource);

    /**
     * A task using the id as both source and destination is counted once; zero means no task
     * references this source.
     */
    @Select(" SELECT "+
            "    COUNT(*) " +
            " FROM " +
            "    smart_data_task " +
            " WHERE " +
            "    tk_ds_id_source = #{id} " +
            " Or "+
            "    tk_ds_id_destination = #{id} ")
    int checkTaskExist(int id);
}
