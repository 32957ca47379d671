/*
 * Runs as a started, unbound service that owns one MediaPlayer. The player and the current song,
 * status, durations and lyric URL sit in static fields, so screens read them directly. The start
 * intent and every next, prev and song completion go through playsong, which resets the player,
 * sets its listeners and prepares the stream asynchronously. When the stream is ready, the
 * prepared callback records the song as recent, starts playback, puts the service in the
 * foreground and starts the once-a-second ticker. currentlist must be filled before the service
 * starts, as Helper.playmusic does.
 */
package com.renbevex.taylorswiftallsongs.modul;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renbevex.taylorswiftallsongs.R;
import com.renbevex.taylorswiftallsongs.model.SongModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Plays currentlist from "pos" in its start intent. Commands come as local broadcasts on
 * Static.LOCALINTENTFILTER ("status": pause, resume, next, prev, seek with "seektime"); updates go
 * out on UPDATEFILTER ("status": prepare, playing, resume, pause, duration with "time" and
 * "progress" 0..10000), which Helper.getlocalbroadcaster listens to.
 */
public class MusicService extends Service {
    public static final String UPDATEFILTER = "com.renbevex.taylorswiftallsongs.MUSICUPDATE";
    /**
     * STOP, PLAYING or PAUSE.
     */
    public static String PLAYERSTATUS = "STOP";
    /**
     * SHUFFLE and REPEAT are read when a song ends; only the exact value "ON" changes which song
     * plays next.
     */
    public static String SHUFFLE = "OFF";
    public static String REPEAT = "OFF";
    /**
     * Replaced by Helper.playmusic before each start; pos and the "pos" extra index this list.
     */
    public static List<SongModel> currentlist = new ArrayList<>();
    public static SongModel currentsongModel;
    /**
     * In milliseconds. totalduration stays 0 until the stream is prepared.
     */
    public static int totalduration, currentduration;
    public static String lirikurl;
    /**
     * Null before the first song and after onDestroy. The equalizer dialog reads its audio
     * session.
     */
    public static MediaPlayer mediaPlayer;

    /**
     * Index in currentlist of the song now loaded.
     */
    int pos;
    Handler handler = new Handler(Looper.getMainLooper());

    // Reports the position about once a second while the player plays, and stops when it doesn't.
    Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null || !mediaPlayer.isPlaying()) return;
            currentduration = mediaPlayer.getCurrentPosition();
            Intent intent = update("duration");
            // 125000 ms is 2 minutes and 5 seconds, shown as "2:05".
            intent.putExtra("time", String.format(Locale.US, "%d:%02d", currentduration / 60000, currentduration / 1000 % 60));
            // Scaled to 0..10000 in long arithmetic: 60000 of 240000 ms gives 2500. A zero total
            // before preparation gives 0 instead of dividing by zero.
            intent.putExtra("progress", totalduration > 0 ? (int) (currentduration * 10000L / totalduration) : 0);
            send(intent);
            handler.postDelayed(this, 1000);
        }
    };

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getStringExtra("status")) {
                case "pause":
                    mediaPlayer.pause();
                    PLAYERSTATUS = "PAUSE";
                    send(update("pause"));
                    break;
                case "resume":
                    // The ticker stopped itself while paused, so resume restarts it.
                    mediaPlayer.start();
                    PLAYERSTATUS = "PLAYING";
                    send(update("resume"));
                    tick();
                    break;
                case "next":
                    // next wraps from the last song to 0, and prev wraps from 0 to the last song.
                    playsong((pos + 1) % currentlist.size());
                    break;
                case "prev":
                    playsong(pos == 0 ? currentlist.size() - 1 : pos - 1);
                    break;
                case "seek":
                    // seektime is in milliseconds. The ticker reports the new position on its next
                    // run.
                    mediaPlayer.seekTo(intent.getIntExtra("seektime", 0));
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(Static.LOCALINTENTFILTER));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing pos starts the first song. START_NOT_STICKY keeps the system from recreating
        // the service with a null intent after killing it.
        playsong(intent.getIntExtra("pos", 0));
        return START_NOT_STICKY;
    }

    void playsong(int position) {
        // pos is set first so that next and prev count from the new song even while it is still
        // preparing.
        pos = position;
        currentsongModel = currentlist.get(position);
        lirikurl = currentsongModel.getLirikurl();
        // Clearing the durations and stopping the ticker keeps the old song's position from being
        // reported during preparation.
        totalduration = 0;
        currentduration = 0;
        handler.removeCallbacks(ticker);
        // One player is reused; reset returns it to idle so setDataSource can be called again.
        if (mediaPlayer == null) mediaPlayer = new MediaPlayer();
        mediaPlayer.reset();
        mediaPlayer.setOnPreparedListener(mp -> {
            // The song is recorded only once the stream is ready, so a song that fails to load is
            // not added to recent.
            new RealmHelper(this).saverecent(currentsongModel);
            mp.start();
            PLAYERSTATUS = "PLAYING";
            totalduration = mp.getDuration();
            Notification notification = new NotificationCompat.Builder(this, "1010010010010010001100")
                    .setContentTitle(currentsongModel.getTitle())
                    .setContentText(currentsongModel.getArtist())
                    .setSmallIcon(R.drawable.ic_playsong)
                    .build();
            // Foreground with the media-playback type keeps the service running in the background.
            // Reusing id 1 replaces the notification for each new song.
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            send(update("playing"));
            tick();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            int size = currentlist.size();
            // Repeat wins over shuffle. Shuffle moves 1 to size-1 steps ahead, so it never picks
            // the same song: with 5 songs at pos 4, pos+1+nextInt(4) is 5..8, which wraps to 0..3.
            if (REPEAT.equals("ON")) playsong(pos);
            else if (SHUFFLE.equals("ON") && size > 1) playsong((pos + 1 + new Random().nextInt(size - 1)) % size);
            else playsong((pos + 1) % size);
        });
        // A stream that fails stays stopped; unhandled, the error would count as a completion.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> true);
        try {
            mediaPlayer.setDataSource(currentsongModel.getUrl());
        } catch (IOException e) {
            e.printStackTrace();
            // Without a data source, preparation cannot start, so no prepare update is sent.
            return;
        }
        // prepare goes out before the asynchronous preparation, so screens can show loading until
        // playing arrives.
        send(update("prepare"));
        mediaPlayer.prepareAsync();
    }

    void tick() {
        // Removing first leaves one ticker chain even if tick runs twice.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    Intent update(String status) {
        return new Intent(UPDATEFILTER).putExtra("status", status);
    }

    void send(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(ticker);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        // Releasing and clearing the shared player makes the next start build a fresh one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        PLAYERSTATUS = "STOP";
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; clients use the broadcasts and static fields instead.
        return null;
    }
}
