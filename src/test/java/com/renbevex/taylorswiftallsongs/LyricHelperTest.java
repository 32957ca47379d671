/*
 * Feeds LRC text to LyricHelper.parseInputStream. Tag lines such as [ar:] give no lines, blank
 * lines are skipped, a line with two stamps yields one entry per stamp, entries sort by time in
 * milliseconds, and null input gives an empty list.
 */
package com.renbevex.taylorswiftallsongs;

import static org.junit.Assert.*;

import com.lauzy.freedom.library.Lrc;
import com.renbevex.taylorswiftallsongs.modul.LyricHelper;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LyricHelperTest extends AppTestBase {
    @Test
    public void stampsBecomeLinesSortedByTimeAndTagsAreNoLines() {
        String lrc = "[ar:Someone]\n[ti:A title]\n[00:05.20][01:02.345]twice\n\n[00:03]plain\n[00:00.50]first\n";
        List<String> got = new ArrayList<>();
        for (Lrc line : LyricHelper.parseInputStream(new ByteArrayInputStream(lrc.getBytes(StandardCharsets.UTF_8))))
            got.add(line.getTime() + " " + line.getText());
        // Worked stamps: [00:05.20] gives 5200, so two digits are hundredths. [01:02.345] gives
        // 62·1000+345 = 62345, and [00:00.50] gives 500.
        assertEquals(Arrays.asList("500 first", "3000 plain", "5200 twice", "62345 twice"), got);
        assertTrue(LyricHelper.parseInputStream(null).isEmpty());
    }
}
