/*
 * Tests the maker form from both home grids: the checks on empty fields, the server's error
 * replies, the POSTed form body, and a save that is refused until an image has been generated. The
 * generated index from HpTxScMainFragmentTest.data() feeds both grids. Replies are registered at
 * each server URL plus the page, p5 for the first grid's cell 0 and p1 for the second's, and are
 * swapped between clicks to drive each outcome. tearDown restores the four URLs and the member
 * flag.
 */
package com.example.module_hp_tou_xiang_sc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.TestServer;
import com.example.lib_base.user.UserInfoUtils;
import com.example.module_hp_tou_xiang_sc.HpTxScMainFragmentTest;
import com.example.module_hp_tou_xiang_sc.R;
import com.example.module_hp_tou_xiang_sc.utils.Util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HaqTxZhiZuoInfoActivityTest {
    /**
     * Originals captured before the test points all four URLs at its server.
     */
    private final String u1 = Util.TX_DATA_URL1, u2 = Util.TX_DATA_URL2, s1 = Util.TX_SERVER_URL1, s2 = Util.TX_SERVER_URL2;

    @After
    public void tearDown() {
        Util.TX_DATA_URL1 = u1;
        Util.TX_DATA_URL2 = u2;
        Util.TX_SERVER_URL1 = s1;
        Util.TX_SERVER_URL2 = s2;
        UserInfoUtils.getInstance().setMember(false);
    }

    // Form checks, POST of the form, save refused before a generate and saved after it.
    @Test
    public void makeAndSave() throws Exception {
        try (TestServer server = new TestServer().proxy()) {
            // A reply whose zhenbi[0].info[0] is an image URL with a "?v=1" query after the file
            // name.
            String reply = "{\"zhenbi\":[{\"info\":[\"" + server.url("/x/ab_cdefghijkl.png") + "?v=1\"]}]}";
            server.put("/d.json", HpTxScMainFragmentTest.data()).put("/s1/p5", reply).put("/s2/p1", reply).put("/x/ab_cdefghijkl.png", "PNG");
            Util.TX_DATA_URL1 = Util.TX_DATA_URL2 = server.url("/d.json");
            Util.TX_SERVER_URL1 = server.url("/s1/");
            Util.TX_SERVER_URL2 = server.url("/s2/");
            UserInfoUtils.getInstance().setMember(true);
            Activity home = (Activity) HpTxScMainFragmentTest.tab1().getContext();
            // Cell 0 of each grid; its intent is kept and replayed into the maker activity.
            Intent one = open(home.findViewById(R.id.hp_tx_sc_mian_rv1)), two = open(home.findViewById(R.id.hp_tx_sc_mian_rv2));

            // tXtype 1 (page p5, id1 d0, id9 k5)
            AppCompatActivity a = Robolectric.buildActivity(HaqTxZhiZuoInfoActivity.class, one).setup().get();
            // Saving with nothing generated yet is refused with a toast.
            a.findViewById(R.id.haq_tx_zhi_zuo_bc).performClick();
            toast("请先生成转换后的图片");
            // Generating with an empty text field is refused before any request.
            a.findViewById(R.id.haq_tx_zhi_zuo_sc).performClick();
            toast("文字不能为空");
            ((EditText) a.findViewById(R.id.id_2)).setText("张");
            ((Spinner) a.findViewById(R.id.id2)).setSelection(2);
            RecyclerView colors = a.findViewById(R.id.id6);
            // Waits for colour cell 3 to be bound before clicking it.
            TestServer.waitFor(() -> colors.findViewHolderForAdapterPosition(3) != null);
            colors.findViewHolderForAdapterPosition(3).itemView.performClick();
            // A plain-text reply instead of JSON yields the change-text-or-font toast.
            server.put("/s1/p5", "请更换文字");
            a.findViewById(R.id.haq_tx_zhi_zuo_sc).performClick();
            toast("抱歉,请更换文字或字体");
            // a file name without "_" is a failed image: there is still nothing to save
            server.put("/s1/p5", reply.replace("ab_cdefghijkl", "abcdefghijkl"));
            a.findViewById(R.id.haq_tx_zhi_zuo_sc).performClick();
            toast("生成图片失败，请联系客服处理");
            a.findViewById(R.id.haq_tx_zhi_zuo_bc).performClick();
            toast("请先生成转换后的图片");
            // The good reply is restored so the next generate succeeds.
            server.put("/s1/p5", reply);
            a.findViewById(R.id.haq_tx_zhi_zuo_sc).performClick();
            toast("生成图片成功，可保存到本地");
            // lastPost is the URL-encoded form body: id carries the entered text as UTF-8, id1 d0
            // and id9 k5 come from the template, and id7 stays empty for tXtype 1.
            assertEquals("id=%E5%BC%A0&zhenbi=20191123&id1=d0&id2=709&id4=704&id5=%23FFFFFF&id6=%23FDECC0&id7=&id9=k5", server.lastPost);
            // Permissions are granted only now, after the refused saves, so those refusals come
            // from the missing image alone.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            a.findViewById(R.id.haq_tx_zhi_zuo_bc).performClick();
            toast("下载成功，可从相册或者文件管理进入Download文件夹查看");
            File[] saved = new File(Environment.getExternalStorageDirectory(), "Download").listFiles();
            assertTrue(saved[0].getName().endsWith(".png"));
            // The file holds the body registered for the path, even though the reply URL carries
            // the "?v=1" query.
            assertEquals("PNG", new String(Files.readAllBytes(saved[0].toPath())));
            assertTrue(ShadowMediaScannerConnection.getSavedMimeTypes().stream().allMatch(type -> type.contains("/")));

            // tXtype 2 (page p1) needs the declaration and posts to TX_SERVER_URL2
            a = Robolectric.buildActivity(HaqTxZhiZuoInfoActivity.class, two).setup().get();
            ((EditText) a.findViewById(R.id.id_2)).setText("李");
            // With text but no declaration, tXtype 2 stops with the empty-declaration toast.
            a.findViewById(R.id.haq_tx_zhi_zuo_sc).performClick();
            toast("宣言不能为空");
            ((EditText) a.findViewById(R.id.id3)).setText("hi");
            a.findViewById(R.id.haq_tx_zhi_zuo_sc).performClick();
            toast("生成图片成功，可保存到本地");
            // For type 2 the declaration is sent as id7, and id9 is "5" as in the extras.
            assertTrue(server.lastPost.endsWith("&id7=hi&id9=5"));
        }
    }

    /**
     * Clicks cell 0 once it is bound and returns the intent it started.
     */
    private static Intent open(RecyclerView grid) throws Exception {
        TestServer.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Polls until the latest toast equals this text exactly.
     */
    private static void toast(String text) throws Exception {
        TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
