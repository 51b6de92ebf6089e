/*
 * Shows the consultation chat in a RecyclerView whose adapter shares ds_tinnhan. A send goes only
 * to May_chu_tuvan.gui; messages enter the list solely through nhan_tinnhan, so a sent message
 * shows once the server hands it back. The fragment listens from the moment its view exists until
 * onDestroyView.
 */
package com.zalledex.luat_cong_an_nhan_dan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalledex.luat_cong_an_nhan_dan.adapter.Chat_tuvan_adapter;

import java.util.ArrayList;

import tuvan_server.May_chu_tuvan;

/**
 * The consultation chat: sends through the consultation server and shows every message it hands on.
 */
public class Fragment_tuvan extends Fragment implements May_chu_tuvan.Nguoi_nghe {
    ArrayList<Model_chat_tuvan> ds_tinnhan = new ArrayList<>();
    RecyclerView Recycler_chat_tuvan;
    EditText Edt_sodienthoai_tuvan;
    EditText Edt_noidungchat_tuvan;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tuvan, container, false);
        Edt_sodienthoai_tuvan = view.findViewById(R.id.Edt_sodienthoai_tuvan);
        Edt_noidungchat_tuvan = view.findViewById(R.id.Edt_noidungchat_tuvan);
        Recycler_chat_tuvan = view.findViewById(R.id.Recycler_chat_tuvan);
        Recycler_chat_tuvan.setLayoutManager(new LinearLayoutManager(getContext()));
        Recycler_chat_tuvan.setAdapter(new Chat_tuvan_adapter(getContext(), ds_tinnhan));

        view.findViewById(R.id.Btn_gui_tuvan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gui_tinnhan();
            }
        });
        // The fragment can outlive its view, so the list kept from an earlier view is emptied
        // before registering, and what the server then hands over fills it afresh.
        ds_tinnhan.clear();
        // Must follow the adapter setup, because nhan_tinnhan may run during registration and
        // needs Recycler_chat_tuvan's adapter.
        May_chu_tuvan.dang_ky(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops messages from reaching a view that is being torn down.
        May_chu_tuvan.huy_dang_ky(this);
        super.onDestroyView();
    }

    void gui_tinnhan() {
        String sodienthoai = Edt_sodienthoai_tuvan.getText().toString();
        String noidungchat = Edt_noidungchat_tuvan.getText().toString();
        if (sodienthoai.isEmpty()) {
            Toast.makeText(getContext(), "Hãy nhập số điện thoại", Toast.LENGTH_SHORT).show();
        } else if (noidungchat.isEmpty()) {
            Toast.makeText(getContext(), "Hãy nhập nội dung", Toast.LENGTH_SHORT).show();
        } else {
            May_chu_tuvan.gui(new Model_chat_tuvan(sodienthoai, noidungchat));
            // Only the text is cleared; the phone number stays for the next message.
            Edt_noidungchat_tuvan.setText("");
        }
    }

    @Override
    public void nhan_tinnhan(Model_chat_tuvan tinnhan) {
        ds_tinnhan.add(tinnhan);
        Recycler_chat_tuvan.getAdapter().notifyItemInserted(ds_tinnhan.size() - 1);
        Recycler_chat_tuvan.scrollToPosition(ds_tinnhan.size() - 1);
    }
}
