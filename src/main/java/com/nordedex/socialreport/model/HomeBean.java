/*
 * Mutable holder that pairs an int image value with a text label; the constructor sets both, and
 * the setters replace either one independently.
 */
package com.nordedex.socialreport.model;

public class HomeBean {
    private int imgStart;
    private String label;

    public HomeBean(int imgStart, String label) {
        this.imgStart = imgStart;
        this.label = label;
    }

    public int getImgStart() {
        return imgStart;
    }

    public void setImgStart(int imgStart) {
        this.imgStart = imgStart;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
