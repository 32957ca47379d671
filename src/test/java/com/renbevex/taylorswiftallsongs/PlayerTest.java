/*
 * PlayerActivity tests with the first new song playing: the lyrics view, lyrics that arrive late,
 * the equalizer dialog and the sleep timer. Before each test the static player state is reset,
 * streams get their 8 s length, the song is tapped, and the player screen and MusicService are
 * built from the intents that were started, then the looper runs until the status is PLAYING.
 * drawn() renders a view onto a bitmap canvas and returns the text draws Robolectric recorded, in
 * order and with coordinates. marked() picks the one drawn nearest the vertical middle. Eq adjusts
 * Robolectric's equalizer so band levels and a level range can be read.
 */
package com.renbevex.taylorswiftallsongs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.taylorswiftallsongs.modul.Dialog;
import com.renbevex.taylorswiftallsongs.modul.MusicService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEqualizer;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PlayerTest extends AppTestBase {
    PlayerActivity player;
    ServiceController<MusicService> service;

    @Before
    public void playFirstNewSong() throws Exception {
        MusicService.mediaPlayer = null;
        MusicService.PLAYERSTATUS = "STOP";
        MusicService.REPEAT = MusicService.SHUFFLE = "OFF";
        giveMediaInfo();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView songs = main.findViewById(R.id.rvnewsong);
        idleUntil(() -> songs.getChildCount() > 0);
        songs.getChildAt(0).findViewById(R.id.mainly).performClick();
        player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        service = Robolectric.buildService(MusicService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        idleUntil(() -> MusicService.PLAYERSTATUS.equals("PLAYING"));
    }

    @After
    public void stopService() {
        service.destroy();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Lines drawn by the view; the marked one is drawn in its middle.
    static List<ShadowCanvas.TextHistoryEvent> drawn(View v) {
        // A bitmap the size of the view, so the whole view draws and every line's coordinates are
        // recorded.
        Canvas canvas = new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888));
        v.draw(canvas);
        List<ShadowCanvas.TextHistoryEvent> list = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) list.add(shadowOf(canvas).getDrawnTextEvent(i));
        return list;
    }

    static String marked(View v) {
        ShadowCanvas.TextHistoryEvent best = null;
        for (ShadowCanvas.TextHistoryEvent e : drawn(v))
            if (best == null || Math.abs(e.y - v.getHeight() / 2f) < Math.abs(best.y - v.getHeight() / 2f)) best = e;
        return best.text;
    }

    @Test
    public void lyricsShowTheSongsLinesFollowPlaybackAndATappedLineSeeks() throws Exception {
        player.findViewById(R.id.lirik).performClick();
        // idleFor(0) runs only what is already due, without moving the clock.
        idleFor(0);
        View lirik = player.findViewById(R.id.lirikView);
        // the lines come from another thread while the clock stands still
        idleUntil(() -> !drawn(lirik).isEmpty());
        // At 2.5 s into the song five lines are drawn, and the second one is the highlighted line.
        // Two seconds later, at 4.5 s, the highlight moves on to the third.
        idleFor(2500);
        List<String> texts = new ArrayList<>();
        for (ShadowCanvas.TextHistoryEvent e : drawn(lirik)) texts.add(e.text);
        assertEquals(Arrays.asList("the kite comes back around", "counting cups and quiet numbers",
                "we fold the map and walk", "counting cups and quiet numbers", "ferry bell at dusk"), texts);
        assertEquals("counting cups and quiet numbers", marked(lirik));
        idleFor(2000);
        assertEquals("we fold the map and walk", marked(lirik));
        // Index 4 is the last drawn line. Tapping at its coordinates seeks, and the check allows a
        // position from 6500 up to 6600 ms.
        ShadowCanvas.TextHistoryEvent last = drawn(lirik).get(4);
        lirik.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, last.x, last.y, 0));
        lirik.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, last.x, last.y, 0));
        idleFor(0);
        int pos = MusicService.mediaPlayer.getCurrentPosition();
        assertTrue("position " + pos, pos >= 6500 && pos < 6600);
        idleFor(1000);
        assertEquals("ferry bell at dusk", marked(lirik));
        idleFor(1000);
        // idleUntil is used because the later line is reached only after more playback and
        // redraws.
        idleUntil(() -> marked(lirik).equals("one two three on quince street"));
        assertEquals("Mira Valen", ((TextView) player.findViewById(R.id.artist)).getText().toString());
    }

    @Test
    public void theScreenShowsWhileLyricsAreOnTheirWayAndLeavesNoReceiverBehind() throws Exception {
        // The receiver count taken before the lyrics open must be the same after the screen goes
        // back.
        int receivers = receivers(player);
        CountDownLatch held = new CountDownLatch(1);
        // A local server on a free port whose handler blocks on the latch, for up to 10 s, before
        // answering. This keeps the lyrics answer pending while the screen is checked.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", ex -> {
            try {
                held.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            byte[] lrc = "[00:00.00]held line".getBytes();
            ex.sendResponseHeaders(200, lrc.length);
            ex.getResponseBody().write(lrc);
            ex.close();
        });
        slow.start();
        // Points the lyrics request at the held server instead of the ApiServer.
        MusicService.lirikurl = "http://127.0.0.1:" + slow.getAddress().getPort() + "/";
        player.findViewById(R.id.lirik).performClick();
        idleFor(0);
        View lirik = player.findViewById(R.id.lirikView);
        // The screen must already show, with no lines drawn, while the answer is held.
        assertTrue(drawn(lirik).isEmpty());
        // Releasing the latch lets the handler send its one line, which is then drawn and
        // highlighted.
        held.countDown();
        idleUntil(() -> !drawn(lirik).isEmpty());
        assertEquals("held line", marked(lirik));
        slow.stop(0);
        // Back is pressed after the lyrics arrived, and the count must return to its starting
        // value.
        player.onBackPressed();
        idleFor(0);
        assertEquals(receivers, receivers(player));
    }

    // Robolectric's equalizer answers short parameters with 4 bytes: give band levels and a level range.
    @Implements(Equalizer.class)
    public static class Eq extends ShadowEqualizer {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer p) {
            // The requested parameter id is the first native-order int of the buffer. A band level
            // is answered with 2 zeroed bytes, meaning level 0, and the level range with two
            // shorts, -1500 and 1500.
            int param = p.order(ByteOrder.nativeOrder()).getInt(0);
            if (param == Equalizer.PARAM_BAND_LEVEL) return Optional.of(ByteBuffer.allocate(2));
            if (param == Equalizer.PARAM_LEVEL_RANGE)
                return Optional.of(ByteBuffer.allocate(4).order(ByteOrder.nativeOrder()).putShort(0, (short) -1500).putShort(2, (short) 1500));
            return super.getDefaultParameter(p);
        }
    }

    @Test
    @Config(shadows = Eq.class)
    public void equalizerShowsABarPerBandThatSetsItsLevel() throws Exception {
        player.findViewById(R.id.equalizer).performClick();
        idleFor(0);
        // The Equalizer is read by reflection from Dialog's static "equalizer" field, so the test
        // reads levels from the object the dialog sets.
        Field field = Dialog.class.getDeclaredField("equalizer");
        field.setAccessible(true);
        Equalizer eq = (Equalizer) field.get(null);
        ViewGroup bands = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        // One leading child plus two children per band.
        assertEquals(1 + 2 * eq.getNumberOfBands(), bands.getChildCount());
        ((SeekBar) bands.getChildAt(6)).setProgress(-600);
        assertEquals(-600, eq.getBandLevel((short) 2));
    }

    @Test
    public void sleepTimerPausesPlaybackWhenItRunsOut() {
        player.findViewById(R.id.sleep).performClick();
        idleFor(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 starts a timer that the checks below pin to five minutes: still playing 1 s
        // before it runs out and no longer playing 1 s after.
        dialog.getListView().performItemClick(null, 0, 0);
        idleFor(5 * 60000 - 1000);
        assertEquals("PLAYING", MusicService.PLAYERSTATUS);
        idleFor(2000);
        assertNotEquals("PLAYING", MusicService.PLAYERSTATUS);
        assertFalse(MusicService.mediaPlayer.isPlaying());
    }
}
