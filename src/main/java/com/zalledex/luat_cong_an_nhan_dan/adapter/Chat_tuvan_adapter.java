/*
 * Binds a list of Model_chat_tuvan messages into hinh_chat rows of a RecyclerView, showing the
 * sender and the message text. Rows whose phone field equals the fixed admin code are
 * right-aligned and labeled "Trợ lý" in blue. All other rows are left-aligned, with the phone
 * number in black. The adapter reads the list it was given, so changes to that list appear once
 * the owner notifies the adapter.
 */
package com.zalledex.luat_cong_an_nhan_dan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalledex.luat_cong_an_nhan_dan.Model_chat_tuvan;
import com.zalledex.luat_cong_an_nhan_dan.R;

import java.util.ArrayList;

public class Chat_tuvan_adapter extends RecyclerView.Adapter<Chat_tuvan_adapter.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so getItemCount and binding always read its
     * current contents.
     */
    ArrayList<Model_chat_tuvan> noidungchat;
    Context context;

    public Chat_tuvan_adapter(Context context, ArrayList<Model_chat_tuvan> tinnhan_chat) {
        this.context = context;
        this.noidungchat = tinnhan_chat;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hinh_chat,parent,false);
        return new Chat_tuvan_adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Puts the raw phone number on the sender line first; the admin branch below may replace
        // it with the assistant label.
        holder.Txt_nguoichat_tuvan.setText(noidungchat.get(position).getSodienthoai());
        holder.Txt_noidungchat_tuvan.setText(noidungchat.get(position).getNoidungchat());


        //Trường hợp admin chat với người dùng thì sdt là mã của admin
        if (noidungchat.get(position).getSodienthoai() != null) {
            if (noidungchat.get(position).getSodienthoai().equals("Admin_Example_placeholder")) {
                holder.Linear_khungchat_tuvan.setGravity(Gravity.RIGHT);
                holder.Txt_nguoichat_tuvan.setGravity(Gravity.RIGHT);
                holder.Txt_noidungchat_tuvan.setGravity(Gravity.RIGHT);
                holder.Txt_nguoichat_tuvan.setText("Trợ lý");
                holder.Txt_nguoichat_tuvan.setTextColor(Color.parseColor("#FF028EFD"));
            } else {
                holder.Linear_khungchat_tuvan.setGravity(Gravity.LEFT);
                holder.Linear_khungchat_tuvan.setGravity(Gravity.LEFT);
                holder.Txt_nguoichat_tuvan.setGravity(Gravity.LEFT);
                holder.Txt_noidungchat_tuvan.setGravity(Gravity.LEFT);
                holder.Txt_nguoichat_tuvan.setText(noidungchat.get(position).getSodienthoai());
                holder.Txt_nguoichat_tuvan.setTextColor(Color.parseColor("#FF000000"));
            }
        }

    }

    @Override
    public int getItemCount() {
        return noidungchat.size();
    }

    /**
     * Looks up the three views once per inflated row, so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView Txt_nguoichat_tuvan;
        TextView Txt_noidungchat_tuvan;
        LinearLayout Linear_khungchat_tuvan;

        public ViewHolder(View itemView) {
            super(itemView);

            Txt_nguoichat_tuvan = itemView.findViewById(R.id.Txt_nguoichat_tuvan);
            Txt_noidungchat_tuvan = itemView.findViewById(R.id.Txt_noidungchat_tuvan);
            Linear_khungchat_tuvan = itemView.findViewById(R.id.Linear_khungchat_tuvan);
        }
    }
}
