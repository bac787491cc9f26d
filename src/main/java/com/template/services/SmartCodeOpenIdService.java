/*
 * Adds nothing to IService, so it offers only generic CRUD for SmartCodeOpenId.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.SmartCodeOpenId;

public interface SmartCodeOpenIdService extends IService<SmartCodeOpenId> {

}
