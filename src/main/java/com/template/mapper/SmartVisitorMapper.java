/*
 * MyBatis-Plus mapper for visitor records. It adds a filtered paged search, a count of visits for
 * one card within a time window, and a paged list scoped by type and student ids.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.template.model.pojo.SmartVisitor;
import com.template.model.vo.VisitorPageVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SmartVisitorMapper extends BaseMapper<SmartVisitor> {

    /**
     * The time bounds and keyword arrive as Strings and are passed as named parameters, while
     * statu filters by status and userId scopes the rows.
     */
    IPage<VisitorPageVo> queryVisitorPage(IPage<VisitorPageVo> page, @Param("userId") Integer userId,
                                          @Param("statu") Integer statu,
                                          @Param("createStartTime") String createStartTime,
                                          @Param("createEndTime") String createEndTime,
                                          @Param("keyWord") String keyWord,
                                          @Param("visitorStartTime") String visitorStartTime,
                                          @Param("visitorEndTime") String visitorEndTime);


    /**
     * Returns a boxed Integer count for the given card number between startTime and endTime.
     */
    Integer queryVisitorCount(@Param("cardNo") String cardNo, @Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * isAdmin is passed as a String rather than a boolean, alongside the student id list used to
     * scope rows.
     */
    IPage<SmartVisitor> queryVisitorPageDatas(IPage<SmartVisitor> page,@Param("type") Integer type,@Param("studentIds") List<Integer> studentIds,@Param("isAdmin") String isAdmin);}
