/*
 * Parameter object for the external leave-record query. RequestBody wraps a Query giving school
 * uid, date range, page, page size and app id. Builders on both nested classes let callers
 * assemble RequestBody.builder().query(Query.builder()...build()).build().
 */
package com.template.model.seewo;

import com.seewo.open.sdk.OpenApiParam;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 查询学校时间段请假记录参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PersonalLeaveListSchoolPeriodRecordsParam extends OpenApiParam {

    private RequestBody requestBody;

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class RequestBody {

        private Query query;
    }

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Query {

        //学校uid
        private String schoolUid;
        //开始日期 yyyy-MM-dd
        private String startDate;
        //结束日期 yyyy-MM-dd
        private String endDate;
        //页码
        private Integer page;
        //每页条数
        private Integer pageSize;
        //应用id
        private String appId;
    }
}
