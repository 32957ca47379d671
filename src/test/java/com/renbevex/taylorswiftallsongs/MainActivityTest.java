package com.renbevex.taylorswiftallsongs;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.taylorswiftallsongs.modul.Static;

import org.junit.Test;
import org.robolectric.Robolectric;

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
    }
}
