package com.renbevex.taylorswiftallsongs.modul;

import com.lauzy.freedom.library.Lrc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads LRC lyrics: "[mm:ss.xx]text" lines, each line may carry several time stamps
 * ([mm:ss], [mm:ss.x], [mm:ss.xx], [mm:ss.xxx]). Tags such as [ar:...] carry no time and are
 * skipped.
 */
public class LyricHelper {

    private static final Pattern STAMP = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d{1,3}))?]");

    /**
     * Returns the lines sorted by time. A null stream (the fetch failed) gives an empty list, and
     * a read error keeps the lines read so far.
     */
    public static List<Lrc> parseInputStream(InputStream input) {
        List<Lrc> lrcs = new ArrayList<>();
        if (input == null) {
            return lrcs;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                Matcher m = STAMP.matcher(line);
                List<Long> times = new ArrayList<>();
                int end = 0;
                while (m.find() && m.start() == end) {
                    String frac = m.group(3) == null ? "0" : m.group(3);
                    long ms = Long.parseLong(frac) * (long) Math.pow(10, 3 - frac.length());
                    times.add(Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000 + ms);
                    end = m.end();
                }
                String text = line.substring(end).trim();
                for (long time : times) {
                    Lrc lrc = new Lrc();
                    lrc.setTime(time);
                    lrc.setText(text);
                    lrcs.add(lrc);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        lrcs.sort(Comparator.comparingLong(Lrc::getTime));
        return lrcs;
    }
}
