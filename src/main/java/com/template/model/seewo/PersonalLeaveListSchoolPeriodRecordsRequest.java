/*
 * Binds the leave-query parameters to PersonalLeaveListSchoolPeriodRecordsResult, so the SDK
 * client knows which type to decode the reply into.
 */
package com.template.model.seewo;

import com.seewo.open.sdk.OpenApiRequest;

/**
 * 查询学校时间段请假记录请求
 */
public class PersonalLeaveListSchoolPeriodRecordsRequest extends OpenApiRequest<PersonalLeaveListSchoolPeriodRecordsParam, PersonalLeaveListSchoolPeriodRecordsResult> {

    public PersonalLeaveListSchoolPeriodRecordsRequest(PersonalLeaveListSchoolPeriodRecordsParam param) {
        super(param, PersonalLeaveListSchoolPeriodRecordsResult.class);
    }

    @Override
    public String toString() {
        return "PersonalLeaveListSchoolPeriodRecordsRequest(param=" + getParam() + ")";
    }
}
