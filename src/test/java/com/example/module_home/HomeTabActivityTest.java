/*
 * Checks the home screen's bottom navigation. It starts on the avatar tab, and each item shows its
 * own fragment with all others hidden. The chosen tab survives recreation without duplicate
 * fragments. Destroying the screen leaves the account service with no listener. The test runs
 * behind an offline proxy and also compares two build constants.
 */
package com.example.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.TestServer;
import com.example.lib_base.constant.AppConfig;
import com.example.lib_base.user.UserInfoUtils;
import com.example.module_haq_ge_xing.HaqWenAnMainFragment;
import com.example.module_hp_tou_xiang_main.HpTouXiangMainFragment;
import com.example.module_hp_tou_xiang_sc.HpTxScMainFragment;
import com.example.module_setting.ModuleSettingMainFragment;
import com.example.template.BuildConfig;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class HomeTabActivityTest {
    /**
     * Returns the one fragment that is not hidden, or null if all are. A second visible fragment
     * fails the test.
     */
    private static Fragment shown(HomeTabActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Tab switches may be committed asynchronously, so they are flushed before checking.
        fm.executePendingTransactions();
        Fragment visible = null;
        for (Fragment f : fm.getFragments()) {
            if (!f.isHidden()) {
                assertTrue("one tab at a time", visible == null);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void startShowsTabZeroAndEachItemItsFragment() throws Exception {
        // A proxy to an empty local server, so every request the tabs make gets a 404 instead of
        // going out.
        try (TestServer offline = new TestServer().proxy()) {
            check();
        }
    }

    private void check() throws Exception {
        ActivityController<HomeTabActivity> controller = Robolectric.buildActivity(HomeTabActivity.class).setup();
        HomeTabActivity activity = controller.get();
        // The build's app name and market count must match AppConfig.
        assertEquals(BuildConfig.APP_NAME, AppConfig.APP_NAME);
        assertEquals(1, AppConfig.APP_MARKETS);
        assertTrue(shown(activity) instanceof HpTouXiangMainFragment);

        BottomNavigationView bar = activity.findViewById(R.id.bottomNavigationView);
        // Each item is paired with the fragment it must show. Ending on oneFragment returns to the
        // start tab.
        int[] items = {R.id.twoFragment, R.id.threeFragment, R.id.settingFragment, R.id.oneFragment};
        Class<?>[] fragments = {HpTxScMainFragment.class, HaqWenAnMainFragment.class, ModuleSettingMainFragment.class, HpTouXiangMainFragment.class};
        for (int i = 0; i < items.length; i++) {
            bar.setSelectedItemId(items[i]);
            assertEquals(fragments[i], shown(activity).getClass());
        }

        bar.setSelectedItemId(R.id.threeFragment);
        // Recreation must restore tab three as the visible tab.
        controller.recreate();
        assertTrue(shown(controller.get()) instanceof HaqWenAnMainFragment);
        // Four fragments after restore: one per item, none added twice.
        assertEquals(4, controller.get().getSupportFragmentManager().getFragments().size());

        // the account service keeps no listener of a destroyed screen
        controller.pause().stop().destroy();
        // The private field is read by reflection, and null means the screen unregistered itself.
        Field listener = UserInfoUtils.class.getDeclaredField("listener");
        listener.setAccessible(true);
        assertNull(listener.get(UserInfoUtils.getInstance()));
    }
}
