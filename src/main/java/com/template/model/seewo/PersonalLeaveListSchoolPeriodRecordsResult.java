/*
 * Typed reply of the leave query. responseBody carries a code and message plus a page of leave
 * records with total count and page size. Times arrive as strings and leaveStatus is a plain int
 * approval state, so callers convert them before storing attendance.
 */
package com.template.model.seewo;

import com.seewo.open.sdk.OpenApiResult;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 查询学校时间段请假记录结果
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PersonalLeaveListSchoolPeriodRecordsResult extends OpenApiResult {

    private ResponseBody responseBody;

    @Data
    public static class ResponseBody {

        private String code;

        private String message;

        private LeavePage data;
    }

    @Data
    public static class LeavePage {

        /**
         * As primitive ints, the totals become 0 when the reply omits them, unlike the boxed
         * Integer page fields of the request Query.
         */
        private int totalCount;

        private int pageSize;

        private List<LeaveRecord> result;
    }

    @Data
    public static class LeaveRecord {

        //请假记录uid
        private String uid;
        //学生uid
        private String userUid;
        //学生姓名
        private String userName;
        //请假原因
        private String reason;
        //开始时间
        private String startTime;
        //结束时间
        private String endTime;
        //发起时间
        private String createTime;
        //发起人uid
        private String applyUserUid;
        //发起人姓名
        private String applyUserName;
        //发起人电话
        private String applyUserPhone;
        //审批状态
        private int leaveStatus;
    }
}
