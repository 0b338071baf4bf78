/*
 * Exercises the home screen's signature tab and the full signature screen against a local server
 * holding two string arrays. setUp points the signature address at that data, sends the avatar
 * home address to a path that answers 404, and makes the user a member. tearDown restores all
 * three. Helpers find the list, read its adapter data, and press a row's copy button, checking the
 * toast and returning the clipboard text.
 */
package com.example.module_haq_ge_xing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.TestServer;
import com.example.lib_base.user.UserInfoUtils;
import com.example.module_home.HomeTabActivity;
import com.example.module_hp_pyq_wen_an.HpPyqWenAnMainActivity;
import com.example.utils.Util;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HaqGeXingTest {
    /**
     * Original addresses, saved so tearDown can put them back into these static fields.
     */
    private static final String HOME_URL = com.example.module_hp_tou_xiang_main.utils.Util.TX_DATA_URL, URL = Util.GXQM_DATA_URL;
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        // Two arrays: three rows for the first, two for the second.
        server = new TestServer().put("/g.json", "[[\"a\",\"b\",\"c\"],[\"d\",\"e\"]]");
        Util.GXQM_DATA_URL = server.url("/g.json");
        // The home tab's avatar request is answered locally with a 404.
        com.example.module_hp_tou_xiang_main.utils.Util.TX_DATA_URL = server.url("/none");
        // UserInfoUtils is a shared instance, so tearDown resets the flag.
        UserInfoUtils.getInstance().setMember(true);
    }

    @After
    public void tearDown() {
        Util.GXQM_DATA_URL = URL;
        com.example.module_hp_tou_xiang_main.utils.Util.TX_DATA_URL = HOME_URL;
        UserInfoUtils.getInstance().setMember(false);
        server.close();
    }

    private HomeTabActivity signatureTab() throws Exception {
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(com.example.module_home.R.id.bottomNavigationView))
                .setSelectedItemId(com.example.module_home.R.id.threeFragment);
        // Waits for the three rows of the first array and for row 2 to be bound, so copy can click
        // it.
        TestServer.waitFor(() -> rows(home).size() == 3 && list(home).findViewHolderForAdapterPosition(2) != null);
        return home;
    }

    private static RecyclerView list(android.app.Activity a) {
        return a.findViewById(R.id.haq_ge_xing_rv2);
    }

    @SuppressWarnings("unchecked")
    private static List<String> rows(android.app.Activity a) {
        RecyclerView rv = list(a);
        // The list is missing until the tab's fragment has inflated it, so the wait sees an empty
        // list rather than failing.
        return rv == null ? new ArrayList<>() : ((BaseQuickAdapter<String, ?>) rv.getAdapter()).getData();
    }

    // clicks row i's copy button, checks the toast and returns the clipboard text
    private static String copy(android.app.Activity a, int i) {
        // The row must already be bound, so callers wait for its view holder first.
        list(a).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_chunk_bt).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        return ((ClipboardManager) a.getSystemService(ClipboardManager.class)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void signatureTabShowsFirstArrayCopiesRowAndOpensBothScreens() throws Exception {
        HomeTabActivity home = signatureTab();
        List<String> shown = new ArrayList<>(rows(home));
        // Sorted before comparing, so only which rows appear is checked, not their order.
        shown.sort(null);
        assertEquals(List.of("a", "b", "c"), shown);
        TextView title = list(home).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_chunk_title);
        // The clipboard must hold exactly the text shown in that row.
        assertEquals(title.getText().toString(), copy(home, 1));

        home.findViewById(R.id.haq_wen_an_bt1).performClick();
        // The button starts an activity, and next reads the intent Robolectric recorded instead of
        // a launched screen.
        assertEquals(HaqGeXingMainActivity.class.getName(), next().getComponent().getClassName());
        home.findViewById(R.id.haq_wen_an_bt2).performClick();
        assertEquals(HpPyqWenAnMainActivity.class.getName(), next().getComponent().getClassName());
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void geXingScreenHasOneTabPerArray() throws Exception {
        // Button 1's recorded intent is reused below to build the screen the way the app opens it.
        signatureTab().findViewById(R.id.haq_wen_an_bt1).performClick();
        // recreated, the screen keeps the one restored fragment
        HaqGeXingMainActivity a = Robolectric.buildActivity(HaqGeXingMainActivity.class, next()).setup().recreate().get();
        assertEquals(1, a.getSupportFragmentManager().getFragments().size());
        TabLayout tabs = a.findViewById(R.id.haq_ge_xing_tab);
        // One tab per top-level array, so 2 here.
        TestServer.waitFor(() -> tabs.getTabCount() == 2);
        // Tab 0 lists the first array in its original order, unlike the sorted check on the home
        // tab.
        assertEquals(List.of("a", "b", "c"), rows(a));
        tabs.getTabAt(1).select();
        // The list is rebuilt after the switch, so row 1 must be bound before it is copied.
        TestServer.waitFor(() -> list(a).findViewHolderForAdapterPosition(1) != null);
        assertEquals(List.of("d", "e"), rows(a));
        // Row 1 of the second array.
        assertEquals("e", copy(a, 1));
    }
}
