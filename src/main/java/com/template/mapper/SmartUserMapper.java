/*
 * MyBatis-Plus mapper for users. It adds lookups of affiliated users and parents, paged and
 * unpaged user searches filtered by department ids and name, a paged grade-entry list, and warning
 * lists. Paged methods take the page object first and return that page's rows in an IPage of view
 * objects. The name and department filters reach the SQL through their @Param names.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.template.model.dto.WarningUserDto;
import com.template.model.pojo.SmartUser;
import com.template.model.vo.AffiliateParentVo;
import com.template.model.vo.AffiliateUserVo;
import com.template.model.vo.GradeVo;
import com.template.model.vo.UserVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SmartUserMapper extends BaseMapper<SmartUser> {

    List<AffiliateUserVo> queryAffiliateUserById(@Param("id") Integer id);

    IPage<UserVo> querySmartUserPages(IPage<UserVo> page, @Param("departmentIds") List<Integer> departmentIds, @Param("name") String name);

    /**
     * Takes the same filters as querySmartUserPages but returns every matching SmartUser entity in
     * a plain list.
     */
    List<SmartUser> querySmartUsers(@Param("departmentIds") List<Integer> departmentIds, @Param("name") String name);

    /**
     * 成绩录入
     * @param page
     * @param name
     * @return
     */
    IPage<GradeVo> querySmartSecordPage(IPage<GradeVo> page, @Param("name") String name);

    IPage<WarningUserDto> warningUserList(Page<UserVo> page, @Param("name") String name);

    List<WarningUserDto> warningPushList();

    /**
     * 查询所有家长
     * @param userId
     * @return
     */
    List<AffiliateParentVo> queryAffiliateParents(@Param("userId") Integer userId);
}
