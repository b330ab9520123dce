// Stand-in for the native ad template view: a plain FrameLayout that takes the style's background and
// keeps the ad. The ads service isn't rebuilt here.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.b.b.a.a.a_2;
import b.b.b.b.a.r.j;

public class TemplateView extends FrameLayout {
    private j nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a_2 styles) {
        setBackground(styles.a);
    }

    public void setNativeAd(j nativeAd) {
        this.nativeAd = nativeAd;
    }
}
