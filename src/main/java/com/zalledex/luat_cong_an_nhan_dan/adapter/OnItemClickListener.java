/*
 * Callbacks for tapping a law row, its copy button and its home button.
 */
package com.zalledex.luat_cong_an_nhan_dan.adapter;

public interface OnItemClickListener {

    void onItemClick(Integer itemclick);
    void onItemClick_copy(Model_dieuluat Luat_copy);
    void onItemClick_home(Integer itemclick_home);
}
