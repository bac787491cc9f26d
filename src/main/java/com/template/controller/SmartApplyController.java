/*
 * Manages application entries through SmartApplyService, covering listing, paging, insert, update
 * and delete, plus a reduced list for the applet. Names are kept unique by querying by name before
 * an insert and before an update that changes the name. Delete checks SmartIdentityService first
 * and refuses while any identity is still bound to the application.
 */
package com.template.controller;

import com.template.api.SmartApplyControllerAPI;
import com.template.common.utils.paramUtils;
import com.template.model.pojo.SmartApply;
import com.template.model.pojo.SmartIdentity;
import com.template.model.result.CommonResult;
import com.template.model.vo.ApplysVo;
import com.template.services.SmartApplyService;
import com.template.services.SmartIdentityService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class SmartApplyController implements SmartApplyControllerAPI {

    @Autowired
    private SmartApplyService smartApplyService;
    @Autowired
    private SmartIdentityService smartIdentityService;

    @Override
    public CommonResult queryApplys() {
        return CommonResult.ok(smartApplyService.queryApplys());
    }

    /**
     * Validation errors from BindingResult are returned first; the name lookup below then rejects
     * a name that already exists.
     */
    @Override
    public CommonResult insertSmartApply(SmartApply smartApply, BindingResult bindingResult) {
        //绑定error的集合
        if (bindingResult.hasErrors()) {
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }
        SmartApply data = smartApplyService.queryApplyByName(smartApply.getName());
        if (data != null) {
            return CommonResult.fail("该应用管理已存在");
        }
        int result = smartApplyService.insertSmartApply(smartApply);
        if (result > 0) {
            return CommonResult.ok("添加成功");
        }
        return CommonResult.fail("添加失败");
    }

    @Override
    public CommonResult updateSmartApplyById(SmartApply sa, BindingResult bindingResult) {
        //绑定error的集合
        if (bindingResult.hasErrors()) {
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }

        // The update only goes ahead for an id that resolves to a stored row.
        SmartApply oldData = smartApplyService.getSmartById(sa.getId());
        if (oldData == null) {
            return CommonResult.fail("应用管理数据无效，修改失败");
        }
        // The duplicate check runs only when a name is sent and differs from the stored one, so
        // keeping the same name or omitting it skips the lookup; e.g. renaming "A" to "B" fails if
        // a row named "B" already exists.
        if (sa.getName() != null && !sa.getName().equals(oldData.getName())) {
            SmartApply data = smartApplyService.queryApplyByName(sa.getName());
            if (data != null) {
                return CommonResult.fail("该应用管理已存在");
            }
        }
        int result = smartApplyService.updateSmartApply(sa);
        if (result > 0) {
            return CommonResult.ok("修改成功");
        }
        return CommonResult.fail("修改失败");
    }

    /**
     * Paging and the optional name filter are handled entirely by the service, and its result is
     * passed through unchanged.
     */
    @Override
    public CommonResult queryPageSmartApplys(int currentPage, int pageCount, String name) {
        return CommonResult.ok(smartApplyService.queryPageSmartApplys(currentPage, pageCount, name));
    }

    @Override
    public CommonResult deleteSmartApplyById(int id) {
        SmartApply data = smartApplyService.getSmartById(id);
        if (data == null) {
            return CommonResult.fail("当前数据不存在，删除失败！");
        }
        // Identities bound to this application id block deletion; their names are joined with
        // commas into the message, e.g. identities "x" and "y" give "x,y".
        List<SmartIdentity> identitys = smartIdentityService.querySmartIdentityDatas(id);
        if (identitys != null && identitys.size() > 0) {
            String name = StringUtils.join(identitys.stream().map(SmartIdentity::getName).collect(Collectors.toList()), ',');
            return CommonResult.fail("当前应用数据已绑定" + name + "身份，请先解绑");
        }
        int result = smartApplyService.deleteSmartApplyById(id);
        if (result > 0) {
            return CommonResult.ok("删除成功");
        }
        return CommonResult.fail("删除失败");
    }

    /**
     * Each applet entry is renamed for the client: route becomes path, name becomes title and logo
     * becomes url, and the id is kept.
     */
    @Override
    public CommonResult queryAppletApplys() {
        List<ApplysVo> result = new ArrayList<>();
        List<SmartApply> applys = smartApplyService.queryAppletApplys();
        for (SmartApply apply : applys) {
            ApplysVo data = new ApplysVo();
            data.setId(apply.getId());
            data.setPath(apply.getRoute());
            data.setTitle(apply.getName());
            data.setUrl(apply.getLogo());
            result.add(data);
        }
        return CommonResult.ok(result);
    }
}
