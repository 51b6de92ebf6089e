/*
 * Reads a raw text resource once in onCreate into three collections, builds an ExpandableListView
 * over them in onCreateView with every group open, and on a tap turns the row's group and child
 * into an index and starts Noi_dung_luat with a list of HTML articles and that index. file_luat
 * and mo_dieu are the points Fragment_luatkhac overrides, while the parsing and the list stay
 * shared. The collections are complete before any view is made, since onCreate runs before
 * onCreateView.
 */
package com.zalledex.luat_cong_an_nhan_dan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.zalledex.luat_cong_an_nhan_dan.adapter.ExpanListView_adapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists a law file of res/raw: a line starting with # opens a chapter, every other line is one
 * article in HTML. A tap on an article opens Noi_dung_luat with all of the law's articles.
 */
public class Fragment_luat extends Fragment {
    /**
     * Chapter titles in file order; the list's group positions index into it.
     */
    ArrayList<String> ds_chuong = new ArrayList<>();
    HashMap<String, ArrayList<String>> ds_dieu = new HashMap<>();
    /**
     * Every article in file order, so the offset summed in mo_dieu lands on the tapped one.
     */
    ArrayList<String> ds_tatca_dieu = new ArrayList<>();

    int file_luat() {
        return R.raw.luat_cong_an_nhan_dan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().openRawResource(file_luat()), StandardCharsets.UTF_8))) {
            String dong;
            while ((dong = reader.readLine()) != null) {
                if (dong.startsWith("#")) {
                    ds_chuong.add(dong.substring(1));
                    ds_dieu.put(dong.substring(1), new ArrayList<String>());
                } else {
                    // The file must open with a # line, or get(-1) throws; titles must be
                    // distinct, since a repeated one is given a fresh list in place of the
                    // earlier.
                    ds_dieu.get(ds_chuong.get(ds_chuong.size() - 1)).add(dong);
                    ds_tatca_dieu.add(dong);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExpandableListView Expan_luat = new ExpandableListView(getContext());
        Expan_luat.setAdapter(new ExpanListView_adapter(getContext(), ds_chuong, ds_dieu));
        for (int i = 0; i < ds_chuong.size(); i++) {
            Expan_luat.expandGroup(i);
        }
        Expan_luat.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                mo_dieu(groupPosition, childPosition);
                return true;
            }
        });
        return Expan_luat;
    }

    // The chapters are parts of one law, so the article screen gets every article of the file.
    void mo_dieu(int groupPosition, int childPosition) {
        // Adds the sizes of all earlier chapters: with one article in group 0, a tap on group 1
        // child 1 gives 1 + 1 = 2.
        int dieu = childPosition;
        for (int i = 0; i < groupPosition; i++) {
            dieu += ds_dieu.get(ds_chuong.get(i)).size();
        }
        mo_noidungluat(ds_tatca_dieu, dieu);
    }

    void mo_noidungluat(ArrayList<String> ds, int dieu) {
        Intent intent = new Intent(getContext(), Noi_dung_luat.class);
        intent.putStringArrayListExtra("ds_dieu", ds);
        intent.putExtra("dieu", dieu);
        startActivity(intent);
    }
}
