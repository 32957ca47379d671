// Stand-in for the ad SDK's banner view: it serves no ad. Every loadAd fails with "no fill",
// later, on the main looper; the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String unit) {
        // nothing is requested, so the unit is not kept
    }

    public void setAdSize(AdSize size) {
        // no ad is drawn, so the size is not kept
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(new LoadAdError(3, "No fill"));
        });
    }
}
