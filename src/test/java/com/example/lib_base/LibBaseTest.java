/*
 * Tests three lib_base helpers against the local server and the test assets. HttpService delivers
 * a fetched body or a failure code to a Handler. HttpDownloader saves a file under external
 * storage and returns 0, 1 or -1. BaseUtils.getJson reads an asset or returns an empty string.
 */
package com.example.lib_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.example.TestServer;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.down.HttpDownloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibBaseTest {
    @Test
    public void httpServiceHandsOnBodyOrFailure() throws Exception {
        try (TestServer server = new TestServer().put("/a.json", "[1,2]")) {
            List<Message> got = new ArrayList<>();
            Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // The looper recycles msg after handleMessage returns, so a copy is kept.
                    got.add(Message.obtain(msg));
                }
            };
            new HttpService(server.url("/a.json"), handler).start();
            // HttpService posts from its own thread, and waitFor idles the main looper until the
            // message arrives.
            TestServer.waitFor(() -> got.size() == 1);
            assertEquals(1, got.get(0).what);
            // Success carries what == 1 and the body under the key msg.
            assertEquals("[1,2]", got.get(0).getData().getString("msg"));

            new HttpService(server.url("/missing"), handler).start();
            TestServer.waitFor(() -> got.size() == 2);
            // A 404 gives some code other than 1.
            assertTrue(got.get(1).what != 1);
        }
    }

    @Test
    public void httpDownloaderSavesOnceAndFailsCleanly() throws Exception {
        try (TestServer server = new TestServer().put("/p.png", "png")) {
            HttpDownloader downloader = new HttpDownloader();
            // The target path is the external storage root plus the directory and name passed to
            // downFile.
            File file = new File(Environment.getExternalStorageDirectory(), "Download/x.png");
            assertEquals(0, downloader.downFile(server.url("/p.png"), "Download/", "x.png"));
            assertEquals("png", new String(Files.readAllBytes(file.toPath())));
            // Same name a second time returns 1, with the file already in place.
            assertEquals(1, downloader.downFile(server.url("/p.png"), "Download/", "x.png"));
            // A 404 returns -1 and leaves no file behind.
            assertEquals(-1, downloader.downFile(server.url("/none.png"), "Download/", "y.png"));
            assertFalse(new File(file.getParentFile(), "y.png").exists());
        }
    }

    @Test
    public void getJsonReadsAssetOrGivesEmpty() {
        assertTrue(BaseUtils.getJson("wenan.json", RuntimeEnvironment.getApplication()).trim().startsWith("["));
        // A missing asset gives an empty string, not an exception.
        assertEquals("", BaseUtils.getJson("none.json", RuntimeEnvironment.getApplication()));
    }
}
