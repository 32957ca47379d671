/*
 * End-to-end playback tests from the home list through PlayerActivity to MusicService, where
 * Robolectric builds each component from the intent the previous one started. setUp gives every
 * stream an 8 s length, resets the static player state that would otherwise carry over from
 * earlier tests, and waits for the new-song rows. play() taps the first song, checks the intent
 * extras, builds the player screen and then the service from the intent the screen started, and
 * keeps the fragment tagged "player" and the service's current list. text() and icon() read a
 * TextView's text and the resource a drawable was made from.
 */
package com.renbevex.taylorswiftallsongs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.taylorswiftallsongs.model.SongModel;
import com.renbevex.taylorswiftallsongs.modul.MusicService;
import com.renbevex.taylorswiftallsongs.modul.RealmHelper;
import com.renbevex.taylorswiftallsongs.modul.Static;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class PlaybackTest extends AppTestBase {
    MainActivity main;
    View player;
    ServiceController<MusicService> service;
    List<SongModel> list;
    ActivityController<PlayerActivity> playerActivity;

    @Before
    public void setUp() throws Exception {
        giveMediaInfo();
        MusicService.mediaPlayer = null;
        MusicService.SHUFFLE = MusicService.REPEAT = "OFF";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = main.findViewById(R.id.rvnewsong);
        idleUntil(() -> rv.getChildCount() > 0);
    }

    @After
    public void tearDown() {
        // service is null in tests that never call play(), such as the slider test.
        if (service != null) service.destroy();
    }

    void play() {
        ((RecyclerView) main.findViewById(R.id.rvnewsong)).getChildAt(0).findViewById(R.id.mainly).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("play", false));
        assertEquals(0, intent.getIntExtra("pos", -1));
        playerActivity = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity activity = playerActivity.get();
        // startCommand(0, 1) passes flags 0 and start id 1. Robolectric does not run a started
        // service by itself, so the test builds it from the recorded intent.
        service = Robolectric.buildService(MusicService.class, shadowOf(activity).getNextStartedService()).create().startCommand(0, 1);
        // Idling lets the service start the song and the screens receive its state before the
        // views are read.
        idle();
        player = activity.getSupportFragmentManager().findFragmentByTag("player").getView();
        list = MusicService.currentlist;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void idleFor(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    int icon(View root, int id) {
        // Comparing resource ids shows which icon is displayed without comparing bitmaps.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    void click(int id) {
        player.findViewById(id).performClick();
        idle();
    }

    @Test
    public void tappingASongPlaysItEverywhere() {
        play();
        SongModel song = Static.listnewmusic.get(0);
        // One tap is checked everywhere it shows: the service's current song, the player labels,
        // the latest posted notification, the first entry of the Realm recents, and the
        // mini-player on the main screen.
        assertEquals(song.getId(), MusicService.currentsongModel.getId());
        assertEquals(song.getTitle(), text(player, R.id.title));
        assertEquals(song.getArtist(), text(player, R.id.artist));
        assertEquals(song.getDuration(), text(player, R.id.totalduration));
        assertEquals("PLAYING", MusicService.PLAYERSTATUS);
        List<Notification> posted = shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications();
        Notification n = posted.get(posted.size() - 1);
        assertEquals("1010010010010010001100", n.getChannelId());
        assertEquals(song.getTitle(), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(song.getArtist(), n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(song.getId(), new RealmHelper(main).getAllSongsrecent().get(0).getId());
        assertEquals(View.VISIBLE, main.binding.miniplayer.miniplayer.getVisibility());
        assertEquals(song.getTitle(), main.binding.miniplayer.title.getText().toString());
    }

    @Test
    public void pauseResumeNextAndPrev() {
        play();
        // The play button toggles. After it, both the status and the icons in the player and the
        // mini-player are expected to change to their paused form.
        click(R.id.play);
        assertEquals("PAUSE", MusicService.PLAYERSTATUS);
        assertFalse(MusicService.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_playmp, icon(player, R.id.play));
        assertEquals(R.drawable.ic_miniplay, icon(main.binding.miniplayer.getRoot(), R.id.play));
        click(R.id.play);
        assertEquals("PLAYING", MusicService.PLAYERSTATUS);
        assertTrue(MusicService.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause_svg, icon(player, R.id.play));
        click(R.id.next);
        assertSame(list.get(1), MusicService.currentsongModel);
        assertEquals(list.get(1).getTitle(), text(player, R.id.title));
        click(R.id.prev);
        assertSame(list.get(0), MusicService.currentsongModel);
        // Previous from index 0 wraps to the last index. With 12 songs that is index 11.
        click(R.id.prev);
        assertSame(list.get(list.size() - 1), MusicService.currentsongModel);
        // Once the player screen is gone, the mini-player still drives the service. Next from the
        // last index wraps to index 0, and the mini-player title follows.
        playerActivity.pause().stop().destroy();
        main.binding.miniplayer.next.performClick();
        idle();
        assertSame(list.get(0), MusicService.currentsongModel);
        assertEquals(list.get(0).getTitle(), main.binding.miniplayer.title.getText().toString());
    }

    @Test
    public void thePlaylistButtonOffersTheSongNowPlaying() {
        RealmHelper realm = new RealmHelper(main);
        // The playlist is created before play, so row 0 of the dialog's list is this playlist.
        int id = realm.createplaylist("Mix").getId();
        play();
        click(R.id.next);
        click(R.id.playlist);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.playlists)).getChildAt(0)
                .findViewById(R.id.mainly).performClick();
        // After next, the current song is list.get(1), and that is the song added to the playlist.
        assertEquals(list.get(1).getId(), realm.getSongsbyPlaylistid(String.valueOf(id)).get(0).getId());
    }

    @Test
    public void theEndOfASongPlaysWhatRepeatAndShuffleSay() {
        play();
        // Previous moves to the last index. 8.5 s covers the 8 s stream, and with repeat and
        // shuffle off the end moves on, wrapping back to index 0.
        click(R.id.prev);
        idleFor(8500);
        assertSame(list.get(0), MusicService.currentsongModel);
        assertTrue(MusicService.mediaPlayer.isPlaying());
        // After one repeat click, the end of the 8 s song starts the same song again.
        click(R.id.repeat);
        idleFor(8000);
        assertSame(list.get(0), MusicService.currentsongModel);
        assertTrue(MusicService.mediaPlayer.isPlaying());
        // A second repeat click must leave a mode in which the song does not repeat, because the
        // loop below requires every end to move to another index.
        click(R.id.repeat);
        click(R.id.shuffle);
        boolean jumped = false;
        // Each 8 s end must land on a new index. The loop stops at the first move that is not the
        // next in order, (from + 1) % size. Ten ends that all followed the order would fail the
        // test.
        for (int i = 0; i < 10 && !jumped; i++) {
            int from = list.indexOf(MusicService.currentsongModel);
            idleFor(8000);
            int to = list.indexOf(MusicService.currentsongModel);
            assertNotEquals(from, to);
            jumped = to != (from + 1) % list.size();
        }
        assertTrue(jumped);
        assertTrue(MusicService.mediaPlayer.isPlaying());
    }

    @Test
    public void progressFollowsPlaybackAndADragSeeks() {
        // Records every command broadcast. Ordinary progress must send none, so only the drag
        // below may add one.
        List<Intent> commands = new ArrayList<>();
        LocalBroadcastManager.getInstance(main).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                commands.add(intent);
            }
        }, new IntentFilter(Static.LOCALINTENTFILTER));
        play();
        TextView current = player.findViewById(R.id.currentduration);
        android.widget.SeekBar bar = player.findViewById(R.id.seekbar);
        idleFor(1000);
        assertEquals("0:01", current.getText().toString());
        // The bar's range works out to 10000 for the 8000 ms stream, as the final check shows. At
        // 1000 ms the progress is 1000·10000/8000 = 1250, give or take 40.
        assertEquals(1250, bar.getProgress(), 40);
        idleFor(1000);
        assertEquals("0:02", current.getText().toString());
        assertEquals(2500, bar.getProgress(), 40);
        // The mini-player's seek bar is expected to show the same progress as the player's.
        assertEquals(bar.getProgress(), main.binding.miniplayer.seekbar.getProgress());
        assertTrue(commands.isEmpty());
        // DOWN, MOVE and UP at three quarters of the width, with one timestamp, make a drag that
        // is expected to send exactly one "seek" command.
        float x = bar.getWidth() * 3 / 4f, y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        }
        idle();
        assertEquals(1, commands.size());
        assertEquals("seek", commands.get(0).getStringExtra("status"));
        assertTrue(bar.getProgress() > 5000);
        // The player position follows from the progress. For example, a progress of 7500 gives
        // 7500·8000/10000 = 6000 ms, within 20 ms.
        assertEquals(bar.getProgress() * 8000 / 10000, MusicService.mediaPlayer.getCurrentPosition(), 20);
    }

    @Test
    public void homeSliderTurnsToTheNextSlideAfterFourSeconds() {
        // The first slide is still shown at 3800 ms, and the next one appears once 4000 ms have
        // passed.
        View slider = main.findViewById(R.id.imageSlider);
        assertEquals("Hi ", text(slider, R.id.title));
        idleFor(3800);
        assertEquals("Hi ", text(slider, R.id.title));
        idleFor(200);
        assertEquals("Full Features", text(slider, R.id.title));
    }
}
