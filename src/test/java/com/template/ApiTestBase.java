/*
 * Base class for the API tests. It boots the full application with MockMvc against a local MariaDB
 * test database and exposes JdbcTemplate for seeding and checking tables. Its get and post helpers
 * return the response body parsed as JSON.
 */
package com.template;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import java.nio.charset.StandardCharsets;

/**
 * Runs the whole service against its own MariaDB database and calls its routes.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/smart_school_test?createDatabaseIfNotExist=true")
@AutoConfigureMockMvc
public abstract class ApiTestBase {

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    protected JSONObject get(String url) throws Exception {
        return call(MockMvcRequestBuilders.get(url));
    }

    /**
     * headers are name/value pairs in order, so post(url, body, "token", t) sets one header, and
     * an odd count overruns the array. A String body is sent verbatim, and any other body is
     * serialized to JSON.
     */
    protected JSONObject post(String url, Object body, String... headers) throws Exception {
        MockHttpServletRequestBuilder request = MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON)
                .content(body instanceof String ? (String) body : JSON.toJSONString(body));
        for (int i = 0; i < headers.length; i += 2) {
            request.header(headers[i], headers[i + 1]);
        }
        return call(request);
    }

    private JSONObject call(MockHttpServletRequestBuilder request) throws Exception {
        // The body is read as UTF-8 so the Chinese messages compare correctly. The HTTP status is
        // never checked, so tests assert on the msg and data fields.
        return JSON.parseObject(mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }
}
