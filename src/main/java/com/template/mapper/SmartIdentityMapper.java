/*
 * MyBatis-Plus mapper for authorization records, with one list query keyed by an id.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SmartIdentity;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 授权表mapper
 */
@Repository
public interface SmartIdentityMapper extends BaseMapper<SmartIdentity> {
    /**
     * The id reaches the query as the named parameter "id". The result is a list, which may be
     * empty.
     */
    List<SmartIdentity> querySmartIdentityDatas(@Param("id") Integer id);
}
