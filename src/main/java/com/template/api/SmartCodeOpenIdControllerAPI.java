/*
 * Maps the /api/smart-code-open-id prefix but declares no endpoints beneath it.
 */
package com.template.api;

import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/api/smart-code-open-id")
public interface SmartCodeOpenIdControllerAPI {
}
