/*
 * One message as passed from Fragment_tuvan through May_chu_tuvan to the chat list; the
 * constructor checks nothing, so empty input is turned away before one is built.
 */
package com.zalledex.luat_cong_an_nhan_dan;

/**
 * One chat message: the sender's phone number, or the assistant's marker, and the text.
 */
public class Model_chat_tuvan {
    String sodienthoai;
    String noidungchat;

    public Model_chat_tuvan(String sodienthoai, String noidungchat) {
        this.sodienthoai = sodienthoai;
        this.noidungchat = noidungchat;
    }

    public String getSodienthoai() {
        return sodienthoai;
    }

    public String getNoidungchat() {
        return noidungchat;
    }
}
