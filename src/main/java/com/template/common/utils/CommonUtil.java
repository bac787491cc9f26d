/*
 * Static helpers: one builds an operation-log entry from a pipe-delimited action string and the
 * current request, and the other wraps a service outcome as a code/msg map.
 */
package com.template.common.utils;

import com.template.model.pojo.SmartDataSourceLog;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 公共方法
 */
public class CommonUtil {

    /**
     * 生成操作日志，action为：操作名称|操作模块|业务名称|操作类型，状态由调用方设置后保存
     */
    public static SmartDataSourceLog generateLog(String action, HttpServletRequest request) {
        // The pipe is escaped because split takes a regex; an action with fewer than four segments
        // makes the indexing below throw.
        String[] items = action.split("\\|");
        String userHead = request.getHeader("user_head");
        SmartDataSourceLog log = new SmartDataSourceLog();
        log.setLogActionName(items[0]);
        log.setLogActionModule(items[1]);
        log.setLogActionBusiness(items[2]);
        log.setLogActionClass(items[3]);
        log.setLogActionHost(request.getLocalAddr());
        log.setLogActionRemote(request.getRemoteAddr());
        // A request without the user_head header is logged as person "0"; otherwise the header is
        // decrypted with AesUtils.
        log.setLogActionPeople(userHead == null ? "0" : AesUtils.decrypt(userHead));
        return log;
    }

    /**
     * 服务处理结果：code为"0"成功，"1"失败
     */
    public static Map<String, Object> result(String code, String msg) {
        Map<String, Object> returnMap = new HashMap<>();
        returnMap.put("code", code);
        returnMap.put("msg", msg);
        return returnMap;
    }
}
