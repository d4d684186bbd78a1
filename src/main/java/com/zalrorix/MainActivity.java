/*
 * Runs the app's main screen: a toolbar with a navigation drawer, a tabbed ViewPager, and a banner
 * ad whose load result moves the pager's top margin. onCreate works in a fixed order: layout,
 * drawer and tabs, the launch-counting rate prompt, the consent lookup, ad setup, then repeating
 * broadcast alarms to NotificationReceiver for the 14:00 and 21:00 slots not yet past today.
 * Options menu items open WebView dialogs: two sized pop-ups that share the gamesDialog and
 * fallbackUrl fields, and a full-screen site viewer whose loadHomePage either loads the page or
 * shows an offline panel. Back first opens an exit dialog with its own banner and native ad and
 * starts a 2000 ms window in exitPressed. onDestroy dismisses whatever dialogs the fields still
 * hold.
 */
package com.zalrorix;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import listeners.ConsentUpdateListener;
import listeners.ExitBannerAdListener;
import listeners.NativeAdListener;
import listeners.NativeAdLoadedListener;
import listeners.RateDialogListener;
import listeners.RateUsClickListener;
import listeners.YesClickListener;
import listeners.NoClickListener;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.zalrorix.nativeads.TemplateView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.xt;
import com.google.android.gms.internal.ads.ya0;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import network.NetworkUtils;

import u6.f_2;
import u6.g_2;

import fenrania.NotificationReceiver;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public DrawerLayout drawerLayout;
    public ViewPager viewPager;
    /**
     * Exit dialog built by onBackPressed; it stays null until Back is first pressed, which is why
     * onDestroy checks it for null.
     */
    public androidx.appcompat.app.AlertDialog dialog;

    /**
     * Set by the first back press and cleared 2000 ms later by a posted Runnable; while it is
     * true, onBackPressed uses the default back behaviour instead of building another exit dialog.
     */
    public boolean exitPressed = false;
    public TemplateView adTemplateView;


    public WebView websiteView;
    public Dialog websiteDialog;
    public ImageButton closeButton;
    public RelativeLayout noInternetLayout;
    /**
     * Page that loadHomePage loads into websiteView when the dialog opens and on each retry.
     */
    public final String homeUrl = "https://homepage.example/";

    /**
     * adv is the banner in the main layout, loaded once in onCreate; adView is the banner inside
     * the exit dialog, looked up again on every onBackPressed that builds a dialog.
     */
    public AdView adView, adv;
    public ViewGroup.MarginLayoutParams margen;
    public p6.e_2 promoHelper;

    /**
     * Written by the intent: branch of both pop-up dialogs' WebView clients, so it holds the
     * browser fallback of the most recent intent: link, or null when that link carried none.
     */
    public String fallbackUrl;

    /**
     * Filled in onCreate from the lazily created consent singleton.
     */
    public l6.b_2 consentInformation;
    public RateDialogListener rateDialogListener;









    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_main);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar has just installed the toolbar as the action
        // bar.
        getSupportActionBar().show();

        drawerLayout = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle actionBarToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // register the toggle as a drawer listener
        drawerLayout.addDrawerListener(actionBarToggle);

        // sync the toggle's indicator with the current drawer state
        actionBarToggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);

        // A null tint list keeps the menu icons' own colours instead of applying the default tint.
        navigationView.setItemIconTintList(null);

        // Drawer item taps arrive in onNavigationItemSelected, which acts on none of them.
        navigationView.setNavigationItemSelectedListener(this);


        viewPager = findViewById(R.id.view_pager);
        adapters.TabPagerAdapter adapter = new adapters.TabPagerAdapter(getSupportFragmentManager());
        // The adapter gets this activity through a public field rather than its constructor, and
        // the field is set before the adapter is attached.
        adapter.activity = this;
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // With a limit of 2, pages up to two positions from the current one stay created; with
        // three tabs, for example, none is destroyed while swiping.
        viewPager.setOffscreenPageLimit(2);

        // Tab count and titles come from the pager's adapter, so this has to follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        // rate dialog: no waiting days after install, from the 2nd launch, remind every 2 days
        u6.a_2 appRate = u6.a_2.a(this);
        appRate.c = 0;
        appRate.d = 2;
        appRate.e = 2;
        u6.e_2 rateDialogOptions = appRate.b;
        rateDialogOptions.a = true;
        // f is read below as the starting value of showRateDialog on the instance in u6.a_2.g;
        // when it is false, the stored launch and date checks decide.
        appRate.f = false;
        // The options hold the listener weakly, so this activity keeps it in a field.
        rateDialogListener = new RateDialogListener(this);
        rateDialogOptions.b = new WeakReference<>(rateDialogListener);

        // record the install date and count this launch
        Context rateContext = appRate.a;
        // The install date is written only while the stored value is still the default 0, so later
        // launches keep the first date.
        if (g_2.a(rateContext).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = g_2.a(rateContext).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // Every onCreate counts as a launch, including re-creation after a rotation; the first
        // launch stores 1, the second 2.
        int launchTimes = g_2.a(rateContext).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = g_2.a(rateContext).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        // check if we are ready to prompt
        u6.a_2 rateState = u6.a_2.g;
        boolean showRateDialog = rateState.f;
        if (!showRateDialog) {
            Context prefsContext = rateState.a;
            // All four checks must pass: the agree flag (default true), launch count against d,
            // time since install against c days, and time since the stored remind stamp against e
            // days. The day counts are multiplied as int, so e = 2 gives 172800000 ms. With no
            // stamp stored, the difference is the whole current time and that check passes. If
            // this instance carries the values set above, the first launch (count 1) shows nothing
            // and the second (count 2) shows the prompt.
            showRateDialog = g_2.a(prefsContext).getBoolean("android_rate_is_agree_show_dialog", true)
                    && g_2.a(prefsContext).getInt("android_rate_launch_times", 0) >= rateState.d
                    && new Date().getTime() - prefsContext.getSharedPreferences("android_rate_pref_file", 0)
                            .getLong("android_rate_install_date", 0L) >= rateState.c * 86400000
                    && new Date().getTime() - prefsContext.getSharedPreferences("android_rate_pref_file", 0)
                            .getLong("android_rate_remind_interval", 0L) >= rateState.e * 86400000;
        }
        // isFinishing keeps the prompt from being attached to an activity already closing, where
        // adding a window can throw.
        if (showRateDialog && !isFinishing()) {
            // Theme id 0 makes the builder resolve the activity's default alert dialog theme.
            AlertDialog.Builder rateBuilder = new AlertDialog.Builder(this, 0);
            u6.e_2 options = rateState.b;
            rateBuilder.setMessage(getString(R.string.rate_dialog_message));
            rateBuilder.setTitle(getString(R.string.rate_dialog_title));
            // Not cancelable, so neither Back nor a tap outside closes it; only the buttons do.
            rateBuilder.setCancelable(false);
            f_2 rateClickListener = null;
            // The listener is held weakly; rateDialogListener keeps it alive with this activity.
            Reference<?> listenerReference = options.b;
            if (listenerReference != null) {
                // get() returns null once the referent has been collected; rateClickListener then
                // stays null and null is passed to each button handler.
                rateClickListener = (f_2) listenerReference.get();
            }
            rateBuilder.setPositiveButton(getString(R.string.rate_dialog_ok),
                    new u6.b_2(options, this, rateClickListener));
            // The neutral button is added only when options.a is set; onCreate sets that flag on
            // appRate.b above.
            if (options.a) {
                rateBuilder.setNeutralButton(getString(R.string.rate_dialog_cancel),
                        new u6.c_2(this, rateClickListener));
            }
            rateBuilder.setNegativeButton(getString(R.string.rate_dialog_no), new u6.d_2(this, rateClickListener));
            rateBuilder.create().show();
        }


        //////// google consent

        Context context = getApplicationContext();

        // The class lock makes concurrent first calls create a single shared component; later
        // calls reuse l6.d_2.a.
        l6.n_2 consentComponent;
        synchronized (l6.d_2.class) {
            if (l6.d_2.a == null) {
                // Falls back to the passed context when getApplicationContext returns null.
                Context appContext = context.getApplicationContext();
                com.google.android.gms.internal.ads.c_2 contextHolder = new com.google.android.gms.internal.ads.c_2(11,
                        appContext != null ? appContext : context);
                l6.d_2.a = new l6.n_2(contextHolder);
            }
            consentComponent = l6.d_2.a;
        }
        consentInformation = (l6.b_2) consentComponent.a.a_7();
        // The result of the consent update goes to ConsentUpdateListener, which is given this
        // activity.
        consentInformation.a().m(new ConsentUpdateListener(this));


        // The callback is NoOpAdListener, whose a() does nothing, so no work waits on this
        // initialization.
        MobileAds.a(this, new NoOpAdListener());


        adv = (AdView) findViewById(R.id.adView);

        o3.d_2.a_2 builder1 =
                new o3.d_2.a_2();
        o3.d_2 adRequest = new o3.d_2(builder1);
        // The main screen banner uses a default request; the load is asynchronous, so the listener
        // set next still receives its outcome.
        adv.a(adRequest);
        adv.setAdListener(new o3.b_2() {

            @Override
            public void c(o3.h_2 adError) {
                // Code to be executed when an ad request fails.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)viewPager.getLayoutParams();
                // With no banner, the pager moves back to the top of its parent.
                params.topMargin = 0;
                viewPager.setLayoutParams(params);

            }
            @Override
            public void e() {
                // Code to be executed when an ad finishes loading.
                adv.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)viewPager.getLayoutParams();
                // topMargin is in raw pixels, so 190 reserves the same pixel height above the
                // pager on every screen density.
                params.topMargin = 190;
                viewPager.setLayoutParams(params);

            }
        });

        AudienceNetworkAds.initialize(this);

        // Only hour, minute and second are replaced, so this is today's date at 14:00:00 local
        // time.
        Calendar calSet10AM = Calendar.getInstance();
        calSet10AM.set(Calendar.HOUR_OF_DAY, 14);
        calSet10AM.set(Calendar.MINUTE, 00);
        calSet10AM.set(Calendar.SECOND, 0);

        // A launch after 14:00 schedules nothing for this slot: opening at 15:30 skips it, opening
        // at 09:00 registers it.
        if (System.currentTimeMillis() <= calSet10AM.getTimeInMillis()) {

            Intent resultIntent = new Intent(this, NotificationReceiver.class);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            resultIntent.putExtra("first_intent", "1");

            // Request code 0 with FLAG_UPDATE_CURRENT returns the same PendingIntent on later
            // launches with its extras refreshed, so setRepeating replaces the earlier alarm
            // instead of adding another. An explicit mutability flag is required when targeting
            // API 31 or later.
            PendingIntent resultPendingIntent =
                    PendingIntent.getBroadcast(getApplicationContext(), 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            //set alarm
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    calSet10AM.getTimeInMillis(), AlarmManager.INTERVAL_HALF_DAY, resultPendingIntent);
        }

        // for second notification

        Calendar calSet10AM1 = Calendar.getInstance();
        // Same pattern as the first slot, for 21:00 today with request code 1 and extra "2"; it
        // recurs at 09:00 and 21:00.
        calSet10AM1.set(Calendar.HOUR_OF_DAY, 21);
        calSet10AM1.set(Calendar.MINUTE, 00);
        calSet10AM1.set(Calendar.SECOND, 0);

        if (System.currentTimeMillis() <= calSet10AM1.getTimeInMillis()) {

            Intent resultIntent1 = new Intent(this, NotificationReceiver.class);
            resultIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            resultIntent1.putExtra("first_intent", "2");

            PendingIntent resultPendingIntent =
                    PendingIntent.getBroadcast(getApplicationContext(), 1, resultIntent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            //set alarm
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    calSet10AM1.getTimeInMillis(), AlarmManager.INTERVAL_HALF_DAY, resultPendingIntent);
        }

        // for third notification
        Calendar calSet10AM12 = Calendar.getInstance();
        calSet10AM12.set(Calendar.HOUR_OF_DAY, 21);
        calSet10AM12.set(Calendar.MINUTE, 00);
        calSet10AM12.set(Calendar.SECOND, 0);

        if (System.currentTimeMillis() <= calSet10AM12.getTimeInMillis()) {

            Intent resultIntent12 = new Intent(this, NotificationReceiver.class);
            resultIntent12.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            resultIntent12.putExtra("first_intent", "3");

            PendingIntent resultPendingIntent =
                    PendingIntent.getBroadcast(getApplicationContext(), 1, resultIntent12, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            AlarmManager alarmManager2 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            //set alarm
            alarmManager2.setRepeating(AlarmManager.RTC_WAKEUP,
                    calSet10AM12.getTimeInMillis(), AlarmManager.INTERVAL_HALF_DAY, resultPendingIntent);
        }


    }

    /**
     * Builds a new games pop-up on every call and stores it in gamesDialog, replacing any
     * reference held there.
     */
    public final void showGamesDialog() {
        gamesDialog = new Dialog(MainActivity.this);
        gamesDialog.setContentView(R.layout.layout_our_games);


        // Sized from the display rather than the layout: on a 1080 x 2400 screen, 1036.8 and
        // 2160.0 truncate to 1036 x 2160 pixels.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.96);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9);


        gamesDialog.getWindow().setLayout(width, height);

        WebView gameWebView = gamesDialog.findViewById(R.id.webview);
        ImageView cancelButton = gamesDialog.findViewById(R.id.iv_cancle);
        ImageView noInternetImage_g = gamesDialog.findViewById(R.id.iv_nointernet);

        // JavaScript has to be on for the page to reach the Android bridge below; window.open is
        // also allowed without a user gesture.
        gameWebView.getSettings().setJavaScriptEnabled(true);
        gameWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // The dialog's own pages can call window.Android.openPlayStore(url). It opens whatever URL
        // is given through ACTION_VIEW, not only store links. Only @JavascriptInterface methods are
        // visible to the page.
        gameWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void openPlayStore(String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        }, "Android");

        gameWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the WebView load the dialog's own https pages itself; only
                // they may reach the bridge, so other http and https links open outside the app.
                if (url.startsWith("https://games.example/")) {
                    return false;
                } else if (url.startsWith("http")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                // Open intent URIs through their browser fallback URL
                else if (url.startsWith("intent")) {

                    Intent intent = null;
                    try {

                        // URI_INTENT_SCHEME parses intent: syntax, including the
                        // browser_fallback_url extra read next; the parsed intent itself is never
                        // started.
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        fallbackUrl = intent.getStringExtra("browser_fallback_url");
                        // An intent: link without a fallback does nothing.
                        if (fallbackUrl != null) {
                            // Open fallback url here...
                            Uri webpage = Uri.parse(fallbackUrl);
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, webpage);
                            startActivity(intent1);
                        }
                    } catch (URISyntaxException | ActivityNotFoundException e) {

                        // An intent: URI that cannot be parsed, or whose fallback no app opens, is
                        // consumed without any action.
                        return true;
                    }

                }

                // Other schemes, such as mailto:, fall through and are consumed here without any
                // action.
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page load; after the first, the progress bar is
                // already gone.
                gamesDialog.findViewById(R.id.progressBar).setVisibility(View.GONE);
            }
        });
        // NetworkUtils.isConnected decides whether any page is requested; when it reports no
        // connection, the WebView stays empty and only the image and toast appear.
        boolean checkNetwork = NetworkUtils.isConnected(this);

        if (checkNetwork) {


            noInternetImage_g.setVisibility(View.GONE);
            gameWebView.loadUrl("https://games.example/home");


        } else {
            noInternetImage_g.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Please Check Your Internet Connection!", Toast.LENGTH_LONG).show();
        }


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gamesDialog.dismiss();
            }
        });

        gamesDialog.show();
    }

    /**
     * Shared by showGamesDialog and showMoreAppsDialog; each call overwrites it, and onDestroy
     * dismisses only the dialog it holds last.
     */
    public Dialog gamesDialog;
    public final void showMoreAppsDialog() {
        gamesDialog = new Dialog(MainActivity.this);
        gamesDialog.setContentView(R.layout.layout_our_games);


        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.96);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9);


        gamesDialog.getWindow().setLayout(width, height);

        WebView gameWebView = gamesDialog.findViewById(R.id.webview);
        ImageView cancelButton = gamesDialog.findViewById(R.id.iv_cancle);
        ImageView noInternetImage_g = gamesDialog.findViewById(R.id.iv_nointernet);

        gameWebView.getSettings().setJavaScriptEnabled(true);
        gameWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // This page gets the same Android bridge as the games dialog, opening any URL passed to it
        // through ACTION_VIEW.
        gameWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void openPlayStore(String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        }, "Android");

        gameWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.startsWith("https://apps.example/")) {
                    return false;
                } else if (url.startsWith("http")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                // Open intent URIs through their browser fallback URL
                else if (url.startsWith("intent")) {

                    Intent intent = null;
                    try {

                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        fallbackUrl = intent.getStringExtra("browser_fallback_url");
                        if (fallbackUrl != null) {
                            // Open fallback url here...
                            Uri webpage = Uri.parse(fallbackUrl);
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, webpage);
                            startActivity(intent1);
                        }
                    } catch (URISyntaxException | ActivityNotFoundException e) {

                        // Unparseable intent: URIs, and fallbacks no app can open, end here
                        // without action.
                        return true;
                    }

                }

                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                gamesDialog.findViewById(R.id.progressBar).setVisibility(View.GONE);
            }
        });

        boolean checkNetwork = NetworkUtils.isConnected(this);

        if (checkNetwork) {


            noInternetImage_g.setVisibility(View.GONE);
            // Offline, no URL is requested, so the progress bar stays visible behind the
            // no-internet image.
            gameWebView.loadUrl("https://apps.example/home");


        } else {
            noInternetImage_g.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Please Check Your Internet Connection!", Toast.LENGTH_LONG).show();
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gamesDialog.dismiss();
            }
        });

        gamesDialog.show();
    }

    /**
     * Builds a new full-screen site viewer on each call; the fields it sets here are what
     * loadHomePage and HomeWebViewClient work on.
     */
    public final void showWebsiteDialog() {
        // Light full-screen theme without an action bar; the dialog is cancelable, so Back closes
        // it once the WebView has no page to go back to.
        websiteDialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        websiteDialog.setContentView(R.layout.layout_visitourwebsite);
        websiteDialog.setCancelable(true);

        websiteView = websiteDialog.findViewById(R.id.webView);
        noInternetLayout = websiteDialog.findViewById(R.id.no_internet_layout);
        ImageView noInternetImage = websiteDialog.findViewById(R.id.no_internet_image);
        Button retryButton = websiteDialog.findViewById(R.id.retry_button);
        closeButton = websiteDialog.findViewById(R.id.btnCancel);

        websiteView.clearCache(true);
        websiteView.clearHistory();

        websiteView.getSettings().setJavaScriptEnabled(true);
        websiteView.getSettings().setLoadWithOverviewMode(true);
        websiteView.getSettings().setUseWideViewPort(true);
        websiteView.getSettings().setSupportZoom(true);
        websiteView.getSettings().setBuiltInZoomControls(true);
        websiteView.getSettings().setDisplayZoomControls(false);

        // A desktop browser user agent makes servers that check it send their desktop layout,
        // which onPageFinished then widens to 1200 px.
        String userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0.0.0 Safari/537.36";
        websiteView.getSettings().setUserAgentString(userAgent);
        // LOAD_NO_CACHE fetches every resource from the network; together with the clearCache
        // calls, pages are never shown from an earlier visit.
        websiteView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        websiteView.setWebViewClient(new HomeWebViewClient());

        // Retry reruns the same connectivity check and load.
        retryButton.setOnClickListener(v -> {
            loadHomePage();
        });

        loadHomePage();

        websiteDialog.show();
    }

    /**
     * Requires showWebsiteDialog to have set websiteView, noInternetLayout and closeButton first;
     * called when the dialog opens and on each retry.
     */
    public final void loadHomePage() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // A missing connectivity service, or no active network, counts as offline.
        boolean isNetworkAvailable = activeNetwork != null && activeNetwork.isConnected();

        if (isNetworkAvailable) {
            websiteView.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
            websiteView.clearCache(true);
            // Clearing history before loadUrl makes the home page the first entry, so Back on it
            // is left to the dialog.
            websiteView.clearHistory();
            websiteView.loadUrl(homeUrl);

        } else {

            websiteView.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }

        // Registered again on each call; setOnKeyListener replaces the previous listener, so
        // retries do not stack them. Back steps through page history while there is any, and
        // returning false otherwise leaves the key to the dialog.
        websiteView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && websiteView.canGoBack()) {
                    websiteView.goBack();
                    return true;
                }
            }
            return false;
        });

        closeButton.setOnClickListener(view -> websiteDialog.dismiss());
    }


    /**
     * Keeps every navigation inside websiteView, shows the offline panel when a load fails with no
     * network, and widens each finished page to a desktop viewport.
     */
    public final class HomeWebViewClient extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps links inside this WebView instead of
            // handing them to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // From API 23 on, this overload also reports failures of subresources, not only the
            // main page, so with the network up a single failed image also shows the toast.
            super.onReceivedError(view, request, error);
            ConnectivityManager connectivityManager = (ConnectivityManager) MainActivity.this.getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            boolean isNetworkAvailable = activeNetwork != null && activeNetwork.isConnected();
            if (!isNetworkAvailable) {
                websiteView.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(MainActivity.this, "Error loading website", Toast.LENGTH_SHORT).show();
            }
        }
        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The script reuses or adds a viewport meta tag with a 1200 px layout width, then
            // fires a resize event so the page lays itself out again at that width.
            String jsCode = "javascript:var meta = document.querySelector('meta[name=\"viewport\"]');" +
                    "if (meta) {" +
                    "    meta.setAttribute('content', 'width=1200, initial-scale=1.0, maximum-scale=1.0, user-scalable=yes');" +
                    "} else {" +
                    "    meta = document.createElement('meta');" +
                    "    meta.name = 'viewport';" +
                    "    meta.content = 'width=1200, initial-scale=1.0, maximum-scale=1.0, user-scalable=yes';" +
                    "    document.getElementsByTagName('head')[0].appendChild(meta);" +
                    "}" +
                    "window.dispatchEvent(new Event('resize'));";
            websiteView.evaluateJavascript(jsCode, null);

            // Start zoomed out to 50%
            view.setInitialScale(50);
        }
    }




    /**
     * A first press opens the exit dialog; a press while exitPressed is still set falls through to
     * the default back behaviour.
     */
    @Override
    public final void onBackPressed() {
        if (exitPressed) {
            super.onBackPressed();
            return;
        }
        exitPressed = true;


        // A fresh exit dialog is built on every press that gets past the exitPressed check.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.ThemeOverlay_App_MaterialAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.new_exit_layout, null);
        builder.setView(dialogView);

        dialog = builder.create();
        // show() comes before the lookups below because the dialog's views are installed when it
        // is first shown; looked up earlier they would be null.
        dialog.show();

        adTemplateView = dialog.findViewById(R.id.ad_template);

        // Mobile ads are initialized again here, with the same empty callback, before the dialog's
        // banner requests an ad.
        MobileAds.a(this, new NoOpAdListener());



        // adView now points to the banner in this dialog; adv, the main screen banner, is
        // untouched.
        adView = dialog.findViewById(R.id.exitbanner);

        o3.d_2.a_2 builderr =
                new o3.d_2.a_2();
        o3.d_2 adRequest = new o3.d_2(builderr);
        adView.a(adRequest);
        adView.setAdListener(new ExitBannerAdListener(this));

        // The builder gets the ad unit id from native_ad_id plus NativeAdLoadedListener and
        // NativeAdListener, each holding this activity.
        o3.c_2.a_2 builder1 = new o3.c_2.a_2(this, this.getResources().getString(R.string.native_ad_id));
        builder1.b(new NativeAdLoadedListener(this));
        builder1.c(new NativeAdListener(this));
        // native ad options
        try {
            // The option values are passed as given; a RemoteException while setting them is
            // logged, and loading still goes ahead.
            builder1.b.C1(new xt(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            ya0.h("Failed to specify native ad options", e);
        }


        o3.c_2 adLoader = builder1.a();
        o3.d_2.a_2 loaderRequestBuilder = new o3.d_2.a_2();
        // The native ad uses its own default request, separate from the banner's.
        adLoader.a(new o3.d_2(loaderRequestBuilder));




        Button yesButton = (Button) dialog.findViewById(R.id.btn_yes);
        Button noButton = (Button) dialog.findViewById(R.id.btn_no);
        Button rateUsButton = dialog.findViewById(R.id.rateUsButton);

        // Each button listener is given this activity.
        rateUsButton.setOnClickListener(new RateUsClickListener(this));
        yesButton.setOnClickListener(new YesClickListener(this));
        noButton.setOnClickListener(new NoClickListener(this));

        // Handler() binds to the current thread's Looper, here the main thread, so exitPressed is
        // cleared on the UI thread 2000 ms after the press: a second call at 1500 ms reaches
        // super.onBackPressed, one at 2500 ms builds a new dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                exitPressed = false;
            }
        }, 2000);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false leaves the tapped drawer item unselected and does nothing else.
        return false;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The three menu ids each open their dialog and report the item as handled; any other id
        // goes to the default handling.
        switch (item.getItemId()) {
            case R.id.item_more_app:
                showMoreAppsDialog();
                return true;

            case R.id.item_game:
                showGamesDialog();
                return true;

            case R.id.item_website:
                showWebsiteDialog();
                return true;

        }
        return super.onOptionsItemSelected(item);


    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Dismissing here keeps the dialog windows from outliving the activity. Each dismiss is
        // guarded separately, so a throw from one does not skip the others.
        try {
            if (gamesDialog != null) {
                gamesDialog.dismiss();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

        try {
            if (websiteDialog != null) {
                websiteDialog.dismiss();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

    }


}
