/*
 * Runs MainActivity through Robolectric's full create, start and resume setup. It then drains the
 * main looper by hand until the shared Static song and album lists fill, idles for a fixed extra
 * spell, and renders the decor view into a PNG. The Static lists are the only readiness signal, so
 * the image shows whatever the activity has drawn once they hold data or the wait runs out.
 */
package com.renbevex.taylorswiftallsongs;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.renbevex.taylorswiftallsongs.modul.Static;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric: the real MainActivity against the running API stand-in
 * (-Dapi.base), waits for the home screen's lists and saves the window as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1300dp-xxhdpi")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This loop runs up to 100 rounds of 100 ms, about 10 s. It stops early once both lists
        // are non-empty; on timeout it carries on and captures the screen as it stands. Idling is
        // needed because Robolectric runs posted main-thread work only when the looper is drained.
        for (int i = 0; i < 100 && (Static.listnewmusic.isEmpty() || Static.listalbum.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // This wait always runs all 20 rounds, about 2 s, so callbacks that land after the lists
        // first fill still reach the views before the capture.
        for (int i = 0; i < 20; i++) { // covers load in the background
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        // With w360dp at xxhdpi (3x) the window is 1080 px wide, so the bitmap comes to about 1080
        // by 3900 px for the 1300dp height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("songs " + Static.listnewmusic.size() + ", albums " + Static.listalbum.size()
                + "; saved target/home.png");
    }
}
