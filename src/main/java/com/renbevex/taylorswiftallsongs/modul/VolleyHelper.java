/*
 * Turns the JSON-array answers of HTTP GET requests into SongModel or AlbumModel lists and passes
 * each list to a listener held on the instance. All requests share one RequestQueue per process,
 * built on first use from the application context rather than the caller's context. getSearch only
 * rewrites the query text of its URL and then goes through getsong. The answer lambdas read the
 * listener field only when the answer is delivered, so the listener in place at that moment is the
 * one called, and a null listener drops the list.
 */
package com.renbevex.taylorswiftallsongs.modul;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.renbevex.taylorswiftallsongs.model.AlbumModel;
import com.renbevex.taylorswiftallsongs.model.SongModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches song and album lists as JSON arrays and hands the models to the listener. The listener
 * is set after the call; the answer arrives later on the main thread.
 */
public class VolleyHelper {
    /**
     * Static, so it is shared by every VolleyHelper; it stays null until queue(Context) first
     * runs.
     */
    private static RequestQueue queue;
    /**
     * Read by the getsong answer lambda, and so also by getSearch, which goes through getsong.
     */
    private MySonglistener mySonglistener;
    private MyAlbumlistener myAlbumlistener;

    public interface MySonglistener {
        void onsuccess(List<SongModel> list);
    }

    public interface MyAlbumlistener {
        void onsuccess(List<AlbumModel> list);
    }

    public void setMySonglistener(MySonglistener mySonglistener) {
        this.mySonglistener = mySonglistener;
    }

    public void setMyAlbumlistener(MyAlbumlistener myAlbumlistener) {
        this.myAlbumlistener = myAlbumlistener;
    }

    /**
     * Synchronized, so two threads asking at the same time cannot each build a queue.
     */
    private static synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    public void getsong(Context context, String url) {
        // Parsing is all or nothing. If one object lacks any of the seven keys or has a
        // non-integer id, JSONException ends the loop, the listener is not called and only the log
        // line remains. An empty array still delivers an empty list.
        queue(context).add(new JsonArrayRequest(url, response -> {
            try {
                List<SongModel> list = new ArrayList<>();
                for (int i = 0; i < response.length(); i++) {
                    JSONObject o = response.getJSONObject(i);
                    list.add(new SongModel(o.getInt("id"), o.getString("title"), o.getString("artist"),
                            o.getString("duration"), o.getString("imageurl"), o.getString("url"),
                            o.getString("lirik")));
                }
                if (mySonglistener != null) mySonglistener.onsuccess(list);
            } catch (JSONException e) {
                // The URL is logged with the exception, since a parse error and a network error
                // both end here without reaching the listener.
                Log.e("VolleyHelper", "getsong: " + url, e);
            }
        }, error -> Log.e("VolleyHelper", "getsong: " + url, error)));
    }

    /** The typed text after "q=" is encoded, so a search of several words works. */
    public void getSearch(Context context, String url) {
        // Only the text after the first "q=" is encoded. For example, "…search?q=red scarf" keeps
        // "…search?q=" and turns "red scarf" into "red%20scarf".
        int q = url.indexOf("q=") + 2;
        getsong(context, url.substring(0, q) + Uri.encode(url.substring(q)));
    }

    public void getAlbum(Context context, String url) {
        // Uses the same all-or-nothing parsing as getsong, with six keys. id and year stay strings
        // and totalsong is read as an int.
        queue(context).add(new JsonArrayRequest(url, response -> {
            try {
                List<AlbumModel> list = new ArrayList<>();
                for (int i = 0; i < response.length(); i++) {
                    JSONObject o = response.getJSONObject(i);
                    list.add(new AlbumModel(o.getString("id"), o.getString("name"),
                            o.getString("imageurl"), o.getInt("totalsong"), o.getString("year"),
                            o.getString("des")));
                }
                if (myAlbumlistener != null) myAlbumlistener.onsuccess(list);
            } catch (JSONException e) {
                Log.e("VolleyHelper", "getAlbum: " + url, e);
            }
        }, error -> Log.e("VolleyHelper", "getAlbum: " + url, error)));
    }
}
