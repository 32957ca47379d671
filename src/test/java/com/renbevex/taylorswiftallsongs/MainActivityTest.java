/*
 * Checks the home screen of MainActivity against the ApiServer data. The new-song row shows 8
 * songs while Static.listnewmusic holds all 12, and the album row shows 3. receivers() from
 * AppTestBase counts the app's LocalBroadcastManager receivers, which shows whether rebinding rows
 * adds receivers and whether destroying the activity removes one.
 */
package com.renbevex.taylorswiftallsongs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.taylorswiftallsongs.modul.Static;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTestBase {
    @Test
    public void homeListsEightNewSongsAndTheAlbumsOfTheServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView newsongs = activity.findViewById(R.id.rvnewsong);
        RecyclerView albums = activity.findViewById(R.id.rvalbum);
        idleUntil(() -> newsongs.getAdapter().getItemCount() > 0 && albums.getAdapter().getItemCount() > 0);
        assertEquals(8, newsongs.getAdapter().getItemCount());
        assertEquals(12, Static.listnewmusic.size());
        assertEquals(3, albums.getAdapter().getItemCount());
        // Rows rebound, as on scrolling, keep one receiver each list, and only the first album is offset.
        int receivers = receivers(activity);
        // Three full rebinds. If a bind registered a receiver each time, the count would grow past
        // its starting value.
        for (int i = 0; i < 3; i++) {
            newsongs.getAdapter().notifyDataSetChanged();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(receivers, receivers(activity));
        // The holder is created and bound by hand so the same view can be rebound. Position 0 gets
        // a left padding of 500, and rebinding it at position 1 must set the padding back to 0.
        RecyclerView.ViewHolder holder = albums.getAdapter().onCreateViewHolder(albums, 0);
        albums.getAdapter().onBindViewHolder(holder, 0);
        assertEquals(500, holder.itemView.getPaddingLeft());
        albums.getAdapter().onBindViewHolder(holder, 1);
        assertEquals(0, holder.itemView.getPaddingLeft());
    }

    @Test
    public void closingTheHomeScreenReleasesItsReceiver() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView newsongs = home.get().findViewById(R.id.rvnewsong);
        idleUntil(() -> newsongs.getChildCount() > 0);
        int receivers = receivers(home.get());
        // Destroying the activity is expected to remove exactly one receiver.
        home.destroy();
        assertEquals(receivers - 1, receivers(home.get()));
    }
}
