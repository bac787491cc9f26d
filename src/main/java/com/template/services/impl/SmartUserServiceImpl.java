/*
 * Implements user persistence over SmartUserMapper. It mixes generic MyBatis-Plus calls built with
 * query wrappers and custom mapper queries for joined views such as affiliate users, grades and
 * warnings. Paged methods wrap a 1-based Page in PageUtils. List lookups go by ids, names, card
 * numbers, class, or the xw_student_uid column. Write methods return affected-row counts, except
 * the batch update, which returns a success flag.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.SmartUserMapper;
import com.template.model.dto.WarningUserDto;
import com.template.model.pojo.SmartUser;
import com.template.model.result.PageUtils;
import com.template.model.vo.AffiliateParentVo;
import com.template.model.vo.AffiliateUserVo;
import com.template.model.vo.GradeVo;
import com.template.model.vo.UserVo;
import com.template.services.SmartUserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmartUserServiceImpl extends ServiceImpl<SmartUserMapper, SmartUser> implements SmartUserService {

    @Autowired
    private SmartUserMapper smartUserMapper;

    @Override
    public int insertSmartUser(SmartUser smartUser) {
        return smartUserMapper.insert(smartUser);
    }

    @Override
    public int updateSmartUser(SmartUser smartUser) {
        return smartUserMapper.updateById(smartUser);
    }

    @Override
    public PageUtils<SmartUser> queryPageSmartUsers(int currentPage, int pageCount, List<Integer> groups) {
        QueryWrapper<SmartUser> queryWrapper = new QueryWrapper<>();
        // The class filter applies only to a non-empty group list, so null or [] pages over all
        // users. For example, groups [3,5] limits rows to school_class 3 or 5.
        queryWrapper.in(groups != null && !groups.isEmpty(), "school_class", groups);
        return new PageUtils<>(smartUserMapper.selectPage(new Page<>(currentPage, pageCount), queryWrapper));
    }

    @Override
    public List<SmartUser> getSmartUserByIds(List<Integer> ids) {
        // selectBatchIds returns only ids that exist, so the list can be shorter than the input.
        return smartUserMapper.selectBatchIds(ids);
    }

    @Override
    public List<SmartUser> getSmartUserIds(List<String> names) {
        return smartUserMapper.selectList(new QueryWrapper<SmartUser>().in("name", names));
    }

    @Override
    public int getSmartUserCountByIds(List<Integer> ids) {
        // Counts how many of the given ids exist. For distinct ids, comparing the count with
        // ids.size() tells whether all are present; for example, ids [1,2,9] with 9 missing gives
        // 2.
        return smartUserMapper.selectCount(new QueryWrapper<SmartUser>().in("id", ids));
    }

    @Override
    public boolean updateUserBatchById(List<SmartUser> persons) {
        // Delegates to the inherited ServiceImpl batch update, which updates each user by its id
        // and reports overall success as a boolean.
        return updateBatchById(persons);
    }

    @Override
    public Integer querySmartUserByCardNo(String number) {
        // Returns the number of users holding this card number, not a user id. 0 means no user has
        // it.
        return smartUserMapper.selectCount(new QueryWrapper<SmartUser>().eq("card_no", number));
    }

    @Override
    public int deleteSmartUserById(int id) {
        return smartUserMapper.deleteById(id);
    }

    @Override
    public int deleteSmartUserByIds(List<Integer> ids) {
        return smartUserMapper.deleteBatchIds(ids);
    }

    @Override
    public List<SmartUser> getSmartUserList(List<Integer> integers) {
        // Performs the same lookup as getSmartUserByIds.
        return smartUserMapper.selectBatchIds(integers);
    }

    @Override
    public List<AffiliateUserVo> queryAffiliateUserById(Integer id) {
        return smartUserMapper.queryAffiliateUserById(id);
    }

    @Override
    public PageUtils<UserVo> querySmartUserPages(int currentPage, int pageCount, List<Integer> userIds, String name) {
        return new PageUtils<>(smartUserMapper.querySmartUserPages(new Page<>(currentPage, pageCount), userIds, name));
    }

    @Override
    public PageUtils<GradeVo> querySmartSecordPage(int currentPage, int pageCount, String name) {
        return new PageUtils<>(smartUserMapper.querySmartSecordPage(new Page<>(currentPage, pageCount), name));
    }

    @Override
    public List<SmartUser> querySmartUsers(List<Integer> userIds, String name) {
        return smartUserMapper.querySmartUsers(userIds, name);
    }

    @Override
    public List<SmartUser> queryStudentDatas() {
        // Students are taken to be the users whose school_class is not null.
        return smartUserMapper.selectList(new QueryWrapper<SmartUser>().isNotNull("school_class"));
    }

    @Override
    public List<SmartUser> queryStudentBySchoolClass(Integer classId) {
        return smartUserMapper.selectList(new QueryWrapper<SmartUser>().eq("school_class", classId));
    }

    @Override
    public PageUtils<WarningUserDto> warningUserList(int currentPage, int pageCount, String stringId) {
        return new PageUtils<>(smartUserMapper.warningUserList(new Page<>(currentPage, pageCount), stringId));
    }

    @Override
    public List<WarningUserDto> warningPushList() {
        return smartUserMapper.warningPushList();
    }

    @Override
    public List<AffiliateParentVo> queryAffiliateParents(Integer userId) {
        return smartUserMapper.queryAffiliateParents(userId);
    }

    @Override
    public SmartUser queryUserInfo(String name, String phone, String email) {
        // All three fields must match exactly. More than one matching user makes selectOne throw.
        return smartUserMapper.selectOne(new QueryWrapper<SmartUser>().eq("name", name).eq("phone", phone).eq("email", email));
    }

    @Override
    public SmartUser getSmartById(Integer id) {
        return smartUserMapper.selectById(id);
    }

    @Override
    public List<SmartUser> getSmartUserByxwuids(List<String> xwuids) {
        // Matches users on the xw_student_uid column. Ids with no matching user are simply absent
        // from the result.
        return smartUserMapper.selectList(new QueryWrapper<SmartUser>().in("xw_student_uid", xwuids));
    }

    @Override
    public List<SmartUser> querySmartUserByCardNos(List<String> cardNos) {
        return smartUserMapper.selectList(new QueryWrapper<SmartUser>().in("card_no", cardNos));
    }
}
