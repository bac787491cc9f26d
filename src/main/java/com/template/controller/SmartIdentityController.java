/*
 * Handles REST requests for identities and the applications each identity may use. The
 * applications are kept on an identity as one comma-joined string of ids. Insert and update join
 * the request's id list into that string. The paged query splits it back into a list, and the
 * per-identity application query splits it and looks each id up in the application list from
 * SmartApplyService. Write operations check request validation first, then check existence or name
 * uniqueness through the service, before they change anything.
 */
package com.template.controller;

import com.template.api.SmartIdentityControllerAPI;
import com.template.common.utils.paramUtils;
import com.template.model.pojo.SmartApply;
import com.template.model.pojo.SmartIdentity;
import com.template.model.request.insertIdentityRequest;
import com.template.model.request.updateIdentityRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplysVo;
import com.template.model.vo.SemesterVo;
import com.template.services.SmartApplyService;
import com.template.services.SmartIdentityService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

/**
 * 身份管理及身份应用权限查询
 */
@RestController
public class SmartIdentityController implements SmartIdentityControllerAPI {

    @Autowired
    private SmartApplyService smartApplyService;

    @Autowired
    private SmartIdentityService smartIdentityService;

    @Override
    public CommonResult insertSmartIdentity(insertIdentityRequest smartIdentity, BindingResult bindingResult) {
        // Validation errors are returned before any service call, so a malformed request never
        // reaches the database.
        if(bindingResult.hasErrors()){
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }
        // Names must be unique, so an exact-name match rejects the insert.
        SmartIdentity data = smartIdentityService.queryIdentityByName(smartIdentity.getName());
        if(data != null){
            return CommonResult.fail("该身份已存在");
        }
        SmartIdentity identity = new SmartIdentity();
        identity.setName(smartIdentity.getName());
        // For example, ids [3, 7] become "3,7", the form the query methods split on ",". A null
        // list gives null, which the readers treat as an identity with no applications.
        identity.setApplyId(StringUtils.join(smartIdentity.getApplyIds(),','));
        int result = smartIdentityService.insertSmartIdentity(identity);
        // The service returns an affected-row count, so any value of zero or less is reported as a
        // failure.
        return result > 0 ? CommonResult.ok("添加成功") : CommonResult.fail("添加失败");
    }

    @Override
    public CommonResult updateSmartIdentityById(updateIdentityRequest smartIdentity, BindingResult bindingResult) {
        if(bindingResult.hasErrors()){
            return CommonResult.fail(paramUtils.getParamError(bindingResult));
        }
        // The id must already exist, or the update is rejected.
        SmartIdentity oldData = smartIdentityService.getSmartById(smartIdentity.getId());
        if(oldData == null){
            return CommonResult.fail("身份数据无效，修改失败");
        }
        // The uniqueness lookup runs only when the name actually changes, so keeping the current
        // name does not collide with its own row.
        if(smartIdentity.getName() != null && !smartIdentity.getName().equals(oldData.getName())){
            SmartIdentity data = smartIdentityService.queryIdentityByName(smartIdentity.getName());
            if(data != null){
                return CommonResult.fail("该身份已存在");
            }
        }
        // Only id, name and applyId are set on the new object that is passed to the update, so
        // every other field is left unset.
        SmartIdentity identity = new SmartIdentity();
        identity.setId(smartIdentity.getId());
        identity.setName(smartIdentity.getName());
        identity.setApplyId(StringUtils.join(smartIdentity.getApplyIds(),','));
        int result = smartIdentityService.updateSmartIdentity(identity);
        return result > 0 ? CommonResult.ok("修改成功") : CommonResult.fail("修改失败");
    }

    @Override
    public CommonResult queryPageSmartIdentitys(int currentPage, int pageCount, String name) {
        PageUtils<SmartIdentity> result = smartIdentityService.queryPageSmartIdentitys(currentPage, pageCount, name);
        for(SmartIdentity data : result.getList()){
            // 无应用权限的身份不拆分
            if(data.getApplyId() == null){
                continue;
            }
            // For example, "3,7" becomes ["3","7"]. This fills the list form that the client sees,
            // and the stored string stays unchanged.
            List<String> lists = Arrays.asList(data.getApplyId().split(","));
            data.setApplyIds(lists);
        }
        return CommonResult.ok(result);
    }

    @Override
    public CommonResult deleteSmartIdentityById(int id) {
        // Checking first gives a missing id its own failure message, instead of the generic one a
        // zero-row delete would produce.
        SmartIdentity data = smartIdentityService.getSmartById(id);
        if(data == null){
            return CommonResult.fail("当前数据不存在，删除失败！");
        }
        int result = smartIdentityService.deleteSmartIdentityById(id);
        return result > 0 ? CommonResult.ok("删除成功") : CommonResult.fail("删除失败");
    }

    @Override
    public CommonResult querySmartIdentitys() {
        // Passing null loads every identity. Only id and name are copied to each result entry.
        List<SmartIdentity> datas = smartIdentityService.list(null);
        List<SemesterVo> result = new ArrayList<>();
        for (SmartIdentity data : datas) {
            SemesterVo model = new SemesterVo();
            model.setId(data.getId());
            model.setName(data.getName());

            result.add(model);
        }
        return CommonResult.ok(result);
    }

    @Override
    public CommonResult queryIdentityApplyById(int id) {
        List<ApplysVo> result = new ArrayList<>();
        SmartIdentity identity = smartIdentityService.getSmartById(id);
        if(identity == null){
            return CommonResult.fail("当前身份不合法，无应用权限");
        }
        if(identity.getApplyId() == null){
            return CommonResult.fail("当前身份信息无应用权限");
        }
        // The application list is loaded once, and each stored id is then matched against it.
        List<SmartApply> applys = smartApplyService.queryAppletApplys();
        if(applys == null){
            return CommonResult.fail("应用管理数据为空");
        }
        List<String> applyIds = Arrays.asList(identity.getApplyId().split(","));
        for(String applyId : applyIds){
            // Each segment is parsed to an Integer and compared with the application id. Ids that
            // have no matching application are skipped silently. The result keeps the order of the
            // stored string.
            Optional<SmartApply> applyData = applys.stream().filter(e -> e.getId().equals(Integer.valueOf(applyId))).findFirst();
            if(applyData != null && applyData.isPresent()){
                ApplysVo data = new ApplysVo();
                data.setId(applyData.get().getId());
                data.setPath(applyData.get().getRoute());
                data.setTitle(applyData.get().getName());
                data.setUrl(applyData.get().getLogo());
                data.setAppid(applyData.get().getAppid());
                data.setCategory(applyData.get().getCategory());
                result.add(data);
            }
        }
        return CommonResult.ok(result);
    }

}
