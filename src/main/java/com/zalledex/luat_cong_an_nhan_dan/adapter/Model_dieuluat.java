/*
 * Holds one article's text, which Noi_dung_luat_adapter renders as HTML; the empty constructor
 * creates an instance with no text.
 */
package com.zalledex.luat_cong_an_nhan_dan.adapter;

public class Model_dieuluat {
    String dieuluat;

    public Model_dieuluat() {
    }

    public Model_dieuluat(String dieuluat) {
        this.dieuluat = dieuluat;
    }

    public String getDieuluat() {
        return dieuluat;
    }

    public void setDieuluat(String dieuluat) {
        this.dieuluat = dieuluat;
    }
}
