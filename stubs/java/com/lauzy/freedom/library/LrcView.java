// Stand-in for com.lauzy.freedom.library.LrcView (a lyrics view library no registry here serves),
// with only the members this app uses: draws the lines, marks the line of the time given to
// updateTime and keeps it centred; a tap on a line reports that line to the listener.
package com.lauzy.freedom.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LrcView extends View {

    public interface OnPlayIndicatorLineListener {
        void onPlay(long time, String content);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private List<Lrc> lines = new ArrayList<>();
    private int current = -1;
    private OnPlayIndicatorLineListener listener;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        lineHeight = paint.getTextSize() * 2;
    }

    public void setLrcData(List<Lrc> lrcs) {
        lines = lrcs;
        current = -1;
        invalidate();
    }

    public void setOnPlayIndicatorLineListener(OnPlayIndicatorLineListener listener) {
        this.listener = listener;
    }

    /** Marks the last line starting at or before time (ms) and centres it. */
    public void updateTime(long time) {
        int line = -1;
        while (line + 1 < lines.size() && lines.get(line + 1).getTime() <= time) {
            line++;
        }
        if (line != current) {
            current = line;
            invalidate();
        }
    }

    /** Y of line i's baseline centre: the marked line (or the first) sits in the middle. */
    private float lineY(int i) {
        return getHeight() / 2f + (i - Math.max(current, 0)) * lineHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f, shift = (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < lines.size(); i++) {
            float y = lineY(i);
            if (y < -lineHeight || y > getHeight() + lineHeight) continue;
            paint.setColor(i == current ? 0xFFFF8C00 : 0xFFB0B0B0);
            canvas.drawText(lines.get(i).getText(), x, y - shift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            int i = Math.round((event.getY() - getHeight() / 2f) / lineHeight) + Math.max(current, 0);
            if (i >= 0 && i < lines.size()) {
                listener.onPlay(lines.get(i).getTime(), lines.get(i).getText());
            }
        }
        return true;
    }
}
