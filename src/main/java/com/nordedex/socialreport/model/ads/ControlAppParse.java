/*
 * Serializable wrapper that groups an int result, a ControlAppInfo, a ControlAppTarget and an IP
 * string; both nested types also implement Serializable, so the whole object graph serializes
 * together.
 */
package com.nordedex.socialreport.model.ads;

import java.io.Serializable;

public class ControlAppParse implements Serializable {
    /**
     * Defaults to 0 when never set, and the object fields default to null.
     */
    private int result;
    private ControlAppInfo app;
    private ControlAppTarget target;
    private String ip;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public ControlAppInfo getApp() {
        return app;
    }

    public void setApp(ControlAppInfo app) {
        this.app = app;
    }

    public ControlAppTarget getTarget() {
        return target;
    }

    public void setTarget(ControlAppTarget target) {
        this.target = target;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
