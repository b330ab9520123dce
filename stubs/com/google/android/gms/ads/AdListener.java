// Stand-in for the ads SDK's ad listener. The ads service isn't rebuilt here.
package com.google.android.gms.ads;

public abstract class AdListener {
    // called when an ad fails to load, with the SDK's error code
    public void onAdFailedToLoad(int errorCode) {
    }
}
