// Stand-in for the ads SDK's ad loader. There is no ad server here: with no connected network a load
// fails with the SDK's network-error code, otherwise it hands on a new native ad.
package b.b.b.b.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import b.b.b.b.a.r.j;

public class AdLoader {
    private final Context context;
    private final j.a_2 onLoaded;
    private final b_2 listener;

    public AdLoader(Context context, j.a_2 onLoaded, b_2 listener) {
        this.context = context;
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    public void loadAd() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            listener.c(2);
        } else {
            onLoaded.a(new j());
        }
    }
}
