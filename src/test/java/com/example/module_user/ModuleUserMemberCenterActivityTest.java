/*
 * Robolectric tests of the member centre. A non-member's call to MemberUtils.checkFuncEnableV2
 * must start ModuleUserMemberCenterActivity instead of running the action. On the opened screen
 * the tests check the three plans, check that a tapped card moves the highlight, and check that
 * buying through the PayUtils stub, which always answers unpaid, shows a toast and leaves the user
 * a non-member. They also check that back finishes the screen and that cards keep gaps on narrow
 * widths. Member state lives in the UserInfoUtils singleton, which tearDown resets.
 */
package com.example.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.user.UserInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModuleUserMemberCenterActivityTest {
    /**
     * Flag set by the gated lambdas; JUnit builds a new test instance per method, so it starts
     * false in each test.
     */
    private final boolean[] ran = {false};

    @After
    public void tearDown() {
        // The singleton outlives each test, so without this reset gate's setMember(true) would
        // make open() in later tests run the action instead of starting the activity.
        UserInfoUtils.getInstance().setMember(false);
    }

    /** A non-member's gated action opens the member centre instead of running. */
    private ModuleUserMemberCenterActivity open() {
        MemberUtils.checkFuncEnableV2(Robolectric.buildActivity(ModuleUserMemberCenterActivity.class).setup().get(), 4, () -> ran[0] = true);
        // Robolectric records started activities instead of launching them, so the intent is
        // popped from the application's queue and built by hand below.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertFalse(ran[0]);
        assertEquals(ModuleUserMemberCenterActivity.class.getName(), intent.getComponent().getClassName());
        ModuleUserMemberCenterActivity a = Robolectric.buildActivity(ModuleUserMemberCenterActivity.class, intent).setup().get();
        // Runs tasks posted to the main looper during setup so the views read next reflect them.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void gate() {
        // open() has already popped its intent, so the final null check sees only what the member
        // call starts.
        open();
        UserInfoUtils.getInstance().setMember(true);
        // With member true the action runs directly and no activity is queued.
        MemberUtils.checkFuncEnableV2(RuntimeEnvironment.getApplication(), 4, () -> ran[0] = true);
        assertTrue(ran[0]);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void plansAndHighlight() {
        RecyclerView rv = open().findViewById(R.id.module_user_goods_rv);
        String[] names = {"月度会员", "季度会员", "永久会员"}, saved = {"立省10.1", "立省50.1", "立省130.0"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], text(rv, i, R.id.item_goods_name));
            assertEquals(saved[i], text(rv, i, R.id.item_goods_ls));
        }
        // Row 0 starts selected, marked by the red name colour; unselected rows use grey.
        assertEquals(0xFFFF4D4C, color(rv, 0));
        // The click goes through the adapter's item click listener; idling lets the resulting
        // rebind run before colours are read.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFF666666, color(rv, 0));
        assertEquals(0xFFFF4D4C, color(rv, 2));
    }

    @Test
    public void buyStaysNonMember() {
        ModuleUserMemberCenterActivity a = open();
        // A toast is seen by ShadowToast only once shown, and anything posted for it runs on the
        // idle below.
        a.findViewById(R.id.module_user_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfoUtils.getInstance().isMember());
        a.findViewById(R.id.module_user_back).performClick();
        assertTrue(a.isFinishing());
    }

    /** The three plan cards stay apart, with a gap, and inside the list on narrow screens. */
    @Test
    public void cardsKeepAGap() {
        for (String screen : new String[]{"w320dp-h640dp", "w360dp-h640dp"}) {
            // Qualifiers apply to activities built afterwards, so each width gets a fresh activity
            // from open().
            RuntimeEnvironment.setQualifiers(screen);
            RecyclerView rv = open().findViewById(R.id.module_user_goods_rv);
            for (int i = 0; i < 3; i++) {
                View card = rv.findViewHolderForAdapterPosition(i).itemView;
                // The strict comparison with the list's left edge or the previous card's right
                // edge fails touching cards as well as overlapping ones.
                assertTrue(screen, card.getLeft() > (i == 0 ? 0 : rv.findViewHolderForAdapterPosition(i - 1).itemView.getRight()));
                assertTrue(screen, card.getRight() < rv.getWidth());
            }
        }
    }

    /**
     * Precondition: the row must be laid out, since findViewHolderForAdapterPosition gives null
     * otherwise.
     */
    private static String text(RecyclerView rv, int i, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString();
    }

    /**
     * The name's text colour serves as the selection marker.
     */
    private static int color(RecyclerView rv, int i) {
        return ((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_goods_name)).getCurrentTextColor();
    }
}
