package com.renbevex.taylorswiftallsongs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renbevex.taylorswiftallsongs.model.SongModel;
import com.renbevex.taylorswiftallsongs.modul.RealmHelper;
import com.renbevex.taylorswiftallsongs.modul.Static;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class PlaylistTest extends AppTestBase {
    MainActivity main;

    @Before
    public void start() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView songs = main.findViewById(R.id.rvnewsong);
        idleUntil(() -> songs.getChildCount() > 0);
    }

    // Clicks a view (in row `row` of the shown list R.id.rv, or on the screen for row -1) and lets the screen settle.
    void click(int row, int id) {
        View root = row < 0 ? main.getWindow().getDecorView() : ((RecyclerView) main.findViewById(R.id.rv)).getChildAt(row);
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void clickIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String title(int row) {
        return ((TextView) ((RecyclerView) main.findViewById(R.id.rv)).getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    void playlistTab() {
        ((BottomNavigationView) main.findViewById(R.id.nav)).setSelectedItemId(R.id.playlist);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNamedPlaylistJoinsTheGridAnEmptyNameIsRefusedAndDeleteRemovesIt() {
        playlistTab();
        click(-1, R.id.add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.name);
        name.setText("  ");
        clickIn(dialog, R.id.save);
        assertTrue(dialog.isShowing());
        assertNotNull(name.getError());
        assertTrue(new RealmHelper(main).getallPlaylist().isEmpty());
        name.setText("Road trip");
        clickIn(dialog, R.id.save);
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, main.findViewById(R.id.nosong).getVisibility());
        assertEquals("Road trip", title(0));
        assertEquals("Road trip", new RealmHelper(main).getallPlaylist().get(0).getName());
        click(0, R.id.menu);
        clickIn(ShadowDialog.getLatestDialog(), R.id.delete);
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertTrue(new RealmHelper(main).getallPlaylist().isEmpty());
    }

    @Test
    public void songsAddedFromMoreFromTheMenuAndFromTheDetailShowInTheDetail() {
        new RealmHelper(main).createplaylist("Mix");
        ((RecyclerView) main.findViewById(R.id.rvnewsong)).getChildAt(0).findViewById(R.id.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RecyclerView) sheet.findViewById(R.id.playlists)).getChildAt(0).findViewById(R.id.mainly).performClick();
        assertFalse(sheet.isShowing());
        playlistTab();
        click(0, R.id.menu);
        clickIn(ShadowDialog.getLatestDialog(), R.id.addsongs);
        click(1, R.id.checkBox);
        click(-1, R.id.done);
        click(0, R.id.mainly);
        click(-1, R.id.add);
        click(2, R.id.checkBox);
        click(-1, R.id.done);
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv)).getChildCount());
        List<String> titles = new ArrayList<>(), expected = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            titles.add(title(i));
            expected.add(Static.listnewmusic.get(i).getTitle());
        }
        assertEquals(expected, titles);
    }

    @Test
    public void untickingASongAfterSelectAllLeavesItOut() {
        int id = new RealmHelper(main).createplaylist("All").getId();
        playlistTab();
        click(0, R.id.menu);
        clickIn(ShadowDialog.getLatestDialog(), R.id.addsongs);
        ((SelectSongFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame)).adapter.selectAll();
        shadowOf(Looper.getMainLooper()).idle();
        click(1, R.id.checkBox);
        click(-1, R.id.done);
        List<SongModel> saved = new RealmHelper(main).getSongsbyPlaylistid(String.valueOf(id));
        assertEquals(Static.listnewmusic.size() - 1, saved.size());
        for (SongModel song : saved) assertNotEquals(Static.listnewmusic.get(1).getId(), song.getId());
    }
}
