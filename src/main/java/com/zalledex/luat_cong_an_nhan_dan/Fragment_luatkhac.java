/*
 * Reads luat_khac through the parent's parsing and list; the child position already indexes its
 * own group's list, so nothing is summed.
 */
package com.zalledex.luat_cong_an_nhan_dan;

/**
 * Other laws: each group of its file is a law of its own, so the article screen gets that law's articles.
 */
public class Fragment_luatkhac extends Fragment_luat {

    @Override
    int file_luat() {
        return R.raw.luat_khac;
    }

    @Override
    void mo_dieu(int groupPosition, int childPosition) {
        mo_noidungluat(ds_dieu.get(ds_chuong.get(groupPosition)), childPosition);
    }
}
