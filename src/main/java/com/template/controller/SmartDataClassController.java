/*
 * Manages data source categories. Insert and update first reject binding errors, a null name or a
 * null driver, then refuse to create a second row with the same name and driver pair. Delete
 * refuses a category that does not exist or that a data source still refers to. Category rows go
 * through the category service and the reference check through the data source service. Every
 * write that reaches the category service stores an audit record through the log service, with
 * status 1 when the service reports affected rows and 0 when it does not.
 */
package com.template.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.template.api.SmartDataClassControllerAPI;
import com.template.common.utils.CommonUtil;
import com.template.common.utils.paramUtils;
import com.template.model.pojo.SmartDataClass;
import com.template.model.pojo.SmartDataSource;
import com.template.model.pojo.SmartDataSourceLog;
import com.template.model.result.CommonResult;
import com.template.services.SmartDataClassService;
import com.template.services.SmartDataSourceLogService;
import com.template.services.SmartDataSourceService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据源分类管理
 *
 */
@RestController
public class SmartDataClassController implements SmartDataClassControllerAPI {

    @Autowired
    private SmartDataClassService smartDataClassService;

    @Autowired
    private SmartDataSourceService smartDataSourceService;

    /**
     * Receives the audit record built for each category write that reaches the category service,
     * whether it succeeds or fails.
     */
    @Autowired
    private SmartDataSourceLogService smartDataSourceLogService;

    @Override
    public CommonResult insertSmartDataClass(SmartDataClass smartDataClass, BindingResult bindingResult, HttpServletRequest httpServletRequest) {
        //校验
        if (bindingResult.hasErrors()) {
            // Binding errors are checked before the null checks, so a request that failed to bind
            // is answered with the formatted binding messages and never reaches the duplicate
            // query.
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }
        //非空校验
        if (smartDataClass.getDsClsName() == null) {
            return CommonResult.fail( "数据源分类名称为空！");
        }
        if (smartDataClass.getDsClsDriver() == null) {
            return CommonResult.fail("数据源驱动为空！");
        }
        //重复校验
        QueryWrapper<SmartDataClass> smartDataClassQueryWrapper = new QueryWrapper<SmartDataClass>();
        // The two conditions are joined with AND, so a row counts as a duplicate only when both
        // name and driver match; the same name paired with a different driver counts 0 and is
        // allowed.
        smartDataClassQueryWrapper.eq("ds_cls_name", smartDataClass.getDsClsName());
        smartDataClassQueryWrapper.eq("ds_cls_driver", smartDataClass.getDsClsDriver());
        int count = smartDataClassService.count(smartDataClassQueryWrapper);
        if (count > 0) {
            return CommonResult.fail( "数据源分类名称和驱动有重复，新增失败！");
        } else {
            // The log record is built before the insert so that either branch below can set its
            // status and store it; requests rejected above leave no audit record.
            SmartDataSourceLog smartDataSourceLog = CommonUtil.generateLog("新增数据源分类|【数据交换中心】→【数据源分类管理】|新增【数据源分类】|create", httpServletRequest);
            //新增
            int result = smartDataClassService.insertSmartDataClass(smartDataClass);
            // The service result is read as an affected row count: any value above zero marks the
            // log status 1 and returns ok, and zero or less marks it 0 and returns fail.
            if(result > 0){
                smartDataSourceLog.setLogActionStatus(1);
                smartDataSourceLogService.insertSmartDataSourceLog(smartDataSourceLog);
                return CommonResult.ok( "添加成功");
            }else{
                smartDataSourceLog.setLogActionStatus(0);
                smartDataSourceLogService.insertSmartDataSourceLog(smartDataSourceLog);
                return CommonResult.fail( "添加失败");
            }
        }
    }

    @Override
    public CommonResult updateSmartDataClassById(SmartDataClass smartDataClass, BindingResult bindingResult, HttpServletRequest httpServletRequest) {
        //校验
        if (bindingResult.hasErrors()) {
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }
        //非空校验
        if (smartDataClass.getDsClsName() == null) {
            return CommonResult.fail( "数据源分类名称为空！");
        }
        if (smartDataClass.getDsClsDriver() == null) {
            return CommonResult.fail( "数据源驱动为空！");
        }
        //重复校验
        QueryWrapper<SmartDataClass> smartDataClassQueryWrapper = new QueryWrapper<SmartDataClass>();
        smartDataClassQueryWrapper.eq("ds_cls_name", smartDataClass.getDsClsName());
        smartDataClassQueryWrapper.eq("ds_cls_driver", smartDataClass.getDsClsDriver());
        // Leaving out the row's own id lets a category be saved with its name and driver
        // unchanged; if id 5 already holds the pair, updating id 5 counts 0, while a second row
        // holding the same pair counts 1 and blocks the update.
        smartDataClassQueryWrapper.ne("ds_cls_id", smartDataClass.getDsClsId());
        int count = smartDataClassService.count(smartDataClassQueryWrapper);
        if (count > 0) {
            return CommonResult.fail( "数据源分类名称和驱动有重复，更新失败！");
        } else {
            SmartDataSourceLog smartDataSourceLog = CommonUtil.generateLog("修改数据源分类|【数据交换中心】→【数据源分类管理】|修改【数据源分类】|update", httpServletRequest);
            int result = smartDataClassService.updateSmartDataClass(smartDataClass);
            // As with insert, the affected row count decides both the log status and the response,
            // and the record is stored in both cases.
            if(result > 0){
                smartDataSourceLog.setLogActionStatus(1);
                smartDataSourceLogService.insertSmartDataSourceLog(smartDataSourceLog);
                return CommonResult.ok( "修改成功");
            }else{
                smartDataSourceLog.setLogActionStatus(0);
                smartDataSourceLogService.insertSmartDataSourceLog(smartDataSourceLog);
                return CommonResult.fail( "修改失败");
            }
        }
    }

    @Override
    public CommonResult queryPageSmartDataClass(int currentPage, int pageCount, String name) {
        // The paging values and the name filter go to the service unchecked, and whatever it
        // returns is wrapped as a success.
        return CommonResult.ok(smartDataClassService.queryPageSmartDataClasss(currentPage,pageCount,name));
    }

    @Override
    public CommonResult deleteSmartDataClassById(int id,HttpServletRequest httpServletRequest) {
        // The existence check runs before the reference check, so a missing id and an id that is
        // still in use get different messages.
        SmartDataClass data = smartDataClassService.getSmartById(id);
        if (data == null) {
            return CommonResult.fail( "当前数据源类别不存在，删除失败！");
        } else {
            QueryWrapper<SmartDataSource> smartDataSourceQueryWrapper = new QueryWrapper<SmartDataSource>();
            // Any data source whose ds_cls_id equals this id blocks deletion, so a category is
            // only removed once no data source row refers to it.
            smartDataSourceQueryWrapper.eq("ds_cls_id", id);
            int count = smartDataSourceService.count(smartDataSourceQueryWrapper);
            if (count > 0) {
                return CommonResult.fail( "当前类别下有数据源，不能删除，删除失败！");
            } else {
                // The log record is created only after both checks pass, so rejected deletes leave
                // no audit record, while the outcome of the delete itself is always stored.
                SmartDataSourceLog smartDataSourceLog = CommonUtil.generateLog("删除数据源分类|【数据交换中心】→【数据源分类管理】|删除【数据源分类】|delete", httpServletRequest);
                int result = smartDataClassService.deleteSmartDataClassById(id);
                if(result > 0){
                    smartDataSourceLog.setLogActionStatus(1);
                    smartDataSourceLogService.insertSmartDataSourceLog(smartDataSourceLog);
                    return CommonResult.ok( "删除成功");
                }else{
                    smartDataSourceLog.setLogActionStatus(0);
                    smartDataSourceLogService.insertSmartDataSourceLog(smartDataSourceLog);
                    return CommonResult.fail( "删除失败");
                }

            }
        }
    }

}
