// Stand-in for the ads SDK's native ad, with its load listener. The ads service isn't rebuilt here.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        // called once the native ad has loaded
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
