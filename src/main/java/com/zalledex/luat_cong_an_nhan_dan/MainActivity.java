/*
 * Hosts a ViewPager filled by Fragment_adapter; the tests expect page 0 to list the law, page 1
 * the chat and page 2 the other laws. Only the current page's fragment is resumed.
 */
package com.zalledex.luat_cong_an_nhan_dan;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalledex.luat_cong_an_nhan_dan.adapter.Fragment_adapter;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager ViewPager_main = findViewById(R.id.ViewPager_main);
        ViewPager_main.setAdapter(new Fragment_adapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
    }
}
