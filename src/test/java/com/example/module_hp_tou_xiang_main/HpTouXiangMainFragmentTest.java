/*
 * Checks home tab 0: its grid is filled from a served index whose first element lists three names
 * and whose second is empty, three entry buttons each start their screen, and a grid cell opens
 * the list screen. TX_DATA_URL is swapped for the server URL and restored in finally, even if an
 * assertion fails.
 */
package com.example.module_hp_tou_xiang_main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.example.TestServer;
import com.example.module_haq_tx_list.HaqTxListMainActivity;
import com.example.module_haq_tx_list.activity.HpBqTouXiangActivity;
import com.example.module_haq_tx_list.activity.HpLoveTouXiangActivity;
import com.example.module_home.HomeTabActivity;
import com.example.module_hp_tou_xiang_main.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HpTouXiangMainFragmentTest {
    // Tab 0 fills the grid from TX_DATA_URL; the entry buttons and a cell open their screens.
    @Test
    public void gridAndEntries() throws Exception {
        String url = Util.TX_DATA_URL;
        try (TestServer server = new TestServer().proxy()) {
            // Only the first element's list has names, and the grid waits for exactly three cells,
            // matching it.
            Util.TX_DATA_URL = server.put("/tx.json", "[{\"list\":[\"a.jpg\",\"b.jpg\",\"c.jpg\"]},{\"list\":[]}]").url("/tx.json");
            Activity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
            RecyclerView rv = home.findViewById(R.id.hp_tou_xiang_main_rv);
            TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 3);
            int[] ids = {R.id.hp_tou_xiang_main_bt1, R.id.hp_tou_xiang_main_bt2, R.id.hp_tou_xiang_main_bt3};
            Class<?>[] screens = {HaqTxListMainActivity.class, HpLoveTouXiangActivity.class, HpBqTouXiangActivity.class};
            for (int i = 0; i < 3; i++) {
                home.findViewById(ids[i]).performClick();
                // Each click must start exactly the expected activity before the next click,
                // because next() pops one intent per call.
                assertEquals(screens[i].getName(), next());
            }
            rv.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertEquals(HaqTxListMainActivity.class.getName(), next());
        } finally {
            Util.TX_DATA_URL = url;
        }
    }

    /**
     * Pops the oldest started intent from the application's queue; it throws if nothing was
     * started.
     */
    private static String next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }
}
