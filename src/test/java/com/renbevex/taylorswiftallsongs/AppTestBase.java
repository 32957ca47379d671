package com.renbevex.taylorswiftallsongs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renbevex.taylorswiftallsongs.modul.Config;

import apiserver.ApiServer;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.net.BindException;
import java.net.URI;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Runs the app against the API stand-in (started once, on the port of -Dapi.base). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static {
        try {
            ApiServer.start(URI.create(Config.BASE).getPort(), Paths.get("stubs/api-server/data"));
        } catch (BindException alreadyRunning) {
            // started by an earlier test class in another class loader
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The host's MediaPlayer is told the length of each stream the stand-in serves (8 s). */
    static void giveMediaInfo() {
        for (int id = 1; id <= 12; id++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Config.BASE + "stream/" + id + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(8000, 0));
        }
    }

    /** How many receivers the app's local broadcasts have. */
    static int receivers(Context context) throws Exception {
        Field field = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        field.setAccessible(true);
        return ((Map<?, ?>) field.get(LocalBroadcastManager.getInstance(context))).size();
    }

    /** Runs the main looper until the condition holds (answers from the stand-in arrive on it). */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
