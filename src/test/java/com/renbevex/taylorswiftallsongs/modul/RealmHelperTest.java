package com.renbevex.taylorswiftallsongs.modul;

import static org.junit.Assert.assertEquals;

import com.renbevex.taylorswiftallsongs.AppTestBase;
import com.renbevex.taylorswiftallsongs.model.MyPlaylistModel;
import com.renbevex.taylorswiftallsongs.model.SongModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class RealmHelperTest extends AppTestBase {
    RealmHelper realm;
    SongModel a = new SongModel(1, "A", "x", "3:12", "c", "u1", "l1"), b = new SongModel(2, "B", "y", "2:58", "c", "u2", "l2");

    @Before
    public void open() {
        realm = new RealmHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void recentIsNewestFirstWithOneEntryPerSong() {
        realm.saverecent(a);
        realm.saverecent(b);
        realm.saverecent(a);
        List<SongModel> recent = realm.getAllSongsrecent();
        assertEquals(2, recent.size());
        assertEquals("A", recent.get(0).getTitle());
        assertEquals("l1", recent.get(0).getLirikurl());
        assertEquals(2, recent.get(1).getId());
    }

    @Test
    public void playlistCountsItsSongsAndDeleteRemovesThem() {
        MyPlaylistModel p = realm.createplaylist("Road"), q = realm.createplaylist("Home");
        String id = String.valueOf(p.getId());
        realm.saveplaylists(a, id);
        realm.saveplaylists(b, id);
        realm.saveplaylists(b, String.valueOf(q.getId()));
        List<MyPlaylistModel> all = realm.getallPlaylist();
        assertEquals("Road", all.get(0).getName());
        assertEquals(2, all.get(0).getTotalsong());
        assertEquals(1, all.get(1).getTotalsong());
        List<SongModel> songs = realm.getSongsbyPlaylistid(id);
        assertEquals("A", songs.get(0).getTitle());
        assertEquals("u2", songs.get(1).getUrl());
        realm.deleteplaylist(p.getId());
        assertEquals(List.of("Home"), realm.getallPlaylist().stream().map(MyPlaylistModel::getName).toList());
        assertEquals(0, realm.getSongsbyPlaylistid(id).size());
        assertEquals(1, realm.getSongsbyPlaylistid(String.valueOf(q.getId())).size());
    }
}
