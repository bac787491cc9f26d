/*
 * Checks that the track endpoint returns one student's recognitions from today for one category,
 * oldest first.
 */
package com.template;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson2.JSONObject;
import com.template.common.utils.TimeExchange;

import java.util.List;

import org.junit.jupiter.api.Test;

class FaceDiscernApiTest extends ApiTestBase {

    @Test
    void todaysTrackOfOneStudentOnOneDevice() throws Exception {
        jdbc.update("DELETE FROM smart_face_discern");
        String today = TimeExchange.getDate();
        // Decoys: student 8, a 2000 record and a category-3 record; only student 7's two
        // category-2 records from today should remain.
        jdbc.update("INSERT INTO smart_face_discern (user_id, device_name, category, discern_time) VALUES "
                + "(7, '食堂', 2, ?), (7, '校门', 2, ?), (8, '校门', 2, ?), (7, '校门', 2, '2000-01-01 08:00:00'), (7, '宿舍', 3, ?)",
                today + " 12:00:00", today + " 07:30:00", today + " 07:40:00", today + " 21:00:00");
        List<String> track = get("/api/smartFaceDiscern/track?studentId=7&deviceId=2").getJSONArray("data").stream()
                .map(o -> ((JSONObject) o).getString("deviceName")).toList();
        // The gate record at 07:30 comes before the canteen record at 12:00, so rows are ordered
        // by time.
        assertEquals(List.of("校门", "食堂"), track);
    }
}
