/*
 * Supplies three ViewPager pages: Fragment_luat, Fragment_tuvan and Fragment_luatkhac at positions
 * 0, 1 and 2, each built new when the pager asks.
 */
package com.zalledex.luat_cong_an_nhan_dan.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalledex.luat_cong_an_nhan_dan.Fragment_luat;
import com.zalledex.luat_cong_an_nhan_dan.Fragment_luatkhac;
import com.zalledex.luat_cong_an_nhan_dan.Fragment_tuvan;

public class Fragment_adapter extends FragmentStatePagerAdapter {

    public Fragment_adapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position){
            case  0:
                return new Fragment_luat();

            case  1:
                return new Fragment_tuvan();

            case  2:
                return new Fragment_luatkhac();

        }
        // Any position outside 0 to 2 falls back to Fragment_luat, while getCount keeps the pager
        // within those three.
        return new Fragment_luat();
    }

    @Override
    public int getCount() {
        return 3;
    }
}
