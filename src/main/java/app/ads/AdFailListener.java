package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.monthlyapp.util.conversion.volumeconversion.MainActivity;

public class AdFailListener extends AdListener {
    public final MainActivity activity;
    public AdFailListener(MainActivity activity) {
        this.activity = activity;
    }
    // called when the ad fails to load, with the error code
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Only logs the code. No view is changed here, so a failed load leaves the layout as it
        // was.
        Log.e("Ads", "native express ad load fails[" + errorCode + "]");
    }
}
