package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Stand-in for facebook-login's LoginResult: the access token of a sign-in.
 */
public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
