// Stand-in for the ad SDK's banner listener: it serves no ad, so only the failure is ever told.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
