package com.example.module_haq_tx_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HaqTxListTest {
    private static final String[] URLS = {Util.TX_DATA_URL, Util.HTTPS_TX_URL, Util.BIAO_QING_MODEL};
    private static final String CDN = "http://cdn.example/APP%E8%B5%84%E6%BA%90/%E6%99%AE%E9%80%9A%E5%A4%B4%E5%83%8F/%E5%A4%B4%E5%83%8F/";
    private final Application app = RuntimeEnvironment.getApplication();
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer().proxy();
        Util.TX_DATA_URL = server.url("/tx.json");
        Util.HTTPS_TX_URL = server.url("/love.json");
        Util.BIAO_QING_MODEL = server.url("/bq.json");
        UserInfoUtils.getInstance().setMember(true);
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
        ARouter.getInstance().build(path).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static RecyclerView rv(Activity a, int id) {
        return a.findViewById(id);
    }

    private static List<?> data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static void click(RecyclerView rv, int i) throws Exception {
        TestServer.waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // waits for the download toast and returns the one file saved under Download/
    private static String saved() throws Exception {
        TestServer.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载成功"));
        File[] files = new File(Environment.getExternalStorageDirectory(), "Download").listFiles();
        assertEquals(1, files.length);
        return Files.readString(files[0].toPath());
    }

    // 12 entries, entry i: {"list": [prefix + i + ".jpg"]}
    private static JSONArray lists(String prefix) throws Exception {
        JSONArray data = new JSONArray();
        for (int i = 0; i < 12; i++) {
            data.put(new JSONObject().put("list", new JSONArray().put(prefix + i + ".jpg")));
        }
        return data;
    }

    @Test
    public void avatarListTabsDialogAndSave() throws Exception {
        server.put("/tx.json", lists("").toString()).put("/APP资源/普通头像/头像/10.jpg", "img10");
        HaqTxListMainActivity a = open(HaqTxListMainActivity.class, CommonRoute.HAQ_TX_LIST_MAIN_ACTIVITY);
        RecyclerView tabs = rv(a, R.id.haq_tx_list_main_rv1), grid = rv(a, R.id.haq_tx_list_main_rv2);
        TestServer.waitFor(() -> tabs.getAdapter().getItemCount() == 9);
        assertEquals(List.of(CDN + "10.jpg"), data(grid));
        click(tabs, 8);
        assertEquals(List.of(CDN + "7.jpg"), data(grid));
        click(tabs, 0);

        click(grid, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_down_img_cancel).performClick();
        assertFalse(dialog.isShowing());
        click(grid, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_down_img_ok).performClick();
        assertEquals("img10", saved());
    }

    @Test
    public void loveAvatarsTabsOnlyWithDataAndSave() throws Exception {
        HpLoveTouXiangActivity a = open(HpLoveTouXiangActivity.class, CommonRoute.HP_LOVE_TOU_XIANG_ACTIVITY);
        TestServer.waitFor(() -> true);
        // no data (404): no tab exists, so the "still loading" toast cannot be reached
        assertEquals(0, rv(a, R.id.biao_qing_bao_rv1).getAdapter().getItemCount());

        server.put("/love.json", lists(server.url("/l/")).toString()).put("/l/6.jpg", "img6");
        a = open(HpLoveTouXiangActivity.class, CommonRoute.HP_LOVE_TOU_XIANG_ACTIVITY);
        RecyclerView tabs = rv(a, R.id.biao_qing_bao_rv1), grid = rv(a, R.id.biao_qing_bao_rv2);
        TestServer.waitFor(() -> tabs.getAdapter().getItemCount() == 7);
        click(tabs, 1);
        assertEquals(List.of(server.url("/l/0.jpg")), data(grid));
        click(tabs, 0);
        click(grid, 0);
        assertEquals("img6", saved());
    }

    @Test
    public void emojiTabsFilterTitlesByKeyword() throws Exception {
        // tabs come before the parse: a body that is no JSON leaves them tappable, with the toast
        server.put("/bq.json", "x");
        click(rv(open(HpBqTouXiangActivity.class, CommonRoute.HP_BQ_TOU_XIANG_ACTIVITY), R.id.biao_qing_bao_rv1), 1);
        assertEquals("网络资源加载未完成，请稍等...", ShadowToast.getTextOfLatestToast());

        server.put("/bq.json", "[{title:'猥琐猫1',oss_id:'m'},{title:'熊猫头2',oss_id:'p'},{title:'北方栖姬3',oss_id:'b'},{title:'可爱',oss_id:'o'}]");
        HpBqTouXiangActivity a = open(HpBqTouXiangActivity.class, CommonRoute.HP_BQ_TOU_XIANG_ACTIVITY);
        RecyclerView tabs = rv(a, R.id.biao_qing_bao_rv1), grid = rv(a, R.id.biao_qing_bao_rv2);
        TestServer.waitFor(() -> tabs.getAdapter().getItemCount() == 8);
        assertEquals(List.of("o"), data(grid));
        click(tabs, 4);
        assertEquals(List.of("p"), data(grid));
        click(tabs, 7);
        assertEquals(List.of("b"), data(grid));
    }
}
