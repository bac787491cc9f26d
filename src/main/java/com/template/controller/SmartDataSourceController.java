/*
 * Manages data sources. Insert, update and vcoSmartDataSource pass the bound object to the data
 * source service and read back a map whose "code" entry, 0 for success, chooses between ok and
 * fail with the "msg" entry as text. Delete refuses a data source that does not exist or that a
 * task uses as its source or destination. An audit record is stored only after a successful
 * insert, update or delete; failures return without one, and vcoSmartDataSource never creates one.
 */
package com.template.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.template.api.SmartDataSourceControllerAPI;
import com.template.common.utils.CommonUtil;
import com.template.common.utils.paramUtils;
import com.template.model.pojo.SmartDataSource;
import com.template.model.pojo.SmartDataSourceLog;
import com.template.model.pojo.SmartDataTask;
import com.template.model.result.CommonResult;
import com.template.services.SmartDataSourceLogService;
import com.template.services.SmartDataSourceService;
import com.template.services.SmartDataTaskService;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据源管理
 *
 */
@RestController
public class SmartDataSourceController implements SmartDataSourceControllerAPI {

    @Autowired
    private SmartDataSourceService smartDataSourceService;
    @Autowired
    private SmartDataTaskService smartDataTaskService;

    /**
     * In this controller the log service is called only on success paths, so it holds no records
     * of failed data source writes.
     */
    @Autowired
    private SmartDataSourceLogService smartDataSourceLogService;

    @Override
    public CommonResult insertSmartDataSource(SmartDataSource smartDataSource, BindingResult bindingResult, HttpServletRequest httpServletRequest) {
        // 参数非空校验
        if (bindingResult.hasErrors()) {
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }
        // The log record is built before the service call but stored only in the success branch.
        SmartDataSourceLog smartDataSourceLog = CommonUtil.generateLog("新增数据源|【数据交换中心】→【数据源管理】|新增【数据源】|create", httpServletRequest);
        Map<String,Object> result = smartDataSourceService.insertSmartDataSource(smartDataSource);
        // The map must carry "code" as a String of digits: a null value makes parseInt throw
        // NumberFormatException and a non-String value fails the cast, so either ends in an
        // exception instead of a fail result; "0" gives ok and "1" gives fail.
        if(Integer.parseInt((String) result.get("code")) == 0){
            smartDataSourceLog.setLogActionStatus(1);
            smartDataSourceLogService.insertSmartDataSourceLog(smartDataSourceLog);
            // The "msg" object is passed through unchanged as the success payload, while the
            // failure branch casts it to String.
            return CommonResult.ok( result.get("msg"));
        }else{
            // A failed insert returns the service message without storing the log record built
            // above.
            return CommonResult.fail((String) result.get("msg"));
        }
    }

    @Override
    public CommonResult vcoSmartDataSource(SmartDataSource smartDataSource, BindingResult bindingResult) {
        // 参数非空校验
        if (bindingResult.hasErrors()) {
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }
        // Uses the same code and msg contract as insert but needs no request, and neither branch
        // writes an audit record.
        Map<String,Object> result = smartDataSourceService.vcoSmartDataSource(smartDataSource);
        if(Integer.parseInt((String) result.get("code")) == 0){
            return CommonResult.ok( result.get("msg"));
        }else{
            return CommonResult.fail( (String) result.get("msg"));
        }
    }

    @Override
    public CommonResult updateSmartDataSourceById(SmartDataSource smartDataSource, BindingResult bindingResult, HttpServletRequest httpServletRequest) {
        if (bindingResult.hasErrors()) {
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }
        SmartDataSourceLog smartDataSourceLog = CommonUtil.generateLog("更新数据源|【数据交换中心】→【数据源管理】|更新【数据源】|update", httpServletRequest);
        Map<String,Object> result = smartDataSourceService.updateSmartDataSource(smartDataSource);
        // Only a code of exactly 0 counts as success; any other number, negative ones included,
        // goes to fail without a log entry.
        if(Integer.parseInt((String) result.get("code")) == 0){
            smartDataSourceLog.setLogActionStatus(1);
            smartDataSourceLogService.insertSmartDataSourceLog(smartDataSourceLog);
            return CommonResult.ok( result.get("msg"));
        }else{
            return CommonResult.fail( (String) result.get("msg"));
        }
    }

    @Override
    public CommonResult queryPageSmartDataSources(int currentPage, int pageCount, SmartDataSource smartDataSource) {
        // The bound SmartDataSource serves as the filter object and is passed to the service
        // together with the paging values, without checks.
        return CommonResult.ok(smartDataSourceService.queryPageSmartDataSources(currentPage,pageCount,smartDataSource));
    }

    @Override
    public CommonResult deleteSmartDataSourceById(int id, HttpServletRequest httpServletRequest) {
        // The existence check runs first, so a missing id is reported before any task lookup is
        // made.
        SmartDataSource data = smartDataSourceService.getSmartById(id);
        if (data == null) {
            return CommonResult.fail( "当前数据源不存在，删除失败！");
        } else {
            QueryWrapper<SmartDataTask> smartDataTaskQueryWrapper = new QueryWrapper<SmartDataTask>();
            smartDataTaskQueryWrapper.eq("tk_ds_id_source", id);
            //源或者目标
            smartDataTaskQueryWrapper.or().eq("tk_ds_id_destination", id);
            int count = smartDataTaskService.count(smartDataTaskQueryWrapper);
            if (count > 0) {
                return CommonResult.fail( "当前数据源下有任务，不能删除，删除失败！");
            } else {
                SmartDataSourceLog smartDataSourceLog = CommonUtil.generateLog("删除数据源|【数据交换中心】→【数据源管理】|删除【数据源】|delete", httpServletRequest);
                int result = smartDataSourceService.deleteSmartDataSourceById(id);
                if (result > 0) {
                    smartDataSourceLog.setLogActionStatus(1);
                    smartDataSourceLogService.insertSmartDataSourceLog(smartDataSourceLog);
                    return CommonResult.ok( "删除成功");
                } else {
                    // A delete that affects no rows returns fail without storing the log record.
                    return CommonResult.fail( "删除失败");
                }

            }
        }
    }
}
