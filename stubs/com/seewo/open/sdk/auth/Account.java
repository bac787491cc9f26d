/*
 * Stand-in for the Seewo open-platform SDK (not served by any package registry): the
 * application's credentials on the platform. Written from this project's calls only.
 */
package com.seewo.open.sdk.auth;

public class Account {

    private final String appId;

    private final String appSecret;

    public Account(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }
}
