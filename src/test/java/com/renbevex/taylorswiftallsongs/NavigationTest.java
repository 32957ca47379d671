/*
 * Clicks the three bottom tabs in turn and checks that each one puts its fragment, with a view, in
 * R.id.frame.
 */
package com.renbevex.taylorswiftallsongs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class NavigationTest extends AppTestBase {
    @Test
    public void tabsSwapTheFrameEachStartingAnewAndBackOnTheFirstScreenAsksToExit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        int[] tabs = {R.id.playlist, R.id.search_menu, R.id.home_menu};
        Class<?>[] types = {PlaylistFragment.class, SearchFragment.class, HomeFragment.class};
        // Each tab click empties the back stack before adding its own entry, so the count stays at
        // 1 instead of growing with every tab.
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            shadowOf(getMainLooper()).idle();
            Fragment shown = fm.findFragmentById(R.id.frame);
            assertTrue(types[i].isInstance(shown));
            assertNotNull(shown.getView());
            assertEquals(1, fm.getBackStackEntryCount());
        }
        // Back on the home tab leaves the frame and its single back-stack entry unchanged and
        // shows the exit dialog instead.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(fm.findFragmentById(R.id.frame) instanceof HomeFragment);
        assertEquals(1, fm.getBackStackEntryCount());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
