package com.renbevex.taylorswiftallsongs.modul;

import android.content.Context;
import android.util.AttributeSet;

import com.lauzy.freedom.library.LrcView;

/**
 * The lyrics view of fragment_lirik: an LrcView as is.
 */
public class LirikView extends LrcView {

    public LirikView(Context context) {
        super(context);
    }

    public LirikView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
