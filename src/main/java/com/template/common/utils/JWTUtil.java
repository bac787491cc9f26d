/*
 * Issues HMAC-SHA256 signed tokens. Each token carries the user's id as audience, plus openId and
 * name claims, and expires two hours after issue.
 */
package com.template.common.utils;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.template.model.pojo.SmartUser;

import java.util.Date;
import java.util.UUID;

/**
 * token生成
 */
public class JWTUtil {

    //token有效时长（秒）
    private static final long EXPIRED = 2 * 60 * 60;

    //签名密钥：环境变量JWT_SECRET，未设置时每次启动随机生成
    private static final String SECRET = System.getenv().getOrDefault("JWT_SECRET", UUID.randomUUID().toString());

    public static String getToken(SmartUser user, String openId) {
        return JWT.create()
                .withAudience(String.valueOf(user.getId()))
                .withClaim("openId", openId)
                .withClaim("name", user.getName())
                .withExpiresAt(new Date(System.currentTimeMillis() + EXPIRED * 1000))
                .sign(Algorithm.HMAC256(SECRET));
    }

    public static long getExpired() {
        return EXPIRED;
    }
}
