package com.renbevex.taylorswiftallsongs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renbevex.taylorswiftallsongs.modul.Static;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class SearchTest extends AppTestBase {
    MainActivity activity;

    @Before
    public void openSearch() {
        Static.listsearch.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav)).setSelectedItemId(R.id.search_menu);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void type(String text) {
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery(text, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void searchListsOnlyMatchingTitlesAndNoMatchShowsNoSong() throws Exception {
        View nosong = activity.findViewById(R.id.nosong), result = activity.findViewById(R.id.result);
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(View.VISIBLE, nosong.getVisibility());
        type("e kite");
        idleUntil(() -> result.getVisibility() == View.VISIBLE);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        assertEquals(List.of("Blue Kite Reprise", "Slow Blue Kite"), titles);
        assertEquals(View.GONE, nosong.getVisibility());
        type("zzz");
        idleUntil(() -> nosong.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, result.getVisibility());
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void leavingBeforeTheSearchRunsDropsIt() throws Exception {
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("kite", false);
        ((BottomNavigationView) activity.findViewById(R.id.nav)).setSelectedItemId(R.id.home_menu);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView songs = activity.findViewById(R.id.rvnewsong);
        idleUntil(() -> songs.getChildCount() > 0);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, Static.listsearch.size());
    }
}
