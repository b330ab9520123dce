package app.ads;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import b.b.b.b.a.r.j;

import com.google.android.ads.nativetemplates.TemplateView;
import com.monthlyapp.util.conversion.volumeconversion.MainActivity;
import com.monthlyapp.util.conversion.volumeconversion.R;

/**
 * Shows each loaded native ad in the activity's express ad template. The activity must already
 * hold the view R.id.express_ad_template, or findViewById returns null and the calls below throw.
 */
public class NativeTemplateListener implements j.a_2 {
    public final MainActivity activity;
    // called once the native ad has loaded
    @Override
    public void a(j nativeAd) {
        activity.nativeAd = nativeAd;

        b.b.b.a.a.a_2 style = new b.b.b.a.a.a_2();
        ColorDrawable adBackgroundColor = new ColorDrawable(0xFFFFFF);
        style.a = adBackgroundColor;
        TemplateView template = activity.findViewById(R.id.express_ad_template);
        template.setVisibility(View.VISIBLE);
        template.setStyles(style);

        template.setNativeAd(nativeAd);
    }
    public NativeTemplateListener(MainActivity activity) {
        this.activity = activity;
    }
}
