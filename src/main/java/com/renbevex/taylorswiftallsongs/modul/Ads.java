/*
 * Shows Google Mobile Ads banners and interstitials for the context given at construction.
 * showBannerAds sizes an adaptive banner to the display width, puts it into a caller's layout and
 * starts loading it. showinteradmob loads an interstitial and shows it at once. Either closing the
 * interstitial or failing to load it reaches the private finish step, which calls the registered
 * listener. That lets the caller continue once the ad is out of the way.
 */
package com.renbevex.taylorswiftallsongs.modul;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Banner and interstitial ads. The interstitial's end (closed, or failed to load) is told through
 * MyCustomObjectListener, later on the main thread, so the listener may be set after the call.
 */
public class Ads {

    /**
     * Used for every ad view and load request; showinteradmob also casts it to Activity to show
     * the ad, so it must be an Activity for that path.
     */
    Context context;
    /**
     * Only one listener is held; a second call to the setter replaces the first. A null value
     * makes finish do nothing.
     */
    private MyCustomObjectListener listener;

    public interface MyCustomObjectListener {
        void onAdsfinish();
    }

    public void setCustomObjectListener(MyCustomObjectListener listener) {
        this.listener = listener;
    }

    public Ads(Context context) {
        this.context = context;
    }

    /**
     * Replaces what the layout holds with a banner as wide as the display, then loads it.
     */
    public void showBannerAds(LinearLayout layout, Display display, String unit) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Converts pixels to density-independent units, which the adaptive size call expects; for
        // example, 1080 pixels at density 2.75 gives 392.7, and the int cast truncates that to
        // 392.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);

        AdView adView = new AdView(context);
        adView.setAdUnitId(unit);
        // Gives a banner size suited to that width in the current orientation, so rotating needs a
        // new call to get a matching size.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed banner is only logged; the layout keeps the empty AdView and no
                // listener is told.
                Log.e("ads", "banner: " + error.getCode() + " " + error.getMessage());
            }
        });
        // Clearing first keeps repeat calls from stacking several banners in the same layout.
        layout.removeAllViews();
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void showinteradmob(String unit) {
        // Nothing is shown until loading completes; the result arrives later through one of the
        // two callbacks below.
        InterstitialAd.load(context, unit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The callback is set before show so the dismissal is not missed.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        finish();
                    }
                });
                // Requires the constructor's context to be an Activity; any other Context throws a
                // ClassCastException here.
                interstitialAd.show((Activity) context);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e("ads", "interstitial: " + error.getCode() + " " + error.getMessage());
                // Load failure also reports as finished, so a caller waiting on the listener still
                // goes on when no ad is shown.
                finish();
            }
        });
    }

    /**
     * The single exit point for both outcomes of showinteradmob. It calls the listener only if one
     * is set, so calling showinteradmob without a listener is allowed.
     */
    void finish() {
        if (listener != null) {
            listener.onAdsfinish();
        }
    }
}
