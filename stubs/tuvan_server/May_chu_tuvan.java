/*
 * Stand-in for the consultation server, which can't be had here. It keeps the conversation in
 * memory in the order the messages came, and hands each new message, whoever sent it, to every
 * listener; a new listener first gets all earlier messages. It writes no replies of its own.
 */
package tuvan_server;

import com.zalledex.luat_cong_an_nhan_dan.Model_chat_tuvan;

import java.util.ArrayList;

public class May_chu_tuvan {

    public interface Nguoi_nghe {
        void nhan_tinnhan(Model_chat_tuvan tinnhan);
    }

    static final ArrayList<Model_chat_tuvan> cuoc_tro_chuyen = new ArrayList<>();
    static final ArrayList<Nguoi_nghe> ds_nguoi_nghe = new ArrayList<>();

    public static void dang_ky(Nguoi_nghe nguoi_nghe) {
        ds_nguoi_nghe.add(nguoi_nghe);
        for (Model_chat_tuvan tinnhan : cuoc_tro_chuyen) {
            nguoi_nghe.nhan_tinnhan(tinnhan);
        }
    }

    public static void huy_dang_ky(Nguoi_nghe nguoi_nghe) {
        ds_nguoi_nghe.remove(nguoi_nghe);
    }

    public static void gui(Model_chat_tuvan tinnhan) {
        cuoc_tro_chuyen.add(tinnhan);
        for (Nguoi_nghe nguoi_nghe : ds_nguoi_nghe) {
            nguoi_nghe.nhan_tinnhan(tinnhan);
        }
    }
}
