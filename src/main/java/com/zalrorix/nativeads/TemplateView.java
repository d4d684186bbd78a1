/*
 * Builds its child views from the template in the constructor and afterwards only rewrites the
 * headline text, so a recycled row can be rebound to another ad.
 */
package com.zalrorix.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.h40;
import com.zalrorix.R;

/**
 * Shows one native ad: an "Ad" label and the ad's headline (layout native_ad_template).
 */
public class TemplateView extends FrameLayout {

    public final TextView headline;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the template's views as children of this frame, which must happen before the
        // headline lookup below.
        inflate(context, R.layout.native_ad_template, this);
        headline = findViewById(R.id.ad_headline);
    }

    public void setNativeAd(h40 nativeAd) {
        headline.setText(nativeAd.headline);
    }
}
