/*
 * Keeps recently played songs and playlists in a SQLite file through one SQLiteOpenHelper per
 * instance. Each method opens the database, runs one query or write, and closes it with
 * try-with-resources, so callers such as Dialog create an instance per use. Songs are stored as
 * full copies of their SongModel fields in both recent and playlistsong, so reading them back
 * needs no network. Duplicates are handled by the tables' unique rules, not in Java.
 */
package com.renbevex.taylorswiftallsongs.modul;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renbevex.taylorswiftallsongs.model.MyPlaylistModel;
import com.renbevex.taylorswiftallsongs.model.SongModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Recently played songs, playlists and their songs.
 */
// Keeps the Realm name for its callers but stores in Android's SQLite: Realm's engine cannot load under Robolectric.
public class RealmHelper {
    /**
     * Column list shared by recent and playlistsong. SONGCOLS must keep this order, because
     * songs() reads the columns by position 0..6.
     */
    private static final String SONG = "songid INTEGER, title TEXT, artist TEXT, duration TEXT, imageurl TEXT, url TEXT, lirikurl TEXT";
    private static final String SONGCOLS = "songid, title, artist, duration, imageurl, url, lirikurl";
    private final SQLiteOpenHelper helper;

    public RealmHelper(Context context) {
        // Version 1 with an empty onUpgrade. A schema change needs a higher version and a written
        // onUpgrade.
        helper = new SQLiteOpenHelper(context, "music.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // rowid gives the order: a replaced row gets the highest one, so it comes first
                db.execSQL("CREATE TABLE recent (" + SONG + ", UNIQUE(songid) ON CONFLICT REPLACE)");
                // AUTOINCREMENT keeps the ids of deleted playlists from being given out again.
                db.execSQL("CREATE TABLE playlist (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
                // Adding a song that is already in a playlist is silently ignored, so the song
                // keeps its first position.
                db.execSQL("CREATE TABLE playlistsong (playlistid INTEGER, " + SONG
                        + ", UNIQUE(playlistid, songid) ON CONFLICT IGNORE)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Keys match the SONG columns. saveplaylists adds playlistid on top.
     */
    private static ContentValues values(SongModel song) {
        ContentValues cv = new ContentValues();
        cv.put("songid", song.getId());
        cv.put("title", song.getTitle());
        cv.put("artist", song.getArtist());
        cv.put("duration", song.getDuration());
        cv.put("imageurl", song.getImageurl());
        cv.put("url", song.getUrl());
        cv.put("lirikurl", song.getLirikurl());
        return cv;
    }

    private List<SongModel> songs(String sql, String[] args) {
        List<SongModel> list = new ArrayList<>();
        try (SQLiteDatabase db = helper.getReadableDatabase(); Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                list.add(new SongModel(c.getInt(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6)));
            }
        }
        return list;
    }

    public List<SongModel> getAllSongsrecent() {
        return songs("SELECT " + SONGCOLS + " FROM recent ORDER BY rowid DESC", null);
    }

    /**
     * A replayed song replaces its old row and lands at the top of getAllSongsrecent.
     */
    public void saverecent(SongModel song) {
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            db.insert("recent", null, values(song));
        }
    }

    public List<MyPlaylistModel> getallPlaylist() {
        List<MyPlaylistModel> list = new ArrayList<>();
        // The subquery counts each playlist's songs, so an empty playlist reports 0 rather than
        // being left out as a join would do.
        try (SQLiteDatabase db = helper.getReadableDatabase();
             Cursor c = db.rawQuery("SELECT id, name, (SELECT COUNT(*) FROM playlistsong s"
                     + " WHERE s.playlistid = p.id) FROM playlist p ORDER BY id", null)) {
            while (c.moveToNext()) {
                list.add(new MyPlaylistModel(c.getInt(0), c.getString(1), c.getInt(2)));
            }
        }
        return list;
    }

    public MyPlaylistModel createplaylist(String name) {
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            ContentValues cv = new ContentValues();
            cv.put("name", name);
            // insert returns the new row id, or -1 on failure, cast to int for the model.
            return new MyPlaylistModel((int) db.insert("playlist", null, cv), name, 0);
        }
    }

    public void deleteplaylist(int id) {
        String[] args = {String.valueOf(id)};
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            // The table has no foreign key, so the playlist's song rows are removed explicitly
            // along with it.
            db.delete("playlistsong", "playlistid = ?", args);
            db.delete("playlist", "id = ?", args);
        }
    }

    public void saveplaylists(SongModel song, String playlistId) {
        ContentValues cv = values(song);
        // playlistId comes in as text. The column's INTEGER affinity stores "3" as the number 3,
        // so the unique rule and getSongsbyPlaylistid still match.
        cv.put("playlistid", playlistId);
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            db.insert("playlistsong", null, cv);
        }
    }

    public List<SongModel> getSongsbyPlaylistid(String playlistId) {
        // Oldest first, in the order the songs were added.
        return songs("SELECT " + SONGCOLS + " FROM playlistsong WHERE playlistid = ? ORDER BY rowid",
                new String[]{playlistId});
    }
}
