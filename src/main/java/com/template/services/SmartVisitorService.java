/*
 * Service contract for SmartVisitor records: single and batch writes, lookup and deletion by id, a
 * count over a time window and three paged queries with different filters, layered over IService
 * CRUD.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.SmartVisitor;
import com.template.model.result.PageUtils;
import com.template.model.vo.VisitorPageVo;

import java.util.List;

public interface SmartVisitorService extends IService<SmartVisitor> {

    /**
     * Returns an int result, like updateSmartVisitor and deleteSmartVisitorById, while
     * insertVisitorBatch returns a boolean.
     */
    int insertSmartVisitor(SmartVisitor smartVisitor);

    int updateSmartVisitor(SmartVisitor smartVisitor);

    /**
     * Pages raw SmartVisitor entities filtered by a single string id.
     */
    PageUtils<SmartVisitor> queryPageSmartVisitors(int currentPage, int pageCount, String stringId);

    int deleteSmartVisitorById(int id);

    SmartVisitor getSmartById(int id);

    boolean insertVisitorBatch(List<SmartVisitor> smartVisitors);

    /**
     * Unlike the other pages, this returns VisitorPageVo view objects; type and status are boxed
     * Integers and can be null, unlike the int paging arguments.
     */
    PageUtils<VisitorPageVo> smartVisitorPageByUserId(int currentPage,
                                                      int pageCount,
                                                      Integer type,
                                                      Integer status,
                                                      String startTime,
                                                      String endTime,
                                                      String name,
                                                      String idCard,
                                                      String prePhone);

    /**
     * Status is a String here but an Integer in the paged query, and the boxed count result can be
     * null.
     */
    Integer queryVisitorCount(String startTime, String endTime, String status);

    /**
     * Narrows by a boxed userId, a list of group ids and a name.
     */
    PageUtils<SmartVisitor> queryVisitorPageDatas(int currentPage, int pageCount, Integer userId, List<Integer> groups, String name);
}
