/*
 * Stores attendance records through the MyBatis-Plus service methods save, updateById, page and
 * removeById, and imports the current day's approved leave records from an external SDK client.
 * queryLeaveRecords pulls page one and then any further pages through getXwAttendance. It keeps
 * only records whose leave status equals eXwApproveStatu.Passed and maps each one to a
 * SmartAttendance marked AskLeave. Records whose xwuid is already stored for the day are dropped,
 * and the rest are linked to local users by student uid and written in one batch insert. A failure
 * on any page stops the import before anything is written.
 */
package com.template.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.seewo.open.sdk.DefaultSeewoClient;
import com.seewo.open.sdk.SeewoClient;
import com.seewo.open.sdk.auth.Account;
import com.template.api.SmartAttendanceControllerAPI;
import com.template.common.utils.TimeExchange;
import com.template.common.utils.paramUtils;
import com.template.config.SeewoConfig;
import com.template.model.enumModel.eAttendanceStatu;
import com.template.model.enumModel.eXwApproveStatu;
import com.template.model.pojo.SmartAttendance;
import com.template.model.pojo.SmartUser;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.model.seewo.PersonalLeaveListSchoolPeriodRecordsParam;
import com.template.model.seewo.PersonalLeaveListSchoolPeriodRecordsRequest;
import com.template.model.seewo.PersonalLeaveListSchoolPeriodRecordsResult;
import com.template.services.SmartAttendanceService;
import com.template.services.SmartUserService;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class SmartAttendanceController implements SmartAttendanceControllerAPI {

    /**
     * Supplies the app id, app secret and school id used by every SDK request in getXwAttendance.
     */
    @Resource
    private  SeewoConfig    seewoConfig;

    @Autowired
    private SmartUserService smartUserService;
    @Autowired
    private SmartAttendanceService smartAttendanceService;

    @Override
    public CommonResult insertSmartAttendance(SmartAttendance smartAttendance, BindingResult bindingResult) {
        //绑定error的集合
        if (bindingResult.hasErrors()) {
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }
        boolean result = smartAttendanceService.save(smartAttendance);
        return result ? CommonResult.ok("添加成功") : CommonResult.fail("添加失败");
    }

    @Override
    public CommonResult updateSmartAttendanceById(SmartAttendance smartAttendance, BindingResult bindingResult) {
        //绑定error的集合
        if (bindingResult.hasErrors()) {
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }
        // A missing id is rejected before the lookup, and so is an id with no stored row, so
        // updateById is only called for an existing record.
        if (smartAttendance.getId() == null || smartAttendanceService.getById(smartAttendance.getId()) == null) {
            return CommonResult.fail("考勤数据无效，修改失败");
        }
        boolean result = smartAttendanceService.updateById(smartAttendance);
        return result ? CommonResult.ok("修改成功") : CommonResult.fail("修改失败");
    }

    @Override
    public CommonResult queryPageSmartAttendances(int currentPage, int pageCount, String name) {
        QueryWrapper<SmartAttendance> queryWrapper = new QueryWrapper<>();
        // The like condition on xw_user_name is added only when name is not blank; a blank or null
        // name pages over all records.
        queryWrapper.like(StringUtils.isNotBlank(name), "xw_user_name", name);
        // Page takes the current page and then the page size, so currentPage and pageCount map
        // onto it directly.
        IPage<SmartAttendance> result = smartAttendanceService.page(new Page<>(currentPage, pageCount), queryWrapper);
        return CommonResult.ok(new PageUtils<>(result));
    }

    @Override
    public CommonResult deleteSmartAttendanceById(int id) {
        SmartAttendance data = smartAttendanceService.getById(id);
        if (data == null) {
            return CommonResult.fail("当前数据不存在，删除失败！");
        }
        boolean result = smartAttendanceService.removeById(id);
        return result ? CommonResult.ok("删除成功") : CommonResult.fail("删除失败");
    }

    /**
     * 查询当天新舞请假记录
     */
    @Override
    public CommonResult queryLeaveRecords(){
        // This page size is used for every SDK request, and below it also decides whether more
        // pages must be fetched.
        int findPageSize=20;
        // Today's date is passed as both start and end, so the query covers a single day.
        PersonalLeaveListSchoolPeriodRecordsResult result=getXwAttendance(TimeExchange.getDate(),TimeExchange.getDate(),1,findPageSize);
        if(result==null){
            return CommonResult.fail("当天不存在请假数据！");
        }
        // Any response code other than the literal "000000" is treated as failure, and the SDK's
        // own message is returned.
        if(!result.getResponseBody().getCode().equals("000000")){
            return CommonResult.fail(result.getResponseBody().getMessage());
        }
        List<SmartAttendance> attendances=new ArrayList<>();
        // The loop is bounded by both totalCount and the size of the returned list, so it never
        // indexes past the page actually received; records that are not Passed are skipped.
        for (int i=0;i<result.getResponseBody().getData().getTotalCount()&&i<result.getResponseBody().getData().getResult().size();i++){
            if(result.getResponseBody().getData().getResult().get(i).getLeaveStatus()==eXwApproveStatu.Passed.getValue()){
                SmartAttendance attendance=new SmartAttendance();
                attendance.setXwuid(result.getResponseBody().getData().getResult().get(i).getUid());
                attendance.setUserUid(result.getResponseBody().getData().getResult().get(i).getUserUid());
                attendance.setXwUserName(result.getResponseBody().getData().getResult().get(i).getUserName());
                attendance.setReason(result.getResponseBody().getData().getResult().get(i).getReason());
                attendance.setStartTime(TimeExchange.StringToDate(result.getResponseBody().getData().getResult().get(i).getStartTime(),"yyyy-MM-dd HH:mm:ss"));
                attendance.setEndTime(TimeExchange.StringToDate(result.getResponseBody().getData().getResult().get(i).getEndTime(),"yyyy-MM-dd HH:mm:ss"));
                attendance.setInitiateTime(TimeExchange.StringToDate(result.getResponseBody().getData().getResult().get(i).getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
                attendance.setInitiateXwuid(result.getResponseBody().getData().getResult().get(i).getApplyUserUid());
                attendance.setInitiateXwname(result.getResponseBody().getData().getResult().get(i).getApplyUserName());
                attendance.setInitiateXwphone(result.getResponseBody().getData().getResult().get(i).getApplyUserPhone());
                attendance.setStatus(eAttendanceStatu.AskLeave.getValue());
                attendances.add(attendance);
            }
        }
        // More pages are fetched only when totalCount exceeds the page size, and the page count is
        // a ceiling division: e.g. totalCount 45 with pageSize 20 gives (45 + 19) / 20 = 3, so
        // pages 2 and 3 are requested.
        if(result.getResponseBody().getData().getTotalCount()>findPageSize){
            int totalCount=result.getResponseBody().getData().getTotalCount();
            int pageSize=result.getResponseBody().getData().getPageSize();
            int totalPage = (totalCount + pageSize - 1) / pageSize;
            for (int i=2;i<=totalPage;i++){
                PersonalLeaveListSchoolPeriodRecordsResult nextResult=getXwAttendance(TimeExchange.getDate(),TimeExchange.getDate(),i,findPageSize);
                // A null or failed later page aborts the whole import and discards the records
                // already collected, so nothing from earlier pages is saved.
                if(nextResult==null){
                    return CommonResult.fail("当天不存在请假数据！");
                }
                if(!nextResult.getResponseBody().getCode().equals("000000")){
                    return CommonResult.fail(nextResult.getResponseBody().getMessage());
                }

                // The same mapping as for page one is applied to each later page.
                for (int j=0;j<nextResult.getResponseBody().getData().getTotalCount()&&j<nextResult.getResponseBody().getData().getResult().size();j++){
                    if(nextResult.getResponseBody().getData().getResult().get(j).getLeaveStatus()==eXwApproveStatu.Passed.getValue()){
                        SmartAttendance attendance=new SmartAttendance();
                        attendance.setXwuid(nextResult.getResponseBody().getData().getResult().get(j).getUid());
                        attendance.setUserUid(nextResult.getResponseBody().getData().getResult().get(j).getUserUid());
                        attendance.setXwUserName(nextResult.getResponseBody().getData().getResult().get(j).getUserName());
                        attendance.setReason(nextResult.getResponseBody().getData().getResult().get(j).getReason());
                        attendance.setStartTime(TimeExchange.StringToDate(nextResult.getResponseBody().getData().getResult().get(j).getStartTime(),"yyyy-MM-dd HH:mm:ss"));
                        attendance.setEndTime(TimeExchange.StringToDate(nextResult.getResponseBody().getData().getResult().get(j).getEndTime(),"yyyy-MM-dd HH:mm:ss"));
                        attendance.setInitiateTime(TimeExchange.StringToDate(nextResult.getResponseBody().getData().getResult().get(j).getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
                        attendance.setInitiateXwuid(nextResult.getResponseBody().getData().getResult().get(j).getApplyUserUid());
                        attendance.setInitiateXwname(nextResult.getResponseBody().getData().getResult().get(j).getApplyUserName());
                        attendance.setInitiateXwphone(nextResult.getResponseBody().getData().getResult().get(j).getApplyUserPhone());
                        attendance.setStatus(eAttendanceStatu.AskLeave.getValue());
                        attendances.add(attendance);
                    }
                }

            }
        }
        // Stored attendance between the day's start and end bounds is read so that running the
        // import again does not insert a record twice.
        List<SmartAttendance> oldAttendances=smartAttendanceService.queryExistAttendances(TimeExchange.getStartDate(),TimeExchange.getEndDate());
        if(oldAttendances!=null&&oldAttendances.size()>0){
            //去重
            if(attendances!=null&&attendances.size()>0){
                for (SmartAttendance oldAttendance : oldAttendances) {
                    // Each stored record removes every new record with the same xwuid; e.g. stored
                    // xwuids {a} against new {a, b} leave only b.
                    attendances=attendances.stream().filter(e -> !e.getXwuid().equals(oldAttendance.getXwuid())).collect(Collectors.toList());
                }
            }
        }
        if(attendances!=null&&attendances.size()>0){
            // Users are fetched in one call for all remaining userUid values instead of one call
            // per record.
            List<String> xwuids=attendances.stream().map(SmartAttendance::getUserUid).collect(Collectors.toList());
            List<SmartUser> users=smartUserService.getSmartUserByxwuids(xwuids);
            if(users!=null&&users.size()>0){
                for (SmartAttendance attendance:attendances){
                    // A record is matched to the first user whose XwStudentUid equals its userUid;
                    // unmatched records get no userId or classId but are still inserted.
                    Optional<SmartUser> user=users.stream().filter(e->e.getXwStudentUid().equals(attendance.getUserUid())).findFirst();
                    if(user!=null&&user.isPresent()){
                        attendance.setUserId(user.get().getId());
                        attendance.setClassId(user.get().getSchoolClass());
                    }
                }
            }
            // All remaining records go into one batch, and a false result is reported as a fetch
            // failure.
            boolean insertResult=smartAttendanceService.insertAttendanceBatch(attendances);
            if(!insertResult){
                return CommonResult.fail("请假数据获取失败");
            }
        }
        // Success is also returned when no new records were found and nothing was inserted.
        return CommonResult.ok("操作成功");
    }

    /**
     * 查询新舞请假记录数据
     */
    public PersonalLeaveListSchoolPeriodRecordsResult getXwAttendance(String startTime,String endTime,Integer currentPage,Integer pageSize){
        // A new client is built on every call from the configured app id and secret.
        SeewoClient seewoClient = new DefaultSeewoClient(new Account(seewoConfig.getAppId(), seewoConfig.getAppSecret()));
        PersonalLeaveListSchoolPeriodRecordsParam param=new PersonalLeaveListSchoolPeriodRecordsParam();
        PersonalLeaveListSchoolPeriodRecordsParam.RequestBody requestBody =PersonalLeaveListSchoolPeriodRecordsParam.RequestBody.builder().build();
        param.setRequestBody(requestBody);
        // The query carries the school id, the date range, the page number and size, and the app
        // id; the request body is built with no fields and then given this query.
        PersonalLeaveListSchoolPeriodRecordsParam.Query query =PersonalLeaveListSchoolPeriodRecordsParam.Query.builder()
                .schoolUid(seewoConfig.getSchoolId())
                .startDate(startTime)//开始时间
                .endDate(endTime)
                .page(currentPage)
                .pageSize(pageSize)
                .appId(seewoConfig.getAppId())
                .build();
        requestBody.setQuery(query);
        param.setRequestBody(requestBody);
        PersonalLeaveListSchoolPeriodRecordsRequest request =new PersonalLeaveListSchoolPeriodRecordsRequest(param);
        // The request and the response are printed to standard output around the invoke call, and
        // the SDK result is returned as it comes.
        System.out.println("入参："+request);
        PersonalLeaveListSchoolPeriodRecordsResult result =seewoClient.invoke(request);
        System.out.println("出参："+result);
        return result;
    }
}
