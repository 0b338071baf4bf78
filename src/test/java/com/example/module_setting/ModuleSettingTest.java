/*
 * Checks the settings tab on the home screen: it shows the app name and "版本 " plus the version
 * name, and each policy row starts an ACTION_VIEW intent for its URL. The home grid's data URL is
 * pointed at the local server for the run and restored in finally.
 */
package com.example.module_setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.example.TestServer;
import com.example.lib_base.constant.AppConfig;
import com.example.module_home.HomeTabActivity;
import com.example.module_hp_tou_xiang_main.utils.Util;
import com.example.template.BuildConfig;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModuleSettingTest {
    @Test
    public void settingsTabShowsAppAndOpensPolicies() throws Exception {
        String url = Util.TX_DATA_URL;
        try (TestServer server = new TestServer()) {
            // Set before the home screen starts, so its tab 0 grid requests the local server
            // rather than the real data URL.
            Util.TX_DATA_URL = server.url("/none");
            HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
            ((BottomNavigationView) home.findViewById(com.example.module_home.R.id.bottomNavigationView))
                    .setSelectedItemId(com.example.module_home.R.id.settingFragment);
            // Polls until the settings fragment's view has been inflated into the activity.
            TestServer.waitFor(() -> home.findViewById(R.id.module_setting_app_name) != null);
            assertEquals(BuildConfig.APP_NAME, ((TextView) home.findViewById(R.id.module_setting_app_name)).getText().toString());
            assertEquals("版本 " + BuildConfig.VERSION_NAME, ((TextView) home.findViewById(R.id.module_setting_version)).getText().toString());
            int[] rows = {R.id.module_setting_privacy, R.id.module_setting_protocol};
            String[] urls = {AppConfig.PRIVACY_URL, AppConfig.USER_PROTOCOL_URL};
            // Row i must start a view intent whose data is urls[i]: the privacy URL first, then
            // the user protocol.
            for (int i = 0; i < 2; i++) {
                home.findViewById(rows[i]).performClick();
                // Read from the activity's shadow, which records the activities this screen
                // starts.
                Intent intent = shadowOf(home).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertEquals(Uri.parse(urls[i]), intent.getData());
            }
            // The protocol URL in AppConfig must equal the one in BuildConfig.
            assertEquals(BuildConfig.USER_PROTOCOL_URL, urls[1]);
        } finally {
            Util.TX_DATA_URL = url;
        }
    }
}
