/*
 * Receives a loaded native ad, keeps it in the activity's nativeAd field, and shows it in the
 * activity's template view after making that view visible and giving it a style with a
 * ColorDrawable main background. The callback needs the activity's layout to be in place.
 */
package app.ads;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.monthlyapp.util.conversion.volumeconversion.MainActivity;
import com.monthlyapp.util.conversion.volumeconversion.R;

public class NativeTemplateListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MainActivity activity;
    // called once the native ad has loaded
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        activity.nativeAd = nativeAd;

        NativeTemplateStyle style = new NativeTemplateStyle();
        style.mainBackgroundColor = new ColorDrawable(0xFFFFFF);
        // findViewById returns null if the current layout lacks express_ad_template, and
        // setVisibility would then throw.
        TemplateView template = activity.findViewById(R.id.express_ad_template);
        template.setVisibility(View.VISIBLE);
        template.setStyles(style);

        template.setNativeAd(nativeAd);
    }
    public NativeTemplateListener(MainActivity activity) {
        this.activity = activity;
    }
}
