/*
 * Connects screens and MusicService. Static calls either hand over the song queue and open
 * PlayerActivity, or send a command string as a local broadcast that the service's receiver acts
 * on. An instance works the other way: it listens for the service's status broadcasts and turns
 * each status into one call on the OnReceivedSignal set on it. getlocalbroadcaster must be paired
 * with removelocalbroadcaster on the same instance. The image helpers load a URL into an ImageView
 * with Glide, showing the placeholder while loading and on failure.
 */
package com.renbevex.taylorswiftallsongs.modul;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renbevex.taylorswiftallsongs.PlayerActivity;
import com.renbevex.taylorswiftallsongs.model.SongModel;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Starts playback, sends commands to MusicService, forwards its updates to a listener, and loads
 * images with Glide.
 */
public class Helper {
    /**
     * May be set before or after registering. Broadcasts that arrive while it is null are dropped.
     */
    private OnReceivedSignal onReceivedSignal;
    private BroadcastReceiver receiver;

    /**
     * Each callback matches one status string that MusicService sends.
     */
    public interface OnReceivedSignal {
        void onPrepare();

        void onPlaying();

        void onResume();

        void onPause();

        /**
         * time is "m:ss", for example 125000 ms as "2:05". progress runs 0..10000 over the song's
         * length.
         */
        void onGetduration(String time, int progress);
    }

    public void setOnReceivedSignal(OnReceivedSignal onReceivedSignal) {
        this.onReceivedSignal = onReceivedSignal;
    }

    // The queue is a copy, so lists refilled in place (search, new songs) leave it as it was.
    public static void playmusic(Context context, int pos, List<SongModel> list) {
        MusicService.currentlist = new ArrayList<>(list);
        Intent intent = new Intent(context, PlayerActivity.class);
        // pos indexes the copy just stored in MusicService.currentlist.
        intent.putExtra("play", true);
        intent.putExtra("pos", pos);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * status should be one of the commands MusicService switches on: pause, resume, next, prev or
     * seek. Other strings do nothing there.
     */
    public static void musicControl(Context context, String status) {
        Intent intent = new Intent(Static.LOCALINTENTFILTER);
        intent.putExtra("status", status);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    // Listens for MusicService's updates, which have their own action (MusicService.UPDATEFILTER),
    // until removelocalbroadcaster.
    public void getlocalbroadcaster(Context context) {
        // Only the latest receiver is kept in the field, and that is the one
        // removelocalbroadcaster unregisters.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // A destroyed caller's views are gone and Glide refuses its activity: drop its receiver.
                if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                    LocalBroadcastManager.getInstance(c).unregisterReceiver(this);
                    return;
                }
                String status = intent.getStringExtra("status");
                if (onReceivedSignal == null) return;
                // Statuses not listed fall through without any callback.
                switch (status) {
                    case "prepare":
                        onReceivedSignal.onPrepare();
                        break;
                    case "playing":
                        onReceivedSignal.onPlaying();
                        break;
                    case "resume":
                        onReceivedSignal.onResume();
                        break;
                    case "pause":
                        onReceivedSignal.onPause();
                        break;
                    case "duration":
                        // A missing progress extra counts as 0.
                        onReceivedSignal.onGetduration(intent.getStringExtra("time"), intent.getIntExtra("progress", 0));
                        break;
                }
            }
        };
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(MusicService.UPDATEFILTER));
    }

    public void removelocalbroadcaster(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public static void displayImage(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * BlurTransformation(25, 3) blurs with radius 25 after shrinking the image by a factor of 3,
     * which keeps the blur cheap.
     */
    public static void displayImageBlur(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(imageView);
    }
}
