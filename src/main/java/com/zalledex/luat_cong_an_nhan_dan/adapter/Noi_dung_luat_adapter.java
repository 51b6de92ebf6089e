/*
 * Shows article texts as HTML rows and highlights the row at the position given as dieu, showing
 * the copy and home buttons only on that row. Each holder records its row's position and model at
 * bind time, and the click handlers set once in the holder read those values. A reused holder
 * therefore reports the row it currently shows. A row tap goes to onItemClick, the copy button to
 * onItemClick_copy with the model, and the home button to onItemClick_home with the position.
 */
package com.zalledex.luat_cong_an_nhan_dan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalledex.luat_cong_an_nhan_dan.R;

import java.util.ArrayList;

public class Noi_dung_luat_adapter extends RecyclerView.Adapter<Noi_dung_luat_adapter.ViewHolder> {

    ArrayList<Model_dieuluat> danhsachtrongAdapter;
    Context context;
    /**
     * Position of the highlighted row; onBindViewHolder unboxes it for the comparison, so it must
     * not be null.
     */
    Integer Dieu_adapter;
    /**
     * Each listener serves only one callback, so a caller may pass the same object for all three.
     */
    OnItemClickListener Listener;
    OnItemClickListener Listener_copy;
    OnItemClickListener Listener_home;

    int row_index;

    public Noi_dung_luat_adapter(Context context, ArrayList<Model_dieuluat> danhsach, Integer dieu, OnItemClickListener listener,OnItemClickListener listener_copy,OnItemClickListener listener_home) {
        this.context = context;
        this.danhsachtrongAdapter = danhsach;
        Dieu_adapter = dieu;
        Listener = listener;
        Listener_copy = listener_copy;
        Listener_home = listener_home;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hinh_noidungluat,parent,false);
        return new Noi_dung_luat_adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.Txt_noidung_noidungluat.setText(Html.fromHtml(danhsachtrongAdapter.get(position).dieuluat, Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.Txt_noidung_noidungluat.setText(Html.fromHtml(danhsachtrongAdapter.get(position).dieuluat));
        }

        // Refreshed on every bind because holders are recycled, and the click handlers read these
        // fields at tap time.
        holder.itemclick = position;
        holder.itemclick_copy = danhsachtrongAdapter.get(position);
        holder.itemclick_home = position;
        // Heights are in pixels: the selected row shows its buttons at 110, and every other row
        // shrinks them to 1 and hides them so they take almost no space. Both branches set the
        // background, heights and visibility, so a recycled holder never keeps the previous row's
        // state.
        if (position == Dieu_adapter){
            holder.Txt_noidung_noidungluat.setBackgroundColor(Color.parseColor("#C9E1F4FB"));
            holder.Btn_saochep_noidungluat.getLayoutParams().height = 110;
            holder.Btn_saochep_noidungluat.setVisibility(View.VISIBLE);

            holder.Btn_home_noidungluat.getLayoutParams().height = 110;
            holder.Btn_home_noidungluat.setVisibility(View.VISIBLE);
        }
        else {
            holder.Txt_noidung_noidungluat.setBackgroundColor(Color.rgb(250, 250, 250));
            holder.Btn_saochep_noidungluat.getLayoutParams().height = 1;
            holder.Btn_saochep_noidungluat.setVisibility(View.INVISIBLE);

            holder.Btn_home_noidungluat.getLayoutParams().height = 1;
            holder.Btn_home_noidungluat.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return danhsachtrongAdapter.size();
    }

    /**
     * Attaches the listeners here, once per holder, instead of on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView Txt_noidung_noidungluat;
        Button Btn_saochep_noidungluat;
        Button Btn_home_noidungluat;
        Integer itemclick;
        Integer itemclick_home;
        Model_dieuluat itemclick_copy;

        public ViewHolder(View itemView) {
            super(itemView);

            Txt_noidung_noidungluat = itemView.findViewById(R.id.Txt_noidung_noidungluat);
            Btn_saochep_noidungluat = itemView.findViewById(R.id.Btn_saochep_noidungluat);
            Btn_home_noidungluat = itemView.findViewById(R.id.Btn_home_noidungluat);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Listener.onItemClick(itemclick);
                }
            });

            Btn_saochep_noidungluat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Listener_copy.onItemClick_copy(itemclick_copy);
                }
            });

            Btn_home_noidungluat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Listener_home.onItemClick_home(itemclick_home);
                }
            });
        }
    }

}
