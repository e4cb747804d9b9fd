package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.ProfileTracker;

import java.util.Collection;

/**
 * Stand-in for facebook-login's LoginManager (Facebook's sign-in service is not rebuilt): with no
 * dialog, a sign-in signs in the Graph server's one user with the permissions asked. It sets the
 * real SDK's current AccessToken, has the real SDK fetch the user's Profile from /me, and then
 * reports success.
 */
public class LoginManager {
    private static LoginManager instance;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, final Collection<String> permissions) {
        AccessToken.setCurrentAccessToken(token("me", permissions));
        new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                stopTracking();
                // The token now names the user by the id that /me gave.
                AccessToken accessToken = token(currentProfile.getId(), permissions);
                AccessToken.setCurrentAccessToken(accessToken);
                callback.onSuccess(new LoginResult(accessToken));
            }
        };
        Profile.fetchProfileForCurrentAccessToken();
    }

    private static AccessToken token(String userId, Collection<String> permissions) {
        return new AccessToken("stand-in-token", FacebookSdk.getApplicationId(), userId, permissions, null, null, null, null, null);
    }
}
