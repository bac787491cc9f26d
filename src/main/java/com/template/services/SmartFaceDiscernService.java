/*
 * Adds to the inherited IService CRUD for SmartFaceDiscern a track query bounded by start time,
 * end time and category.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.SmartFaceDiscern;

import java.util.List;

public interface SmartFaceDiscernService extends IService<SmartFaceDiscern> {

    List<SmartFaceDiscern> track(String startTime, String endTime, Integer category);

}
