/*
 * Keeps app-wide state on the single Application object. This covers the three lists that
 * HomeActivity fills from Graph replies and the result screens read, the ad control settings
 * parsed once at start, a timestamp and a first-show flag. Screens reach it through getInstance,
 * which returns null until onCreate has run.
 */
package com.nordedex.socialreport;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.nordedex.socialreport.model.ads.ControlAppParse;
import com.nordedex.socialreport.model.post.PostBean;
import com.nordedex.socialreport.model.postdetail.PostDetail;
import com.nordedex.socialreport.model.postlike.PostLikeBean;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the user's loaded data for every screen, the ad control settings from res/raw and the
 * time of the last interstitial.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    private List<PostBean> listPostBean = new ArrayList<>();
    private List<PostLikeBean> listPostLike = new ArrayList<>();
    private List<PostDetail> listPostDetail = new ArrayList<>();
    /**
     * Set to the start time in onCreate and replaced only through setTimeStamp.
     */
    private long timeStamp;
    private boolean firstShow;
    private ControlAppParse controlAppParse;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        timeStamp = System.currentTimeMillis();
        FacebookSdk.sdkInitialize(this);
        // Gson returns null for an empty settings file, which BaseActvity checks for; malformed
        // JSON throws here and stops the start.
        controlAppParse = new Gson().fromJson(new InputStreamReader(getResources().openRawResource(R.raw.control_app)), ControlAppParse.class);
    }

    /**
     * The field itself is returned, so every caller reads and changes the same list.
     */
    public List<PostBean> getListPostBean() {
        return listPostBean;
    }

    public List<PostLikeBean> getListPostLike() {
        return listPostLike;
    }

    public List<PostDetail> getListPostDetail() {
        return listPostDetail;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isFirstShow() {
        return firstShow;
    }

    public void setFirstShow(boolean firstShow) {
        this.firstShow = firstShow;
    }

    public ControlAppParse getControlAppParse() {
        return controlAppParse;
    }
}
