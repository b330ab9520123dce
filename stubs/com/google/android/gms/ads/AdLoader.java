// Stand-in for the ads SDK's ad loader. There is no ad server here: with no connected network a load
// fails with the SDK's network-error code, otherwise it hands on a new native ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final Context context;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded;
    private final AdListener listener;

    public AdLoader(Context context, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded, AdListener listener) {
        this.context = context;
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    public void loadAd() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            listener.onAdFailedToLoad(2);
        } else {
            onLoaded.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
        }
    }
}
