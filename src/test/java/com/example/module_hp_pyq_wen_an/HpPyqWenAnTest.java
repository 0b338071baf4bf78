/*
 * Tests the caption list both in its own activity and as a fragment in a bare FragmentActivity,
 * running the same checks on each host through checkRowsCopyAndSave. setUp points TX_HTTP_URL at
 * the local server. It serves every name in imgArr with the name itself as the body, so a saved
 * file's content tells which image was downloaded. Membership and storage permissions are granted
 * up front, and tearDown restores the URL and the member flag.
 */
package com.example.module_hp_pyq_wen_an;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.TestServer;
import com.example.lib_base.user.UserInfoUtils;
import com.example.lib_base.utils.BaseUtils;
import com.example.module_hp_pyq_wen_an.utils.HpPyqWenAnUtil;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HpPyqWenAnTest {
    /**
     * Static, so it is read once when the class loads, before any setUp replaces the field.
     */
    private static final String URL = HpPyqWenAnUtil.TX_HTTP_URL;
    private final Application app = RuntimeEnvironment.getApplication();
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        HpPyqWenAnUtil.TX_HTTP_URL = server.url("/p/");
        UserInfoUtils.getInstance().setMember(true);
        for (String name : HpPyqWenAnUtil.imgArr) {
            // Body equals the file name, e.g. a request for "/p/" + imgArr[0] returns imgArr[0]
            // itself.
            server.put("/p/" + name, name);
        }
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @After
    public void tearDown() {
        HpPyqWenAnUtil.TX_HTTP_URL = URL;
        UserInfoUtils.getInstance().setMember(false);
        server.close();
    }

    // checks the header row and the row count, clicks row 1's copy button, then its save button
    private void checkRowsCopyAndSave(Activity a) throws Exception {
        RecyclerView rv = a.findViewById(R.id.hp_pyq_wen_an_rv);
        TestServer.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        // One adapter item per entry in the wenan.json asset, plus one header item at position 0.
        assertEquals(new JSONArray(BaseUtils.getJson("wenan.json", a)).length() + 1, rv.getAdapter().getItemCount());
        ArrayList<View> head = new ArrayList<>();
        // Exactly one view in the header row must carry this header text.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewsWithText(head, "精选朋友圈文案", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, head.size());
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        row.findViewById(R.id.item_chunk_bt2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        // The copy button must put the row's exact caption on the clipboard as the first clip
        // item.
        assertEquals(text(row), app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        row.findViewById(R.id.item_chunk_bt1).performClick();
        // String.valueOf turns a missing toast into the text "null", so the poll keeps waiting
        // instead of throwing.
        TestServer.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载成功"));
        File[] files = new File(Environment.getExternalStorageDirectory(), "Download").listFiles();
        assertEquals(1, files.length);
        // the saved image is the one paired with the row's text in wenan.json
        JSONArray json = new JSONArray(BaseUtils.getJson("wenan.json", a));
        int i = 0;
        // Linear search for the row's caption in the asset; it relies on imgArr being in the same
        // order as wenan.json, so index i names the paired image.
        while (!json.getJSONObject(i).getString("text").equals(text(row))) {
            i++;
        }
        assertEquals(HpPyqWenAnUtil.imgArr[i], Files.readString(files[0].toPath()));
        // scanned with a real MIME type or none, not the file name
        TestServer.waitFor(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        // Every MIME type passed to the media scanner must contain a slash, as "image/png" does.
        assertTrue(ShadowMediaScannerConnection.getSavedMimeTypes().stream().allMatch(type -> type.contains("/")));
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.item_chunk_text)).getText().toString();
    }

    @Test
    public void activityRowsCopyAndSaveTheirImage() throws Exception {
        // navigation() only records the start request; the recorded intent is replayed into a real
        // activity.
        ARouter.getInstance().build("/hpPyqWenAn/route/HpPyqWenAnMainActivity").navigation();
        HpPyqWenAnMainActivity a = Robolectric.buildActivity(HpPyqWenAnMainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        checkRowsCopyAndSave(a);
    }

    @Test
    public void fragmentRowsCopyAndSave() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and creates its view synchronously, so the list exists
        // before the checks start.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HpPyqWenAnMainFragment()).commitNow();
        checkRowsCopyAndSave(a);
    }
}
