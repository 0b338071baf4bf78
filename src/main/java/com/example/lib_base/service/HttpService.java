/*
 * Runs one request per start() and delivers the result through handler, so the caller's handling
 * runs on that handler's thread. The failure message is prepared first and becomes a success only
 * after an HTTP 200 body has been read in full and decoded as UTF-8; any other status, or any
 * exception, leaves it a failure.
 */
package com.example.lib_base.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches url on its own thread and hands the body to handler: what 1 with the body under "msg",
 * what 2 when the request fails.
 */
public class HttpService extends Thread {
    private final String url;
    private final Handler handler;

    public HttpService(String url, Handler handler) {
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message message = handler.obtainMessage(2);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("msg", out.toString("UTF-8"));
                message.what = 1;
                message.setData(bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent outside the try, so the handler gets one message for each run, whether or not the
        // request worked.
        handler.sendMessage(message);
    }
}
