/*
 * Drives MainActivity under Robolectric across its three pages. trang makes a page current, runs
 * the main looper and takes the view of that page's fragment. mo_dieu taps a flat list row and
 * builds the Noi_dung_luat that the recorded Intent asks for. dong runs the looper before reading
 * a bound row, as rows exist only after layout. The expected texts and counts come from the raw
 * law files, so editing them changes these tests.
 */
package com.zalledex.luat_cong_an_nhan_dan;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tuvan_server.May_chu_tuvan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh activity.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    View trang(int so) {
        ViewPager pager = activity.findViewById(R.id.ViewPager_main);
        pager.setCurrentItem(so, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, so)).getView();
    }

    static String chu(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // Taps the list row at a flat position of a page and opens the article screen that the tap asks for.
    Noi_dung_luat mo_dieu(int so_trang, int dong) {
        ExpandableListView list = (ExpandableListView) trang(so_trang);
        // Rows count flat across groups and children, which works because every group is expanded.
        list.performItemClick(list.getChildAt(dong), dong, 0);
        // Robolectric records the Intent without starting it, so the activity is built from it
        // here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(Noi_dung_luat.class, intent).setup().get();
    }

    static View dong(Noi_dung_luat noidung, int vi_tri) {
        shadowOf(Looper.getMainLooper()).idle();
        return noidung.Recycler_noidungluat.findViewHolderForAdapterPosition(vi_tri).itemView;
    }

    /**
     * The copy button's visibility marks the highlighted row.
     */
    static boolean co_nut(View dong_luat) {
        return dong_luat.findViewById(R.id.Btn_saochep_noidungluat).getVisibility() == View.VISIBLE;
    }

    static void gui(View tuvan, String sodienthoai, String noidungchat) {
        ((TextView) tuvan.findViewById(R.id.Edt_sodienthoai_tuvan)).setText(sodienthoai);
        ((TextView) tuvan.findViewById(R.id.Edt_noidungchat_tuvan)).setText(noidungchat);
        tuvan.findViewById(R.id.Btn_gui_tuvan).performClick();
    }

    @Test
    public void opensOnPage0AndSwipesToPages1And2() {
        assertEquals(Fragment_luat.class, activity.getSupportFragmentManager().getFragments().get(0).getClass());
        assertTrue(trang(1).findViewById(R.id.Btn_gui_tuvan) != null);
        assertEquals("Luật Cảnh vệ", chu(((ExpandableListView) trang(2)).getChildAt(0), R.id.Txt_chuong_luat));
    }

    @Test
    public void page0ListsChaptersWithArticlesAndHidesTheBareNumberTitle() {
        ExpandableListView list = (ExpandableListView) trang(0);
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.Txt_chuong_luat).getVisibility());
        assertEquals("Chương I. NHỮNG QUY ĐỊNH CHUNG", chu(list.getChildAt(2), R.id.Txt_chuong_luat));
        assertTrue(chu(list.getChildAt(3), R.id.Txt_dieu_luat).startsWith("Điều 1. Phạm vi điều chỉnh\nLuật này"));
    }

    @Test
    public void tapOnArticleOpensTheWholeLawAtItHighlighted() {
        // Row 4 on page 0 follows group 0, its one article, group 1 and Điều 1, so it is group 1
        // child 1 and index 1 + 1 = 2 among the file's six articles.
        Noi_dung_luat noidung = mo_dieu(0, 4);
        assertEquals(6, noidung.Recycler_noidungluat.getAdapter().getItemCount());
        assertTrue(co_nut(dong(noidung, 2)));
        assertTrue(chu(dong(noidung, 2), R.id.Txt_noidung_noidungluat).startsWith("Điều 2."));
    }

    @Test
    public void tapOnAnotherRowMovesTheHighlight() {
        Noi_dung_luat noidung = mo_dieu(0, 4);
        // The tap builds a new adapter; dong idles the looper before the rows are read again.
        dong(noidung, 3).performClick();
        assertTrue(co_nut(dong(noidung, 3)));
        assertTrue(!co_nut(dong(noidung, 2)));
    }

    @Test
    public void copyPutsPlainTextOnTheClipboard() {
        // Row 5 is group 1 child 2, index 3, which is the row whose copy button is tapped.
        Noi_dung_luat noidung = mo_dieu(0, 5);
        dong(noidung, 3).findViewById(R.id.Btn_saochep_noidungluat).performClick();
        ClipboardManager clipboard = (ClipboardManager) noidung.getSystemService(Noi_dung_luat.CLIPBOARD_SERVICE);
        // trim drops line breaks that Html.fromHtml leaves at the end.
        assertEquals("Điều 3. Nguyên tắc tổ chức, hoạt động\nĐặt dưới sự lãnh đạo của Đảng.",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim());
        assertEquals("Đã sao chép", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeClosesTheArticleScreen() {
        // Row 3 is group 1 child 0, index 1.
        Noi_dung_luat noidung = mo_dieu(0, 3);
        dong(noidung, 1).findViewById(R.id.Btn_home_noidungluat).performClick();
        assertTrue(noidung.isFinishing());
    }

    @Test
    public void chatShowsSentMessagesLeftAndTheAssistantsReplyRight() {
        View tuvan = trang(1);
        RecyclerView recycler = tuvan.findViewById(R.id.Recycler_chat_tuvan);
        // May_chu_tuvan keeps its conversation in static fields across tests, so rows are counted
        // from this start.
        int truoc = recycler.getAdapter().getItemCount();
        gui(tuvan, "0901234567", "Xin chào");
        gui(tuvan, "0901234567", "Cho hỏi");
        // Sent straight to the server as the other side; the test expects the list to label it Trợ
        // lý and align it right, while sent messages keep the phone number on the left.
        May_chu_tuvan.gui(new Model_chat_tuvan("Admin_Example_placeholder", "Chào bạn"));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            View dong_chat = recycler.findViewHolderForAdapterPosition(truoc + i).itemView;
            assertEquals(i < 2 ? "0901234567" : "Trợ lý", chu(dong_chat, R.id.Txt_nguoichat_tuvan));
            // The mask keeps only the horizontal bits of the gravity.
            assertEquals(i < 2 ? Gravity.LEFT : Gravity.RIGHT, ((LinearLayout) dong_chat).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        assertEquals("Cho hỏi", chu(recycler.findViewHolderForAdapterPosition(truoc + 1).itemView, R.id.Txt_noidungchat_tuvan));
    }

    @Test
    public void emptyPhoneOrMessageSendsNothing() {
        View tuvan = trang(1);
        RecyclerView recycler = tuvan.findViewById(R.id.Recycler_chat_tuvan);
        int truoc = recycler.getAdapter().getItemCount();
        gui(tuvan, "", "Xin chào");
        assertEquals("Hãy nhập số điện thoại", ShadowToast.getTextOfLatestToast());
        gui(tuvan, "0901234567", "");
        assertEquals("Hãy nhập nội dung", ShadowToast.getTextOfLatestToast());
        // Neither refused send reached the server, so no row was added.
        assertEquals(truoc, recycler.getAdapter().getItemCount());
    }

    @Test
    public void page2OpensTheTappedLawAtItsArticle() {
        assertEquals("Luật Cảnh sát cơ động", chu(((ExpandableListView) trang(2)).getChildAt(3), R.id.Txt_chuong_luat));
        // Row 3 is that law's title, so row 5 is its second article: index 1 in a list of only
        // that law's two articles.
        Noi_dung_luat noidung = mo_dieu(2, 5);
        assertEquals(2, noidung.Recycler_noidungluat.getAdapter().getItemCount());
        assertTrue(co_nut(dong(noidung, 1)));
        assertTrue(chu(dong(noidung, 1), R.id.Txt_noidung_noidungluat).startsWith("Điều 2. Vị trí, chức năng"));
    }
}
