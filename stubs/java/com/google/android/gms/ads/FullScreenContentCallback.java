// Stand-in for the ad SDK's full-screen callback: it serves no ad, so nothing ever calls it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
