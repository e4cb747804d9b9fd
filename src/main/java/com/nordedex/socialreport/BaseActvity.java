/*
 * Adds ads to its screens when the app's control settings switch them on. initAdmob puts a banner
 * into a layout that the screen passes in, loadInterAd prepares an interstitial, and showInterAd
 * shows it once it has loaded. Both methods read the settings from BaseApplication, and with no
 * settings neither ad loads.
 */
package com.nordedex.socialreport;

import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nordedex.socialreport.model.ads.ControlAppParse;

/**
 * Screens with ads: a banner and an interstitial, each shown only when the ad control settings
 * turn it on (1).
 */
public class BaseActvity extends FragmentActivity {

    public void initAdmob(LinearLayout layoutAds) {
        ControlAppParse control = BaseApplication.getInstance().getControlAppParse();
        // A null control, which Gson gives for an empty settings file, leaves the layout empty, as
        // does any flag other than 1.
        if (control != null && control.getTarget().getTargetShowBanner() == 1) {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(control.getApp().getAppBannerId());
            layoutAds.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    public InterstitialAd loadInterAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        ControlAppParse control = BaseApplication.getInstance().getControlAppParse();
        if (control != null && control.getTarget().getTargetShowInter() == 1) {
            interstitialAd.setAdUnitId(control.getApp().getAppInterId());
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        // The ad is returned even when it is switched off, but it is never loaded then, so
        // showInterAd skips it.
        return interstitialAd;
    }

    public void showInterAd(InterstitialAd interstitialAd) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
