/*
 * Robolectric tests drive the sticker editor against a local TestServer and check that a composed
 * picture is saved as a PNG. setUp serves a 3×3 index and one PNG body under several paths. It
 * points the static URLs in HpBqbDiyUtil at the server and clears objArray. The editor is reached
 * either by clicking an emoji in HpBqTouXiangActivity or by an ARouter navigation. Each started
 * intent is replayed into a real activity by open(). tearDown restores the three saved statics,
 * clears objArray again and resets the member flag, so the shared statics do not leak into other
 * test classes.
 */
package com.example.module_hp_bqb_diy;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.TestServer;
import com.example.lib_base.user.UserInfoUtils;
import com.example.module_haq_tx_list.activity.HpBqTouXiangActivity;
import com.example.module_haq_tx_list.utils.Util;
import com.example.module_hp_bqb_diy.adapter.HpBqbDiyEditListAdapter;
import com.example.module_hp_bqb_diy.adapter.HpBqbDiyEditTabAdapter;
import com.example.module_hp_bqb_diy.databinding.ActivityHpBqbDiyEditBinding;
import com.example.module_hp_bqb_diy.utils.HpBqbDiyUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // room for the grid under the 300dp picture
public class HpBqbDiyEditActivityTest {
    /**
     * Captured when the test instance is built, before setUp overwrites these statics; tearDown
     * restores them by index 0, 1 and 2.
     */
    private final String[] saved = {HpBqbDiyUtil.HTTPS_PREFIX, HpBqbDiyUtil.HTTPS_URL, Util.BIAO_QING_MODEL};
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        // index: type k, category c -> ["k-c.png"]
        JSONArray index = new JSONArray();
        // index[k][c] is an object whose "list" holds one name, "k-c.png"; for example k = 2, c =
        // 2 gives "2-2.png", which the editor prefixes with HTTPS_PREFIX.
        for (int k = 0; k < 3; k++) {
            JSONArray cats = new JSONArray();
            for (int c = 0; c < 3; c++) {
                cats.put(new JSONObject().put("list", new JSONArray().put(k + "-" + c + ".png")));
            }
            index.put(cats);
        }
        // The path is relative, so the tests must run with the module directory as the working
        // directory.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap-xxhdpi/module_hp_bqb_diy_type_img1.png"));
        // Only a.png, 2-2.png and 0-1.png get the PNG bytes; the second test only compares the
        // URLs of other names such as 1-0.png.
        server = new TestServer().put("/i.json", index.toString()).put("/a.png", png).put("/2-2.png", png).put("/0-1.png", png);
        HpBqbDiyUtil.HTTPS_PREFIX = server.url("/");
        HpBqbDiyUtil.HTTPS_URL = server.url("/i.json");
        // Cleared so each test starts with it unset; the second test waits for it to become
        // non-null as the sign that the index has loaded.
        HpBqbDiyUtil.objArray = null;
    }

    @After
    public void tearDown() {
        server.close();
        HpBqbDiyUtil.HTTPS_PREFIX = saved[0];
        HpBqbDiyUtil.HTTPS_URL = saved[1];
        Util.BIAO_QING_MODEL = saved[2];
        HpBqbDiyUtil.objArray = null;
        UserInfoUtils.getInstance().setMember(false);
    }

    /** The job: emoji list -> editor, a sticker and a text on the picture, saved as PNG. */
    @Test
    public void editEmojiFromListAndSave() throws Exception {
        // The emoji list is fetched from the server: one entry whose oss_id is the served a.png,
        // so the grid below ends with exactly one cell.
        Util.BIAO_QING_MODEL = server.url("/bq.json");
        server.put("/bq.json", "[{\"title\":\"a\",\"oss_id\":\"" + server.url("/a.png") + "\"}]");
        UserInfoUtils.getInstance().setMember(true);
        RecyclerView grid = Robolectric.buildActivity(HpBqTouXiangActivity.class).setup().get().findViewById(com.example.module_haq_tx_list.R.id.biao_qing_bao_rv2);
        TestServer.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        click(grid, 0);
        // Clicking the cell starts the editor; the recorded intent is popped and replayed so the
        // activity gets the extras the list screen put in.
        ActivityHpBqbDiyEditBinding b = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ViewGroup pic = b.fontInfoRl;
        ImageView base = (ImageView) pic.getChildAt(0);
        // Waits both for the base picture to load from a.png and for the grid to show the single
        // image that the index lists for the route's type and tab.
        TestServer.waitFor(() -> base.getDrawable() != null && b.diyMainRv2.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, b.fontInfoHint.getVisibility());

        click(b.diyMainRv2, 0); // type 3 (the route's typePosition): an item on top
        // The sticker is added as an extra child of the picture container, which grows to three
        // children.
        TestServer.waitFor(() -> pic.getChildCount() == 3);
        assertEquals(View.GONE, b.fontInfoHint.getVisibility());
        // Kept to detect the replacement by identity; the child count at 107 staying at three
        // shows that type 1 swaps the base image in place instead of adding a view.
        Object old = base.getDrawable();
        type(b.hpBqbDiyEditType1);
        click(b.diyMainRv2, 0); // type 1 replaces the picture
        TestServer.waitFor(() -> base.getDrawable() != old);
        assertEquals(3, pic.getChildCount());

        type(b.hpBqbDiyEditType4);
        b.hpBqbDiyEditAdd.performClick();
        // The toast is posted to the main looper, so it must be idled before ShadowToast sees it.
        idle();
        assertEquals("文字不能为空", ShadowToast.getTextOfLatestToast());
        b.haqQmEditEt.setText("哈哈");
        b.hpBqbDiyEditAdd.performClick();
        // The text view is appended after the three existing children, at index 3.
        assertEquals("哈哈", ((TextView) pic.getChildAt(3)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // Advancing the clock lets the new views be measured and laid out, so the picture
        // container has a real width before it is drawn to a bitmap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // frames lay the new views out
        b.hpBqbDiyEditSave.performClick();
        idle();
        // Exactly one file under the emulated Download folder; its decoded width equal to the
        // container's width shows the container was rendered at its laid-out size.
        File[] files = new File(Environment.getExternalStorageDirectory(), "Download").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        assertEquals(pic.getWidth(), BitmapFactory.decodeFile(files[0].getPath()).getWidth());
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("保存成功"));
    }

    /** Each type button shows its box; types 1-3 their tabs and the tab's images from the index. */
    @Test
    public void typeButtonsSwitchBoxTabsAndGrid() throws Exception {
        // navigation() only records the start request; open() then builds the activity from that
        // intent with typePosition 3.
        ARouter.getInstance().build("/hpBqbDiy/route/HpBqbDiyEditActivity")
                .withString("imgHttpPath", server.url("/a.png")).withInt("typePosition", 3).navigation();
        ActivityHpBqbDiyEditBinding b = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestServer.waitFor(() -> HpBqbDiyUtil.objArray != null);
        View[] types = {b.hpBqbDiyEditType1, b.hpBqbDiyEditType2, b.hpBqbDiyEditType3, b.hpBqbDiyEditType4};
        String[][] names = {HpBqbDiyUtil.listName, HpBqbDiyUtil.listNameL, HpBqbDiyUtil.listNameS};
        String[] firstTab = {"/0-1.png", "/1-0.png", "/2-2.png"}; // listPosition[0] = 1, L[0] = 0, S[0] = 2
        HpBqbDiyEditTabAdapter tabs = (HpBqbDiyEditTabAdapter) b.diyMainRv1.getAdapter();
        HpBqbDiyEditListAdapter grid = (HpBqbDiyEditListAdapter) b.diyMainRv2.getAdapter();
        // Buttons 0 to 2 show box 1 with their own tab names and a one-image grid from the index;
        // button 3 hides box 1 and shows box 2.
        for (int t = 0; t < 4; t++) {
            type(types[t]);
            assertEquals(t < 3 ? View.VISIBLE : View.GONE, b.hpBqbDiyEditBox1.getVisibility());
            assertEquals(t == 3 ? View.VISIBLE : View.GONE, b.hpBqbDiyEditBox2.getVisibility());
            if (t < 3) {
                assertEquals(Arrays.asList(names[t]), tabs.getData());
                assertEquals(Collections.singletonList(server.url(firstTab[t])), grid.getData());
            }
        }
        type(b.hpBqbDiyEditType1);
        click(b.diyMainRv1, 1); // second tab of type 1: listPosition[1] = 0
        assertEquals(1, tabs.position);
        // Type 1 is index row 0 and listPosition[1] is 0, so the grid holds the single entry
        // "0-0.png" under the server prefix.
        assertEquals(Collections.singletonList(server.url("/0-0.png")), grid.getData());
    }

    /**
     * return_tb is any view inside the inflated layout; findBinding looks up the binding attached
     * to its layout root.
     */
    private static ActivityHpBqbDiyEditBinding open(Intent intent) {
        HpBqbDiyEditActivity a = Robolectric.buildActivity(HpBqbDiyEditActivity.class, intent).setup().get();
        return DataBindingUtil.findBinding(a.findViewById(R.id.return_tb));
    }

    /**
     * The click goes to the first child of the button's layout, and the looper is then idled so
     * the switch takes effect.
     */
    private static void type(View button) {
        ((ViewGroup) button).getChildAt(0).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling first lets the RecyclerView lay out; findViewHolderForAdapterPosition returns null
     * for an unbound position, and the click would then throw.
     */
    private static void click(RecyclerView rv, int i) {
        idle();
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }
}
