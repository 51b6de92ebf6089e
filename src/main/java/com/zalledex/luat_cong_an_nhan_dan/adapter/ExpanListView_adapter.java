/*
 * Feeds an ExpandableListView with chapter titles as groups and, for each chapter, a list of
 * article strings as children, found by using the chapter title as a map key. Every call inflates
 * a new group row from hinh_chuong or a new child row from hinh_dieu, and article text is rendered
 * as HTML. Filler rows are collapsed: a chapter title that is a bare index, and an article that
 * equals "xxx".
 */
package com.zalledex.luat_cong_an_nhan_dan.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zalledex.luat_cong_an_nhan_dan.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpanListView_adapter extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<String> ds_chuong_trong_adapter;
    /**
     * Keyed by chapter title, and every entry in the chapter list needs a key here, or
     * getChildrenCount and getChild throw on the null lookup.
     */
    private HashMap<String, ArrayList<String>> ds_dieu_trong_adapter;

    public ExpanListView_adapter(Context context, ArrayList<String> ds_chuong_trong_adapter, HashMap<String, ArrayList<String>> ds_dieu_trong_adapter) {
        this.context = context;
        this.ds_chuong_trong_adapter = ds_chuong_trong_adapter;
        this.ds_dieu_trong_adapter = ds_dieu_trong_adapter;
    }

    @Override
    public int getGroupCount() {
        return ds_chuong_trong_adapter.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ds_dieu_trong_adapter.get(ds_chuong_trong_adapter.get(groupPosition)).size();

    }

    @Override
    public Object getGroup(int groupPosition) {
        return ds_chuong_trong_adapter.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ds_dieu_trong_adapter.get(ds_chuong_trong_adapter.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are plain positions, so child ids repeat across groups, and hasStableIds returns false
     * to match.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        String group_chuong = (String) getGroup(groupPosition);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.hinh_chuong,null);

        TextView Txt_chuong_luat = view.findViewById(R.id.Txt_chuong_luat);

        Txt_chuong_luat.setText(group_chuong);

        // Hides the title when it is the decimal form of any index from 0 to groups-1. For
        // example, with 5 chapters a title "3" collapses to zero height, while "Chương 3" stays
        // visible. Setting the height to 0 frees the space that INVISIBLE alone would keep.
        for (int i = 0; i < ds_chuong_trong_adapter.size();i++){
            if (group_chuong.equals( Integer.valueOf(i).toString())){
                Txt_chuong_luat.getLayoutParams().height = 0;
                Txt_chuong_luat.setVisibility(View.INVISIBLE);
            }
        }

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        String child_dieu = (String) getChild(groupPosition,childPosition);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.hinh_dieu,null);

        TextView Txt_dieu_luat = view.findViewById(R.id.Txt_dieu_luat);
        // FROM_HTML_MODE_LEGACY needs API 24, so older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Txt_dieu_luat.setText(Html.fromHtml(child_dieu, Html.FROM_HTML_MODE_LEGACY));
        } else {
            Txt_dieu_luat.setText(Html.fromHtml(child_dieu));
        }

        // An article that is exactly "xxx" counts as filler and collapses the same way hidden
        // chapter titles do.
        if (child_dieu.equals("xxx")){
            Txt_dieu_luat.getLayoutParams().height = 0;
            Txt_dieu_luat.setVisibility(View.INVISIBLE);
        }


        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
