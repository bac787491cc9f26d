/*
 * Service contract for SmartAttendance records, adding date-range queries and batch insertion to
 * the generic MyBatis-Plus CRUD operations inherited from IService.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.SmartAttendance;

import java.util.List;

public interface SmartAttendanceService extends IService<SmartAttendance> {

    /**
     * Dates arrive as plain strings, so their format is left to the implementation.
     */
    List<SmartAttendance> queryAttendances(String startDate, String endDate);

    List<SmartAttendance> queryExistAttendances(String startDate, String endDate);

    boolean insertAttendanceBatch(List<SmartAttendance> attendances);

}
