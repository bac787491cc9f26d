/*
 * Spring service for SmartCodeOpenId with no methods of its own; every operation is inherited
 * MyBatis-Plus ServiceImpl CRUD over SmartCodeOpenIdMapper.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.SmartCodeOpenIdMapper;
import com.template.model.pojo.SmartCodeOpenId;
import com.template.services.SmartCodeOpenIdService;

import org.springframework.stereotype.Service;

@Service
public class SmartCodeOpenIdServiceImpl extends ServiceImpl<SmartCodeOpenIdMapper, SmartCodeOpenId> implements SmartCodeOpenIdService {



}
