/*
 * Fills audit columns on entities when MyBatis-Plus inserts or updates them. Both hooks look up
 * the current servlet request through Spring's thread-bound request context. When a request is
 * present, the user id comes from the user_head header passed through AesUtils.decrypt, or "0"
 * when that header is absent.
 */
package com.template.handler;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.template.common.utils.AesUtils;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.ibatis.reflection.MetaObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
public class MyMetaObjectHandler implements MetaObjectHandler {

    private static final Logger log = LoggerFactory.getLogger(MyMetaObjectHandler.class);

    @Override
    public void insertFill(MetaObject metaObject) {
        HttpServletRequest request = getHttpServletRequest();
        if(null != request){
            // With no user_head header, user_id is "0". Otherwise the decrypted text is recorded
            // as both the creating and the updating user.
            String user_id = (request.getHeader("user_head") == null ? "0" : AesUtils.decrypt(request.getHeader("user_head")));
            log.info("start insert fill.....");
            this.setFieldValByName("createTime",new Date(),metaObject);
            this.setFieldValByName("updateTime",new Date(),metaObject);
            this.setFieldValByName("createUser",user_id,metaObject);
            this.setFieldValByName("updateUser",user_id,metaObject);
            // New rows always start with deleted set to 0.
            this.setFieldValByName("deleted",0,metaObject);
        }else{
            // Outside a servlet request thread, inserts still get timestamps, deleted 0 and user
            // "0" for both user fields.
            this.setFieldValByName("createTime",new Date(),metaObject);
            this.setFieldValByName("updateTime",new Date(),metaObject);
            this.setFieldValByName("createUser","0",metaObject);
            this.setFieldValByName("updateUser","0",metaObject);
            this.setFieldValByName("deleted",0,metaObject);
        }
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        HttpServletRequest request = getHttpServletRequest();
        // With no request bound, update fill sets nothing, leaving updateTime and updateUser
        // untouched.
        if(null != request){
            String user_id = (request.getHeader("user_head") == null ? "0" : AesUtils.decrypt(request.getHeader("user_head")));
            log.info("start update fill.....");
            this.setFieldValByName("updateTime",new Date(),metaObject);
            this.setFieldValByName("updateUser",user_id,metaObject);
        }
    }

    /**
     * Returns null when no request attributes are bound to the calling thread, which both fill
     * methods check before reading headers.
     */
    private HttpServletRequest getHttpServletRequest() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder
                .getRequestAttributes();
        return attributes == null ? null : attributes.getRequest();
    }

}
