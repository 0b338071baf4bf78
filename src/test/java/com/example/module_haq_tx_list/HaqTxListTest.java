/*
 * Drives this module's three avatar and emoji screens through their router paths, with a local
 * server set as the http proxy. Each test stores JSON under the paths the screens fetch, opens the
 * screen as ARouter would, and waits for tabs to load. It then taps tabs to check which items the
 * grid shows. For the avatar screens it also saves images and checks what landed in Download.
 * setUp redirects the three data addresses, makes the user a member and grants storage
 * permissions. tearDown restores the addresses and the member flag.
 */
package com.example.module_haq_tx_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.TestServer;
import com.example.lib_base.route.CommonRoute;
import com.example.lib_base.user.UserInfoUtils;
import com.example.module_haq_tx_list.activity.HpBqTouXiangActivity;
import com.example.module_haq_tx_list.activity.HpLoveTouXiangActivity;
import com.example.module_haq_tx_list.utils.Util;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HaqTxListTest {
    /**
     * Original addresses, restored in tearDown because the fields are static and shared across
     * tests.
     */
    private static final String[] URLS = {Util.TX_DATA_URL, Util.HTTPS_TX_URL, Util.BIAO_QING_MODEL};
    /**
     * Base address that the avatar list puts before each entry name. Its path is percent-encoded,
     * while the server keys use the decoded form.
     */
    private static final String CDN = "http://cdn.example/APP%E8%B5%84%E6%BA%90/%E6%99%AE%E9%80%9A%E5%A4%B4%E5%83%8F/%E5%A4%B4%E5%83%8F/";
    private final Application app = RuntimeEnvironment.getApplication();
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        // With the proxy on, image addresses built from CDN reach this server.
        server = new TestServer().proxy();
        Util.TX_DATA_URL = server.url("/tx.json");
        Util.HTTPS_TX_URL = server.url("/love.json");
        Util.BIAO_QING_MODEL = server.url("/bq.json");
        UserInfoUtils.getInstance().setMember(true);
        // Saving writes under external storage, so both storage permissions are granted first.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @After
    public void tearDown() {
        Util.TX_DATA_URL = URLS[0];
        Util.HTTPS_TX_URL = URLS[1];
        Util.BIAO_QING_MODEL = URLS[2];
        UserInfoUtils.getInstance().setMember(false);
        server.close();
    }

    private <T extends Activity> T open(Class<T> cls, String path) {
        // Navigation starts the activity outside the test, and Robolectric only records the
        // intent.
        ARouter.getInstance().build(path).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The recorded intent, with its extras, is then used to build and start the screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static RecyclerView rv(Activity a, int id) {
        return a.findViewById(id);
    }

    private static List<?> data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static void click(RecyclerView rv, int i) throws Exception {
        // A row exists only once data has arrived and the list has laid it out.
        TestServer.waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        // Runs the work the click posted, such as showing a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // waits until n images are saved under Download/ and scanned with real MIME types (or none); returns their contents
    private static Set<String> saved(int n) throws Exception {
        // Saves are counted through the media scanner calls they make.
        TestServer.waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().size() == n);
        assertTrue(ShadowMediaScannerConnection.getSavedMimeTypes().stream().allMatch(type -> type.contains("/")));
        Set<String> contents = new HashSet<>();
        // Contents, not names, are compared, so how files are named does not matter.
        for (File file : new File(Environment.getExternalStorageDirectory(), "Download").listFiles()) {
            contents.add(Files.readString(file.toPath()));
        }
        return contents;
    }

    // 12 entries, entry i: {"list": [prefix + i + ".jpg"]}
    private static JSONArray lists(String prefix) throws Exception {
        JSONArray data = new JSONArray();
        for (int i = 0; i < 12; i++) {
            data.put(new JSONObject().put("list", new JSONArray().put(prefix + i + ".jpg")));
        }
        return data;
    }

    /**
     * Twelve entries with element 11 replaced by a string: nine tabs come up, and tab 0 starts on
     * element 10.
     */
    @Test
    public void avatarListTabsDialogAndSave() throws Exception {
        // element 11 (tab 1) is no object
        server.put("/tx.json", lists("").put(11, "x").toString()).put("/APP资源/普通头像/头像/10.jpg", "img10");
        // The server key is the decoded path of CDN + "10.jpg", so the proxied request for tab 0's
        // only image gets img10.
        HaqTxListMainActivity a = open(HaqTxListMainActivity.class, CommonRoute.HAQ_TX_LIST_MAIN_ACTIVITY);
        // Exactly one fragment hosts the screen.
        assertEquals(1, a.getSupportFragmentManager().getFragments().size());
        RecyclerView tabs = rv(a, R.id.haq_tx_list_main_rv1), grid = rv(a, R.id.haq_tx_list_main_rv2);
        // Nine tabs, even though there are twelve entries.
        TestServer.waitFor(() -> tabs.getAdapter().getItemCount() == 9);
        // Entry names get CDN in front: element 10's "10.jpg" becomes CDN + "10.jpg".
        assertEquals(List.of(CDN + "10.jpg"), data(grid));
        click(tabs, 8);
        // Tab 8 shows element 7.
        assertEquals(List.of(CDN + "7.jpg"), data(grid));
        click(tabs, 1);
        // A non-object element gives an empty grid rather than an error.
        assertEquals(0, grid.getAdapter().getItemCount());
        // Back to tab 0, whose single image has a body on the server.
        click(tabs, 0);

        click(grid, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel dismisses the dialog without saving.
        dialog.findViewById(R.id.dialog_down_img_cancel).performClick();
        assertFalse(dialog.isShowing());
        click(grid, 0);
        // OK saves, and the one saved file holds the body of 10.jpg.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_down_img_ok).performClick();
        assertEquals(Set.of("img10"), saved(1));

        // recreated, the screen keeps the one restored fragment
        assertEquals(1, Robolectric.buildActivity(HaqTxListMainActivity.class).setup().recreate().get().getSupportFragmentManager().getFragments().size());
        // This module's mapper names BR.onClick by its field name.
        assertEquals("onClick", new DataBinderMapperImpl().convertBrIdToString(BR.onClick));
    }

    @Test
    public void loveAvatarsTabsOnlyWithDataAndSave() throws Exception {
        // a body that is no JSON array: no tab exists (so the "still loading" toast cannot be reached), the failure is told
        server.put("/love.json", "x");
        // The body is not a JSON array, so loading fails.
        HpLoveTouXiangActivity a = open(HpLoveTouXiangActivity.class, CommonRoute.HP_LOVE_TOU_XIANG_ACTIVITY);
        TestServer.waitFor(() -> "网络资源加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // No tab was created.
        assertEquals(0, rv(a, R.id.biao_qing_bao_rv1).getAdapter().getItemCount());

        // tab 0 (element 6): a name with no dot, then 6.jpg
        JSONArray love = lists(server.url("/l/"));
        // Element 6's list becomes [/l/6, /l/6.jpg], so its first name has no extension.
        love.getJSONObject(6).getJSONArray("list").put(0, server.url("/l/6")).put(server.url("/l/6.jpg"));
        // Bodies for both of element 6's images. /l/0.jpg is only listed and has no body.
        server.put("/love.json", love.toString()).put("/l/6", "six").put("/l/6.jpg", "img6");
        // Opened again, so the new data is fetched.
        a = open(HpLoveTouXiangActivity.class, CommonRoute.HP_LOVE_TOU_XIANG_ACTIVITY);
        RecyclerView tabs = rv(a, R.id.biao_qing_bao_rv1), grid = rv(a, R.id.biao_qing_bao_rv2);
        // Seven tabs from twelve entries.
        TestServer.waitFor(() -> tabs.getAdapter().getItemCount() == 7);
        click(tabs, 1);
        // Tab 1 shows element 0's one entry, already a full server address, used unchanged.
        assertEquals(List.of(server.url("/l/0.jpg")), data(grid));
        // Tab 0 holds element 6's two images.
        click(tabs, 0);
        // both tapped before either download starts: each saves its own image
        TestServer.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        // Two clicks back to back, with no idling in between.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Both files are saved with their own contents, including the one whose name has no
        // extension.
        assertEquals(Set.of("six", "img6"), saved(2));
    }

    @Test
    public void emojiTabsFilterTitlesByKeyword() throws Exception {
        // tabs come before the parse: a body that is no JSON leaves them tappable, with the toast
        server.put("/bq.json", "x");
        // Tab 1 is tapped while the data is unusable.
        click(rv(open(HpBqTouXiangActivity.class, CommonRoute.HP_BQ_TOU_XIANG_ACTIVITY), R.id.biao_qing_bao_rv1), 1);
        // The tap gets the still-loading toast instead of a grid.
        assertEquals("网络资源加载未完成，请稍等...", ShadowToast.getTextOfLatestToast());

        // Four entries. Each tab keeps the entries whose title fits it, and the grid lists their
        // oss_id values.
        server.put("/bq.json", "[{title:'猥琐猫1',oss_id:'m'},{title:'熊猫头2',oss_id:'p'},{title:'北方栖姬3',oss_id:'b'},{title:'其它表情',oss_id:'o'}]");
        HpBqTouXiangActivity a = open(HpBqTouXiangActivity.class, CommonRoute.HP_BQ_TOU_XIANG_ACTIVITY);
        RecyclerView tabs = rv(a, R.id.biao_qing_bao_rv1), grid = rv(a, R.id.biao_qing_bao_rv2);
        // Eight tabs but only four entries, so the tab list does not come from the data.
        TestServer.waitFor(() -> tabs.getAdapter().getItemCount() == 8);
        // Tab 0 gets only entry o.
        assertEquals(List.of("o"), data(grid));
        click(tabs, 4);
        // Tab 4 gets only p.
        assertEquals(List.of("p"), data(grid));
        click(tabs, 7);
        // Tab 7 gets only b.
        assertEquals(List.of("b"), data(grid));
    }
}
