/*
 * Walks pages 0 to 2 as the tests do, printing each page's fragment class and then every visible
 * text under its view, depth first.
 */
package com.zalledex.luat_cong_an_nhan_dan;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The start example: launches MainActivity under Robolectric and prints what each page shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        ViewPager pager = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.ViewPager_main);
        for (int trang = 0; trang < 3; trang++) {
            pager.setCurrentItem(trang, false);
            // The looper must run for the page's fragment to get its view before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, trang);
            System.out.println("Page " + trang + ": " + fragment.getClass().getSimpleName());
            in(fragment.getView());
        }
    }

    static void in(View view) {
        // Only the TextView's own visibility is checked, so one inside a hidden group still
        // prints; EditText is a TextView, and an empty one prints its hint.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            TextView chu = (TextView) view;
            // Line breaks become " / " to keep each text on one output line.
            System.out.println("  " + (chu.length() > 0 ? chu.getText() : chu.getHint()).toString().replace("\n", " / "));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                in(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
