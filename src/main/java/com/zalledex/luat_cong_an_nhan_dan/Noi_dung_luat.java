/*
 * Wraps each HTML string of the ds_dieu extra in Model_dieuluat and shows them in a RecyclerView
 * made in code, opening at the dieu index. The highlighted row lives in the adapter, so moving it
 * means building a new adapter for the new position and swapping it in. This activity serves as
 * the listener for row taps, copy and home.
 */
package com.zalledex.luat_cong_an_nhan_dan;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Html;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalledex.luat_cong_an_nhan_dan.adapter.Model_dieuluat;
import com.zalledex.luat_cong_an_nhan_dan.adapter.Noi_dung_luat_adapter;
import com.zalledex.luat_cong_an_nhan_dan.adapter.OnItemClickListener;

import java.util.ArrayList;

/**
 * The article screen: every article of a law, the tapped one highlighted with the copy and home buttons.
 */
public class Noi_dung_luat extends Activity implements OnItemClickListener {
    ArrayList<Model_dieuluat> ds_dieuluat = new ArrayList<>();
    RecyclerView Recycler_noidungluat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present, as a null list would throw here; Fragment_luat always puts
        // it.
        for (String dieu : getIntent().getStringArrayListExtra("ds_dieu")) {
            ds_dieuluat.add(new Model_dieuluat(dieu));
        }
        Recycler_noidungluat = new RecyclerView(this);
        Recycler_noidungluat.setLayoutManager(new LinearLayoutManager(this));
        setContentView(Recycler_noidungluat);
        // A missing index opens at the first article.
        onItemClick(getIntent().getIntExtra("dieu", 0));
    }

    @Override
    public void onItemClick(Integer itemclick) {
        Recycler_noidungluat.swapAdapter(new Noi_dung_luat_adapter(this, ds_dieuluat, itemclick, this, this, this), false);
        Recycler_noidungluat.scrollToPosition(itemclick);
    }

    @Override
    public void onItemClick_copy(Model_dieuluat Luat_copy) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Html.fromHtml drops the tags so the clipboard holds plain text.
        clipboard.setPrimaryClip(ClipData.newPlainText("dieuluat", Html.fromHtml(Luat_copy.getDieuluat()).toString()));
        Toast.makeText(this, "Đã sao chép", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick_home(Integer itemclick_home) {
        finish();
    }
}
