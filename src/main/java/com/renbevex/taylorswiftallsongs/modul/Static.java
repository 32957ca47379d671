package com.renbevex.taylorswiftallsongs.modul;

import com.renbevex.taylorswiftallsongs.model.AlbumModel;
import com.renbevex.taylorswiftallsongs.model.SongModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The action of the local broadcasts that command MusicService, and the shared lists that
 * adapters hold (refilled in place, never reassigned).
 */
public class Static {
    public static final String LOCALINTENTFILTER = "com.renbevex.taylorswiftallsongs.MUSICCONTROL";
    public static List<SongModel> listnewmusic = new ArrayList<>();
    public static List<SongModel> listsearch = new ArrayList<>();
    public static List<AlbumModel> listalbum = new ArrayList<>();
}
