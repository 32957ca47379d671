package com.renbevex.taylorswiftallsongs.modul;

/**
 * Addresses of the API server. BASE is the setting "api.base", by default this machine.
 */
public class Config {
    public static final String BASE = System.getProperty("api.base", "http://127.0.0.1:8080/");
    public static final String NEWMUSIC = BASE + "songs";
    public static final String ALLALBUM = BASE + "albums";
    // callers append the typed text as it is
    public static final String SEARCH = BASE + "search?q=";
    // callers append AlbumModel.getId()
    public static final String ALBUMSONG = BASE + "album?id=";
}
