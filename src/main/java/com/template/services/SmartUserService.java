/*
 * Service contract for SmartUser records. It extends the inherited IService CRUD with inserts,
 * updates and deletes by one id or a list of ids, and with paged and unpaged queries filtered by
 * group, user id list or name. It also declares lookups by card number, by name, phone and email,
 * and by xwuid, plus view-model queries for affiliates, grades and warnings.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.dto.WarningUserDto;
import com.template.model.pojo.SmartUser;
import com.template.model.result.PageUtils;
import com.template.model.vo.AffiliateParentVo;
import com.template.model.vo.AffiliateUserVo;
import com.template.model.vo.GradeVo;
import com.template.model.vo.UserVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SmartUserService extends IService<SmartUser> {

    int insertSmartUser(SmartUser smartUser);

    int updateSmartUser(SmartUser smartUser);

    PageUtils<SmartUser> queryPageSmartUsers(int currentPage, int pageCount, List<Integer> groups);

    List<SmartUser> getSmartUserByIds(List<Integer> ids);

    List<SmartUser> getSmartUserIds(List<String> names);

    int getSmartUserCountByIds(List<Integer> ids);

    boolean updateUserBatchById(List<SmartUser> persons);

    /**
     * Returns a boxed Integer for a single card number, unlike the plural querySmartUserByCardNos,
     * which returns whole SmartUser rows.
     */
    Integer querySmartUserByCardNo(String number);

    int deleteSmartUserById(int id);

    int deleteSmartUserByIds(List<Integer> ids);

    List<SmartUser> getSmartUserList(List<Integer> integers);

    List<AffiliateUserVo> queryAffiliateUserById(@Param("id") Integer id);

    PageUtils<UserVo> querySmartUserPages(int currentPage, int pageCount, List<Integer> userIds, String name);

    PageUtils<GradeVo> querySmartSecordPage(int currentPage, int pageCount, String name);

    List<SmartUser> querySmartUsers(List<Integer> userIds, String name);

    List<SmartUser> queryStudentDatas();

    List<SmartUser> queryStudentBySchoolClass(Integer classId);

    PageUtils<WarningUserDto> warningUserList(int currentPage, int pageCount, String stringId);

    List<WarningUserDto> warningPushList();

    List<AffiliateParentVo> queryAffiliateParents(Integer userId);

    SmartUser queryUserInfo(String name, String phone, String email);

    SmartUser getSmartById(Integer id);

    List<SmartUser> getSmartUserByxwuids(List<String> xwuids);

    List<SmartUser> querySmartUserByCardNos(List<String> cardNos);

}
