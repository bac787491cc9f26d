/*
 * Stand-in for the Seewo open-platform SDK and server (neither can be had here). It answers the
 * school leave-record query from a JSON file instead of the platform: the file named by the
 * system property "seewo.stub.records" or the environment variable SEEWO_STUB_RECORDS holds an
 * array of leave records ({"uid", "userUid", "userName", "reason", "startTime", "endTime",
 * "createTime", "applyUserUid", "applyUserName", "applyUserPhone", "leaveStatus"}, times as
 * yyyy-MM-dd HH:mm:ss). Records whose leave overlaps the query's startDate..endDate are kept and
 * paged by the query's page and pageSize; the answer has code "000000". Without the file the
 * answer has code "404" and a message saying so.
 */
package com.seewo.open.sdk;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.seewo.open.sdk.auth.Account;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

public class DefaultSeewoClient implements SeewoClient {

    public static final String RECORDS_PROPERTY = "seewo.stub.records";

    private final Account account;

    public DefaultSeewoClient(Account account) {
        this.account = account;
    }

    @Override
    public <R extends OpenApiResult> R invoke(OpenApiRequest<?, R> request) {
        JSONObject query = JSON.parseObject(JSON.toJSONString(request.getParam()))
                .getJSONObject("requestBody").getJSONObject("query");
        String file = System.getProperty(RECORDS_PROPERTY, System.getenv("SEEWO_STUB_RECORDS"));
        JSONObject body = new JSONObject();
        if (file == null || !Files.isRegularFile(Paths.get(file))) {
            body.put("code", "404");
            body.put("message", "未找到请假记录文件（" + RECORDS_PROPERTY + "）：" + file);
        } else {
            List<Object> matched = readRecords(Paths.get(file)).stream()
                    .filter(o -> overlaps((JSONObject) o, query.getString("startDate"), query.getString("endDate")))
                    .collect(Collectors.toList());
            int pageSize = query.getIntValue("pageSize");
            int from = Math.min((query.getIntValue("page") - 1) * pageSize, matched.size());
            JSONObject data = new JSONObject();
            data.put("totalCount", matched.size());
            data.put("pageSize", pageSize);
            data.put("result", matched.subList(from, Math.min(from + pageSize, matched.size())));
            body.put("code", "000000");
            body.put("message", "success");
            body.put("data", data);
        }
        JSONObject answer = new JSONObject();
        answer.put("responseBody", body);
        return answer.to(request.getResultClass());
    }

    private static JSONArray readRecords(Path file) {
        try {
            return JSON.parseArray(new String(Files.readAllBytes(file), "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean overlaps(JSONObject record, String startDate, String endDate) {
        return record.getString("startTime").substring(0, 10).compareTo(endDate) <= 0
                && record.getString("endTime").substring(0, 10).compareTo(startDate) >= 0;
    }
}
