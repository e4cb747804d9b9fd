/*
 * Serializable bean with twelve string fields, seven int fields and one float. Each field is read
 * and replaced through its own getter and setter pair, with no checks or derived values. It is
 * nested inside ControlAppParse as its target, so it is serialized along with that wrapper.
 */
package com.nordedex.socialreport.model.ads;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field breaks deserialization of instances stored earlier.
 */
public class ControlAppTarget implements Serializable {
    /**
     * These strings are null until set.
     */
    private String targetId, appId, targetName, targetIcon, targetStoreId, targetScheme, targetStoreStatus, targetPlayStoreLink, targetUpdateLink, targetUpdateMessage, targetLinkToPro, adnetwork;
    /**
     * These ints default to 0 when unset, so a missing value reads the same as an explicit zero.
     */
    private int targetShowBanner, targetShowInter, targetInterStart, targetInterDelay, targetUpdateFlag, improveClick, showIntro;
    /**
     * As a float, a value such as 1.25 is held exactly, but 1.1 is held only as its nearest binary
     * value, which matters when versions are compared for equality.
     */
    private float targetCurrentVersion;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * This appId is a separate field from the one of the same name in ControlAppInfo; nothing here
     * keeps the two in step.
     */
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetIcon() {
        return targetIcon;
    }

    public void setTargetIcon(String targetIcon) {
        this.targetIcon = targetIcon;
    }

    public String getTargetStoreId() {
        return targetStoreId;
    }

    public void setTargetStoreId(String targetStoreId) {
        this.targetStoreId = targetStoreId;
    }

    public String getTargetScheme() {
        return targetScheme;
    }

    public void setTargetScheme(String targetScheme) {
        this.targetScheme = targetScheme;
    }

    public String getTargetStoreStatus() {
        return targetStoreStatus;
    }

    public void setTargetStoreStatus(String targetStoreStatus) {
        this.targetStoreStatus = targetStoreStatus;
    }

    public String getTargetPlayStoreLink() {
        return targetPlayStoreLink;
    }

    public void setTargetPlayStoreLink(String targetPlayStoreLink) {
        this.targetPlayStoreLink = targetPlayStoreLink;
    }

    public String getTargetUpdateLink() {
        return targetUpdateLink;
    }

    public void setTargetUpdateLink(String targetUpdateLink) {
        this.targetUpdateLink = targetUpdateLink;
    }

    public String getTargetUpdateMessage() {
        return targetUpdateMessage;
    }

    public void setTargetUpdateMessage(String targetUpdateMessage) {
        this.targetUpdateMessage = targetUpdateMessage;
    }

    public String getTargetLinkToPro() {
        return targetLinkToPro;
    }

    public void setTargetLinkToPro(String targetLinkToPro) {
        this.targetLinkToPro = targetLinkToPro;
    }

    public String getAdnetwork() {
        return adnetwork;
    }

    public void setAdnetwork(String adnetwork) {
        this.adnetwork = adnetwork;
    }

    /**
     * Returns the raw int as set; this class gives it no meaning, so callers decide how zero and
     * nonzero differ.
     */
    public int getTargetShowBanner() {
        return targetShowBanner;
    }

    public void setTargetShowBanner(int targetShowBanner) {
        this.targetShowBanner = targetShowBanner;
    }

    public int getTargetShowInter() {
        return targetShowInter;
    }

    public void setTargetShowInter(int targetShowInter) {
        this.targetShowInter = targetShowInter;
    }

    public int getTargetInterStart() {
        return targetInterStart;
    }

    public void setTargetInterStart(int targetInterStart) {
        this.targetInterStart = targetInterStart;
    }

    public int getTargetInterDelay() {
        return targetInterDelay;
    }

    public void setTargetInterDelay(int targetInterDelay) {
        this.targetInterDelay = targetInterDelay;
    }

    public int getTargetUpdateFlag() {
        return targetUpdateFlag;
    }

    public void setTargetUpdateFlag(int targetUpdateFlag) {
        this.targetUpdateFlag = targetUpdateFlag;
    }

    public int getImproveClick() {
        return improveClick;
    }

    public void setImproveClick(int improveClick) {
        this.improveClick = improveClick;
    }

    public int getShowIntro() {
        return showIntro;
    }

    public void setShowIntro(int showIntro) {
        this.showIntro = showIntro;
    }

    public float getTargetCurrentVersion() {
        return targetCurrentVersion;
    }

    /**
     * Accepts any float, including negative values and NaN, without validation.
     */
    public void setTargetCurrentVersion(float targetCurrentVersion) {
        this.targetCurrentVersion = targetCurrentVersion;
    }
}
