/*
 * Downloads a URL into a file under external storage, skipping files that already exist and
 * deleting partial output after a failure.
 */
package com.example.lib_base.utils.down;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader {
    /**
     * Saves url as external storage/dir/fileName: 0 saved, 1 the file is already there, -1 failed.
     */
    public int downFile(String url, String dir, String fileName) {
        // dir and fileName are joined with no separator, so "pics/" and "a.png" give pics/a.png,
        // while "pics" gives picsa.png.
        File file = new File(Environment.getExternalStorageDirectory(), dir + fileName);
        // An existing file returns before any network access.
        if (file.exists()) {
            return 1;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return -1;
            }
            file.getParentFile().mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            // Removes a partly written file so a later call does not return 1 for it.
            file.delete();
            return -1;
        }
    }
}
