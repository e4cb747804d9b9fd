/*
 * Serializable bean of eleven string fields, each with a plain getter and setter pair that does no
 * checks and derives nothing. ControlAppParse holds one as its app, so the two are serialized
 * together.
 */
package com.nordedex.socialreport.model.ads;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes instances serialized earlier fail to deserialize.
 */
public class ControlAppInfo implements Serializable {
    /**
     * All of these start as null until a setter runs, and the setters accept null or empty strings
     * unchanged.
     */
    private String appName, appId, appIcon, appAdsType,appBannerId,appInterId,appOS,fbBanner,fbPopup, cbAppId, cbAppSign;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppAdsType() {
        return appAdsType;
    }

    public void setAppAdsType(String appAdsType) {
        this.appAdsType = appAdsType;
    }

    public String getAppBannerId() {
        return appBannerId;
    }

    public void setAppBannerId(String appBannerId) {
        this.appBannerId = appBannerId;
    }

    public String getAppInterId() {
        return appInterId;
    }

    public void setAppInterId(String appInterId) {
        this.appInterId = appInterId;
    }

    public String getAppOS() {
        return appOS;
    }

    public void setAppOS(String appOS) {
        this.appOS = appOS;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public void setFbBanner(String fbBanner) {
        this.fbBanner = fbBanner;
    }

    public String getFbPopup() {
        return fbPopup;
    }

    public void setFbPopup(String fbPopup) {
        this.fbPopup = fbPopup;
    }

    public String getCbAppId() {
        return cbAppId;
    }

    public void setCbAppId(String cbAppId) {
        this.cbAppId = cbAppId;
    }

    public String getCbAppSign() {
        return cbAppSign;
    }

    public void setCbAppSign(String cbAppSign) {
        this.cbAppSign = cbAppSign;
    }
}
