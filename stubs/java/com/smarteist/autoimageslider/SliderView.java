// Stand-in for com.smarteist.autoimageslider.SliderView (an image slider library no registry here
// serves): shows its adapter's pages one at a time in one page view, and after startAutoCycle turns
// the page every scroll time. It draws no page indicator and turns pages without a transition.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {

    // Auto cycle directions: 0 goes back, 1 goes forward (both wrap around), 2 goes back and forth.
    private static final int BACK = 0, BACK_AND_FORTH = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = this::turnPage;
    private SliderViewAdapter adapter;
    private SliderViewAdapter.ViewHolder holder;
    private int position, direction = 1, step = 1, scrollTimeInSec = 2;
    private boolean cycling;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        adapter.sliderView = this;
        removeAllViews();
        holder = adapter.onCreateViewHolder(this);
        addView(holder.itemView);
        position = 0;
        show();
    }

    /** Accepted for the caller; this replacement draws no indicator. */
    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    /** Accepted for the caller; this replacement turns pages without a transition. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
        step = direction == BACK ? -1 : 1;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        cycling = true;
        schedule();
    }

    @SuppressWarnings("unchecked")
    void show() {
        int count = adapter.getCount();
        if (count == 0) return;
        position = Math.min(position, count - 1);
        adapter.onBindViewHolder(holder, position);
    }

    private void turnPage() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            if (direction == BACK_AND_FORTH && (position + step < 0 || position + step >= count)) {
                step = -step;
            }
            position = (position + step + count) % count;
            show();
        }
        schedule();
    }

    private void schedule() {
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
