/*
 * Spring REST controller with an empty body, so any behaviour comes from the implemented
 * interface.
 */
package com.template.controller;

import com.template.api.SmartCodeOpenIdControllerAPI;

import org.springframework.web.bind.annotation.RestController;

/**
 * Return values of handler methods are written straight to the response body.
 */
@RestController
public class SmartCodeOpenIdController implements SmartCodeOpenIdControllerAPI {
}
