/*
 * Robolectric tests of the two home-screen routes into the song and album lists and of the album
 * detail screen, run against the ApiServer that AppTestBase starts. Before each test the shared
 * static lists are emptied, then MainActivity is built and the main looper runs until the home
 * requests fill them with 12 songs and 3 albums. clickAndShow clicks a view, advances the looper
 * clock by 100 ms, asserts the type of the fragment now in R.id.frame and returns that fragment's
 * view for the next step.
 */
package com.renbevex.taylorswiftallsongs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.renbevex.taylorswiftallsongs.model.SongModel;
import com.renbevex.taylorswiftallsongs.modul.MusicService;
import com.renbevex.taylorswiftallsongs.modul.Static;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlbumTest extends AppTestBase {
    MainActivity activity;
    FragmentManager fm;

    @Before
    public void openHome() throws Exception {
        // These lists are static and outlive a test. Without the clear, the size check below could
        // pass on the previous test's data before the new answers arrive.
        Static.listnewmusic.clear();
        Static.listalbum.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
        idleUntil(() -> Static.listnewmusic.size() == 12 && Static.listalbum.size() == 3);
    }

    View clickAndShow(View view, Class<?> type) {
        view.performClick();
        // Advancing the looper clock by 100 ms lets the committed fragment replace and its first
        // layout run before the frame is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(type.isInstance(fm.findFragmentById(R.id.frame)));
        return fm.findFragmentById(R.id.frame).getView();
    }

    @Test
    public void homeButtonsOpenEverySongAndEveryAlbumWithTheirBanners() {
        // The first two buttons are expected to open AllSongFragment with 12 rows, and the last
        // two AlbumFragment with 3 rows. i < 2 picks which case applies.
        int[] buttons = {R.id.allsong, R.id.newsongbutton, R.id.album, R.id.albumbutton};
        for (int i = 0; i < buttons.length; i++) {
            View screen = clickAndShow(activity.findViewById(buttons[i]),
                    i < 2 ? AllSongFragment.class : AlbumFragment.class);
            RecyclerView rv = screen.findViewById(R.id.rv);
            assertEquals(i < 2 ? 12 : 3, rv.getChildCount());
            LinearLayout banner = screen.findViewById(R.id.banner);
            assertEquals(1, banner.getChildCount());
            // Each list screen has a banner holding exactly one AdView.
            assertTrue(banner.getChildAt(0) instanceof AdView);
            // Going back to HomeFragment means the next button in the array is looked up on the
            // home screen again.
            clickAndShow(screen.findViewById(R.id.back), HomeFragment.class);
        }
    }

    @Test
    public void anAlbumListsOnlyItsSongsAndATapPlaysWithinThem() throws Exception {
        View albums = clickAndShow(activity.findViewById(R.id.album), AlbumFragment.class);
        RecyclerView rv = albums.findViewById(R.id.rv);
        // Row 1 is the second album. Its songs are fetched after the detail screen opens, so the
        // test waits for the adapter and then lets the rows lay out.
        View detail = clickAndShow(rv.getChildAt(1).findViewById(R.id.mainly), AlbumDetailFragment.class);
        RecyclerView songs = detail.findViewById(R.id.rv);
        idleUntil(() -> songs.getAdapter().getItemCount() > 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // Only this album's four songs are expected, in this order, out of the 12 songs on the
        // home screen.
        List<String> expected = Arrays.asList("Tidewater Clockwork", "Copper Hollow Road",
                "The \"Almost\" Song", "Gull Radio Static");
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < songs.getChildCount(); i++) {
            shown.add(((TextView) songs.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        assertEquals(expected, shown);
        assertEquals("Copper Tides", ((TextView) detail.findViewById(R.id.albumtitle)).getText().toString());
        assertEquals("2021", ((TextView) detail.findViewById(R.id.year)).getText().toString());
        // Row 2 is the third song of the album. The started intent carries pos 2, its index within
        // the album list and not within all songs.
        songs.getChildAt(2).findViewById(R.id.mainly).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("play", false));
        assertEquals(2, started.getIntExtra("pos", -1));
        List<String> playing = new ArrayList<>();
        // The service's current list is the album's songs, so later next and previous moves stay
        // within this album.
        for (SongModel song : MusicService.currentlist) {
            playing.add(song.getTitle());
        }
        assertEquals(expected, playing);
    }
}
