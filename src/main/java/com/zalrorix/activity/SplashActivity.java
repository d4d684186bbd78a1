/*
 * Builds the splash screen: it binds three text views and two banner ad views, hands the same ad
 * request to both banners, and starts the Audience Network SDK. It then sizes the text from the
 * screen width in pixels. Finally it reads the full-screen ad held by the application's AdManager.
 * If one exists, the ad is shown and a SplashDelayRunnable is handed to its callback; otherwise
 * that runnable is run at once.
 */
package com.zalrorix.activity;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import ads.AdManager;
import ads.AdShowCallback;

import com.zalrorix.R;
import com.zalrorix.utility.MyApplication;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import fullscreen.FullScreenAd;

import app.ads.SplashDelayRunnable;

import request.AdLoadRequest;

public class SplashActivity extends AppCompatActivity {
    public AdView adView;
    public AdView topAdView;
    /**
     * One request object is built in onCreate and passed to both banner views.
     */
    public AdLoadRequest adRequest;
    public TextView secondTextView;
    public TextView firstTextView;
    public TextView thirdTextView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);

        firstTextView = (TextView) findViewById(R.id.txt_1);
        secondTextView = (TextView) findViewById(R.id.txt_2);
        thirdTextView = (TextView) findViewById(R.id.txt_3);
        adView = findViewById(R.id.adView);
        topAdView = findViewById(R.id.adView_top);

        MobileAds.a(this, new EmptyAdListener());
        // A single request from a default builder serves both banners, so both views share one
        // configuration.
        adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
        adView.a(adRequest);
        topAdView.a(adRequest);

        AudienceNetworkAds.initialize(this);

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        Point size = new Point();
        // getRealSize gives the full display size, not reduced by system bars, so the text scale
        // follows the physical pixel width.
        display.getRealSize(size);

        // Text sizes scale with one percent of the screen width
        int width = size.x;
        // Pixel width feeds sp units directly. For a 1080 px wide screen, percents_1 is 10.8, the
        // first text gets 48.6 sp, and the other two get 32.4 sp.
        float percents_1 = (float) width / 100;
        firstTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (4.5f * percents_1));

        float percents_2 = (3 * percents_1);
        secondTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (percents_2));
        thirdTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (percents_2));

        // Show the full-screen ad first if one is loaded, otherwise continue right away
        AdManager adManager = ((MyApplication) getApplication()).adManager;
        // The runnable is created before the branch, so the same object is either handed to the ad
        // callback or run directly.
        SplashDelayRunnable next = new SplashDelayRunnable(SplashActivity.this);
        FullScreenAd fullScreenAd = adManager.fullScreenAd;
        if (fullScreenAd != null) {
            // The callback is attached before show so it is already in place when the ad reports
            // its content events.
            fullScreenAd.setContentCallback(new AdShowCallback(adManager, next));
            adManager.fullScreenAd.show(this);
        } else {
            next.run();
        }
    }

}
