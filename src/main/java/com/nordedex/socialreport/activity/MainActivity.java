/*
 * Starts the app with a pager whose pages depend on the FLAG extra, and a sign-in button that asks
 * Facebook for the user_posts permission. The login result comes back through onActivityResult
 * into the callback manager. Its success callback opens the home screen, while cancel and error
 * leave the user on this screen.
 */
package com.nordedex.socialreport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordedex.socialreport.BaseActvity;
import com.nordedex.socialreport.R;
import com.nordedex.socialreport.adapter.ParrallaxAdapter;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;

/**
 * The launcher screen: paged texts, picked by the "FLAG" extra (0, the default, for the intro
 * and 1 for the policy), and the Facebook sign-in that opens the home screen.
 */
public class MainActivity extends BaseActvity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        int FLAG = getIntent().getIntExtra("FLAG", 0);
        viewPager.setAdapter(new ParrallaxAdapter(getSupportFragmentManager(), FLAG));
        // Must exist before registerCallback and before any login result reaches onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                startActivity(new Intent(MainActivity.this, HomeActivity.class));
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
            }
        });
    }

    @OnClick(R.id.btnLogin)
    public void onLogin() {
        // user_posts is the permission that the /me/posts request in HomeActivity relies on.
        LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("user_posts"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward the login result never reaches the callback registered in onCreate,
        // and the home screen never opens.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
