/*
 * Tests home tab 1, the avatar maker: two grids and three buttons on the tab, the list screen for
 * each type, and the extras handed to HaqTxZhiZuoInfoActivity. Both data URLs serve the same
 * generated index from data(), so every expected page, id1, id9 and cell count follows from that
 * generator. data() and tab1() are public because HaqTxZhiZuoInfoActivityTest reuses them.
 * tearDown restores the two URLs, the two data arrays and the member flag.
 */
package com.example.module_hp_tou_xiang_sc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.TestServer;
import com.example.lib_base.user.UserInfoUtils;
import com.example.module_haq_tx_list.activity.HpBqTouXiangActivity;
import com.example.module_home.HomeTabActivity;
import com.example.module_hp_tou_xiang_sc.activity.HaqTxZhiZuoInfoActivity;
import com.example.module_hp_tou_xiang_sc.activity.HpTxScListActivity;
import com.example.module_hp_tou_xiang_sc.utils.Util;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HpTxScMainFragmentTest {
    /**
     * Originals captured per test instance before setUp replaces the URLs.
     */
    private final String url1 = Util.TX_DATA_URL1, url2 = Util.TX_DATA_URL2;
    private final JSONArray data1 = Util.TX_DATA1, data2 = Util.TX_DATA2;
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer().proxy().put("/1.json", data()).put("/2.json", data());
        Util.TX_DATA_URL1 = server.url("/1.json");
        Util.TX_DATA_URL2 = server.url("/2.json");
        UserInfoUtils.getInstance().setMember(true);
    }

    @After
    public void tearDown() {
        server.close();
        Util.TX_DATA_URL1 = url1;
        Util.TX_DATA_URL2 = url2;
        Util.TX_DATA1 = data1;
        Util.TX_DATA2 = data2;
        UserInfoUtils.getInstance().setMember(false);
    }

    // 10 groups: page p<i>, id9 k<i>, 9+i templates with imgUrl <j>.png, id1 d<j>.
    public static String data() {
        StringBuilder s = new StringBuilder("[");
        for (int i = 0; i < 10; i++) {
            s.append(i > 0 ? "," : "").append("{\"page\":\"p").append(i).append("\",\"id9\":\"k").append(i).append("\",\"list\":[");
            for (int j = 0; j < 9 + i; j++) {
                s.append(j > 0 ? "," : "").append("{\"title\":\"t\",\"imgUrl\":\"").append(j).append(".png\",\"id1\":\"d").append(j).append("\"}");
            }
            s.append("]}");
        }
        return s.append("]").toString();
    }

    // Tab 1 fills both grids (8 cells), buttons and cells open their screens; the list
    // screen shows the type's tabs and refills its grid on a tab switch.
    @Test
    public void makerTabAndList() throws Exception {
        ViewGroup buttons = tab1();
        Activity home = (Activity) buttons.getContext();
        RecyclerView rv1 = home.findViewById(R.id.hp_tx_sc_mian_rv1), rv2 = home.findViewById(R.id.hp_tx_sc_mian_rv2);
        // Both grids must reach eight cells, although each served group has nine or more
        // templates.
        TestServer.waitFor(() -> rv1.getAdapter().getItemCount() == 8 && rv2.getAdapter().getItemCount() == 8);
        Intent[] lists = new Intent[2];
        // Buttons 0 and 1 open the list screen with type 1 and 2; their intents are kept and
        // replayed further down.
        for (int i = 0; i < 2; i++) {
            buttons.getChildAt(i).performClick();
            lists[i] = next(HpTxScListActivity.class);
            assertEquals(i + 1, lists[i].getIntExtra("type", 0));
        }
        // Button 2 opens the emoji screen; only its class is checked.
        buttons.getChildAt(2).performClick();
        next(HpBqTouXiangActivity.class);
        click(rv1, 0);
        // Cell 0 of the first grid maps to group 5 (page p5, id9 k5) and its template 0 (id1 d0).
        assertMaker(1, "p5", "d0", "k5", "http://cdn.example/APP%E8%B5%84%E6%BA%90/%E5%A7%93%E6%B0%8F%E5%A4%B4%E5%83%8F/imgs/0.png");
        click(rv2, 1);
        // Cell 1 of the second grid maps to group 1 and template d1, but id9 is "5" rather than
        // the group's "k1", so for type 2 it is not taken from the served id9.
        assertMaker(2, "p1", "d1", "5", "http://cdn.example/APP%E8%B5%84%E6%BA%90/%E6%99%AE%E9%80%9A%E5%A4%B4%E5%83%8F/%E7%94%9F%E8%82%96%E5%A4%B4%E5%83%8F/1.png");

        // type 1: tabs listName1, tab 0 = element 7 (16 cells), tab 1 = element 6 (15 cells)
        AppCompatActivity list = Robolectric.buildActivity(HpTxScListActivity.class, lists[0]).setup().get();
        RecyclerView tabs = list.findViewById(R.id.hp_tx_sc_list_rv1), grid = list.findViewById(R.id.hp_tx_sc_list_rv2);
        assertEquals(5, tabs.getAdapter().getItemCount());
        assertEquals("圆圈背景", ((TextView) tabs.findViewHolderForAdapterPosition(0).itemView).getText());
        assertEquals(16, grid.getAdapter().getItemCount());
        click(tabs, 1);
        assertEquals(15, grid.getAdapter().getItemCount());
        click(grid, 2);
        // Cell 2 of tab 1 is template 2 of group 6, giving p6, d2 and k6; the imgUrl prefix here
        // differs from the one sent from the home grid.
        assertMaker(1, "p6", "d2", "k6", "http://cdn.app.example/APP%E8%B5%84%E6%BA%90/%E5%A7%93%E6%B0%8F%E5%A4%B4%E5%83%8F/imgs/2.png");

        // type 2: tabs listName2, tab 0 = element 1 of TX_DATA2 (10 cells)
        list = Robolectric.buildActivity(HpTxScListActivity.class, lists[1]).setup().get();
        tabs = list.findViewById(R.id.hp_tx_sc_list_rv1);
        grid = list.findViewById(R.id.hp_tx_sc_list_rv2);
        assertEquals(7, tabs.getAdapter().getItemCount());
        assertEquals(10, grid.getAdapter().getItemCount());
        click(grid, 0);
        assertMaker(2, "p1", "d0", "5", "http://cdn.app.example/APP%E8%B5%84%E6%BA%90/%E6%99%AE%E9%80%9A%E5%A4%B4%E5%83%8F/%E7%94%9F%E8%82%96%E5%A4%B4%E5%83%8F/0.png");
    }

    // The activity shows the fragment through its layout.
    @Test
    public void mainActivityHostsFragment() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(HpTxScMainActivity.class).setup().get();
        // The fragment must be found under the container ID in the activity's layout, and its
        // first grid must still fill to eight cells.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.hp_tx_sc_main_fragment) instanceof HpTxScMainFragment);
        RecyclerView rv = a.findViewById(R.id.hp_tx_sc_mian_rv1);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 8);
    }

    // Home with tab 1 selected; returns the row of the three bound buttons.
    public static ViewGroup tab1() throws Exception {
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(com.example.module_home.R.id.bottomNavigationView))
                .setSelectedItemId(com.example.module_home.R.id.twoFragment);
        // Called with an always-true condition instead of waiting on a specific view.
        TestServer.waitFor(() -> true);
        return (ViewGroup) ((ViewGroup) home.getSupportFragmentManager().findFragmentByTag("fragment1").getView()).getChildAt(1);
    }

    /**
     * Waits until the cell is bound so the click cannot hit a null holder, then calls waitFor
     * again with a true condition.
     */
    private static void click(RecyclerView rv, int i) throws Exception {
        TestServer.waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        TestServer.waitFor(() -> true);
    }

    private static Intent next(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Every maker intent checked here carries type 1; the other five extras are compared one by
     * one.
     */
    private static void assertMaker(int tXtype, String page, String id1, String id9, String imgUrl) {
        Bundle b = next(HaqTxZhiZuoInfoActivity.class).getExtras();
        assertEquals(1, b.getInt("type"));
        assertEquals(tXtype, b.getInt("tXtype"));
        assertEquals(page, b.getString("page"));
        assertEquals(id1, b.getString("id1"));
        assertEquals(id9, b.getString("id9"));
        assertEquals(imgUrl, b.getString("imgUrl"));
    }
}
