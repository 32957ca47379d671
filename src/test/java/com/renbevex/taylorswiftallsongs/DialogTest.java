/*
 * Tests the exit dialog and the rate flow of MainActivity, each starting from a freshly built
 * activity. menu() clicks the menu button, runs the looper, and returns the ListView that fills
 * the latest popup window, so its items can be counted and clicked like the real menu.
 */
package com.renbevex.taylorswiftallsongs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class DialogTest extends AppTestBase {
    MainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    ListView menu() {
        main.findViewById(R.id.menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void backOnTheFirstScreenAsksAndSubmitFinishes() {
        // Back on the first screen opens a dialog instead of finishing. Cancel only closes the
        // dialog, and a second back followed by submit finishes the activity.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel_action).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageAndTheMenuOffersRateAndExit() {
        // The rate button shows an AlertDialog. Its positive button starts an ACTION_VIEW intent
        // for this app's package page, read from the next started activity.
        main.findViewById(R.id.rate).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.renbevex.taylorswiftallsongs", store.getDataString());
        ListView items = menu();
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("Rate", items.getAdapter().getItem(0).toString());
        // The menu has exactly two items. Clicking item 1 opens the exit dialog, recognised by its
        // submit view.
        items.performItemClick(null, 1, 1);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        // menu() is called again because clicking an item dismisses the popup. Item 0 reopens the
        // rate dialog, whose positive button reads "Rate".
        menu().performItemClick(null, 0, 0);
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals("Rate", rate.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }
}
