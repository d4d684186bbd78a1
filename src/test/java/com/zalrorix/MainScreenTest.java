/*
 * Each test launches the app's real activities under Robolectric, drives the paused main looper by
 * hand with idle and idleFor, and then checks what the app did through shadows: started intents,
 * the latest dialogs and toasts, scheduled alarms, log entries, shared preferences and WebView
 * state. Connectivity is switched by replacing the shadow ConnectivityManager's active network,
 * and static fields are cleared around every test so no launch inherits another's state. Helpers
 * consume shared queues such as the started-activity list, so the order of their calls within a
 * test matters.
 */
package com.zalrorix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.*;
import android.graphics.*;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.*;
import android.webkit.*;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.zalrorix.activity.QuotesSliderMainActivity;
import com.zalrorix.activity.SplashActivity;
import com.zalrorix.nativeads.TemplateView;
import com.zalrorix.utility.MyApplication;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.*;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.util.ReflectionHelpers;

/** The main screen and what leads to it (start, rate prompt, alarms, menu dialogs, exit, grid, section page), run through the app's own activities and views. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Milliseconds: HOUR is 3,600,000 and DAY is 86,400,000; the rate-prompt and alarm tests build
     * their time offsets from these.
     */
    static final long HOUR = 3600000L, DAY = 24 * HOUR;
    /**
     * Refreshed in resetSingletons and used for shared preferences, system services and the queue
     * of started activities.
     */
    Application app;

    /**
     * Runs before and after each test, so the static fields below are null whenever a test's first
     * launch happens.
     */
    @Before
    @After // nor leak them to other classes
    public void resetSingletons() {
        u6.a_2.g = null; // the rate prompt keeps the context of its first user
        // Cleared for the same reason, so each test's first launch sets it again.
        l6.d_2.a = null;
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Runs only the main-looper tasks already due; the clock does not move, so delayed tasks such
     * as the splash's wait stay queued.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Advances the paused main-looper clock by ms and runs every task that falls due on the way.
     */
    static void idleFor(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /**
     * After setup has run create, start, resume and visible, one idle lets posted work run, so
     * tests see the screen after its startup tasks.
     */
    static MainActivity launch() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    /**
     * Removes and returns the oldest started intent, or null when none is left, so each call
     * consumes one and a later null means nothing new was started.
     */
    Intent nextStarted() { return shadowOf(app).getNextStartedActivity(); }

    /**
     * The first active network seen, kept so that going online again after going offline restores
     * a real connected network.
     */
    NetworkInfo connected;

    void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        connected = connected != null ? connected : cm.getActiveNetworkInfo();
        // Offline means no active network at all, which NetworkUtils.isConnected reads as not
        // connected.
        shadowOf(cm).setActiveNetworkInfo(online ? connected : null);
    }

    /** Picks a menu item from the toolbar's options menu, as the overflow does. */
    static Dialog menu(MainActivity a, int id) {
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        // Flag 0 runs the item as a tap would; the assertion fails if the menu does not handle the
        // id.
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
        idle();
        // Idling first lets the dialog show; if the item opens none, this returns an earlier
        // dialog instead.
        return ShadowDialog.getLatestDialog();
    }

    static void assertViewIntent(Intent intent, String uri) {
        assertNotNull("nothing started", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    static JSONArray quotesJson() throws Exception {
        // Read from the app's assets; the grid test compares each row with its object's quote
        // field.
        byte[] bytes = RuntimeEnvironment.getApplication().getAssets().open("zalrorix.json").readAllBytes();
        // Only the data array is returned; each of its objects carries the quote text under
        // "quote".
        return new JSONObject(new String(bytes, StandardCharsets.UTF_8)).getJSONArray("data");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void splashSizesTextsLoadsBannersShowsLoadedAppOpenAdAndOpensMainAfter4s() {
        // Cast so the test can read the app-open ad its ad manager holds across both splash
        // starts.
        MyApplication myApp = (MyApplication) app;
        // First start: the app-open ad has not loaded yet, so the splash goes on at once
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        // A one-element array so the anonymous listener can increment it.
        int[] bannerLoads = {0};
        // Counts every e() call from either banner; attached before start, so calls during the
        // later lifecycle steps are all counted.
        o3.b_2 counter = new o3.b_2() {
            @Override public void e() { bannerLoads[0]++; }
        };
        splash.adView.setAdListener(counter);
        splash.topAdView.setAdListener(counter);
        // The lifecycle after create is driven step by step instead of through setup, leaving room
        // to attach the counter first.
        controller.start().postCreate(null).resume().visible();
        idle();
        assertEquals("both banners requested", 2, bannerLoads[0]);
        // 720 px wide at xhdpi (scaled density 2): 7.2 per cent, 4.5x and 3x of it in sp
        assertEquals(64.8f, ((TextView) splash.findViewById(R.id.txt_1)).getTextSize(), 0.01f);
        assertEquals(43.2f, ((TextView) splash.findViewById(R.id.txt_2)).getTextSize(), 0.01f);
        assertEquals(43.2f, ((TextView) splash.findViewById(R.id.txt_3)).getTextSize(), 0.01f);
        // The ad finished loading during the splash but is still held, so this first splash did
        // not show it.
        assertNotNull("the app-open ad loaded meanwhile, unused", myApp.adManager.fullScreenAd);
        // At 3900 ms the 4 s wait has not run out, so nothing is started yet; 200 ms more brings
        // the total to 4100 ms, past it.
        idleFor(3900);
        assertNull(nextStarted());
        idleFor(200);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The splash finishes itself when it opens the main screen.
        assertTrue(splash.isFinishing());

        // Second start: the loaded ad is shown (its close forgets it), then the 4 s wait.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // Null here means the held ad was given up during this start rather than kept for a later
        // one.
        assertNull("app-open ad shown and closed", myApp.adManager.fullScreenAd);
        // The 4 s wait runs after the ad, so 4100 ms is enough for the main screen to start.
        idleFor(4100);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void mainScreenHasToolbarDrawerTabsBannerAndConsent() {
        MainActivity a = launch();
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        assertEquals("toolbar is the action bar", a.getString(R.string.app_name), toolbar.getTitle());

        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        ArrayList<View> toggle = new ArrayList<>();
        // The drawer toggle is matched by its content description, the navigation_drawer_open
        // string.
        toolbar.findViewsWithText(toggle, a.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        Bitmap frame = Bitmap.createBitmap(400, 700, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) { // drawn frames run the drawer's slide
            idleFor(20);
            a.getWindow().getDecorView().draw(new Canvas(frame));
        }
        assertTrue("toggle opens the drawer", drawer.isDrawerOpen(Gravity.START));
        // Once the drawer is open the toggle's description switches to the close string.
        assertEquals("toggle follows the drawer", a.getString(R.string.navigation_drawer_close), toolbar.getNavigationContentDescription());

        TabLayout tabs = a.findViewById(R.id.tabs);
        ViewPager pager = a.findViewById(R.id.view_pager);
        assertEquals(2, tabs.getTabCount());
        // Titles come from TabPagerAdapter's two string resources, tab 0 first.
        assertEquals("Quotes", tabs.getTabAt(0).getText());
        assertEquals("Section", tabs.getTabAt(1).getText());
        // Clicking the second tab's view must move the pager to page 1.
        tabs.getTabAt(1).view.performClick();
        assertEquals(1, pager.getCurrentItem());

        AdView banner = a.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // While the banner shows, the pager sits 190 px below the top.
        assertEquals(190, ((ViewGroup.MarginLayoutParams) pager.getLayoutParams()).topMargin);
        // a banner that fails gives the room back
        o3.b_2 bannerListener = ReflectionHelpers.getField(banner, "listener");
        bannerListener.c(new o3.h_2());
        // After the failure the pager's top margin is 0.
        assertEquals(0, ((ViewGroup.MarginLayoutParams) pager.getLayoutParams()).topMargin);

        List<ShadowLog.LogItem> consent = ShadowLog.getLogsForTag("consent");
        // Exactly one entry under this tag for the launch, written by ConsentUpdateListener with
        // formNeeded false.
        assertEquals(1, consent.size());
        assertEquals("consent information updated, form needed: false", consent.get(0).msg);
    }

    android.app.AlertDialog launchForRateDialog() {
        // The latest alert dialog before the launch, so one left over from an earlier launch is
        // not mistaken for a new prompt.
        android.app.AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        launch();
        android.app.AlertDialog after = ShadowAlertDialog.getLatestAlertDialog();
        // Null unless the launch produced a new alert dialog that is still showing.
        return after != before && after != null && after.isShowing() ? after : null;
    }

    static void press(android.app.AlertDialog dialog, int button) {
        // Clicks the dialog's own button, idles so the click's work runs, and then requires the
        // dialog to be closed.
        dialog.getButton(button).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratePromptFromSecondLaunchAndEachButtonDecidesTheNextLaunch() {
        // The rate prompt keeps its install date, launch count and remind time in this preferences
        // file.
        SharedPreferences prefs = app.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        long start = System.currentTimeMillis();
        assertNull("no prompt on the first launch", launchForRateDialog());
        long installed = prefs.getLong("android_rate_install_date", 0);
        // The install date is written on the first launch, so it lies between start and now.
        assertTrue(installed >= start && installed <= System.currentTimeMillis());
        assertEquals(1, prefs.getInt("android_rate_launch_times", 0));

        android.app.AlertDialog dialog = launchForRateDialog();
        assertNotNull("prompt on the second launch", dialog);
        // Later launches keep the install date and only raise the launch count, here to 2.
        assertEquals(installed, prefs.getLong("android_rate_install_date", 0));
        assertEquals(2, prefs.getInt("android_rate_launch_times", 0));

        // Later: not again within 2 days, again after them
        long beforeLater = System.currentTimeMillis();
        press(dialog, DialogInterface.BUTTON_NEUTRAL);
        // Later stores the moment it was pressed as the remind time, so it lies between
        // beforeLater and now.
        long remind = prefs.getLong("android_rate_remind_interval", 0);
        assertTrue(remind >= beforeLater && remind <= System.currentTimeMillis());
        assertNull(launchForRateDialog());
        // Moving the stored time back 2 days less an hour puts it 47 hours ago, one hour short of
        // the 2-day wait, so no prompt appears.
        prefs.edit().putLong("android_rate_remind_interval", remind - 2 * DAY + HOUR).commit();
        assertNull("an hour short of 2 days", launchForRateDialog());
        // Moved back 2 days and one minute, the wait has passed and the prompt shows again.
        prefs.edit().putLong("android_rate_remind_interval", remind - 2 * DAY - 60000L).commit();
        dialog = launchForRateDialog();
        assertNotNull("asked again after 2 days", dialog);

        // Rate: the store page, and never again
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Rate opens the store page for the package name, com.zalrorix.
        assertViewIntent(nextStarted(), "market://details?id=com.zalrorix");
        assertNull(launchForRateDialog());

        // No (on a fresh install): never again
        prefs.edit().clear().commit();
        assertNull(launchForRateDialog());
        dialog = launchForRateDialog();
        assertNotNull(dialog);
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        // No opens nothing, and no later launch prompts again.
        assertNull(nextStarted());
        assertNull(launchForRateDialog());
    }

    /**
     * Midnight of the faked local day in epoch ms, set by alarmsWhenLocalTimeIs and read by
     * assertAlarm.
     */
    long localMidnight;

    /** Launches with the default time zone (Calendar's; all clocks are real) making it hour:minute now. */
    List<ScheduledAlarm> alarmsWhenLocalTimeIs(int hour, int minute) {
        TimeZone saved = TimeZone.getDefault();
        // The wanted local time as ms after midnight, e.g. 14:05 is 14 × 3,600,000 + 5 × 60,000 =
        // 50,700,000.
        long now = System.currentTimeMillis(), sinceMidnight = hour * HOUR + minute * 60000L;
        localMidnight = now - sinceMidnight;
        try {
            // The zone offset is chosen so that now plus offset falls on the wanted local time;
            // floorMod keeps it from 0 up to DAY, so the int cast cannot overflow.
            TimeZone.setDefault(new SimpleTimeZone((int) Math.floorMod(sinceMidnight - now, DAY), "Test"));
            // Alarms are scheduled during the launch, so the fake zone only has to hold until it
            // returns; finally restores the real zone even if the launch throws.
            launch();
        } finally {
            TimeZone.setDefault(saved);
        }
        List<ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // Sorted by trigger time, so a 14:00 alarm comes before a 21:00 one.
        alarms.sort((x, y) -> Long.compare(x.triggerAtTime, y.triggerAtTime));
        return alarms;
    }

    void assertAlarm(ScheduledAlarm alarm, int hour) {
        // The expected trigger time, e.g. hour 21 is localMidnight + 75,600,000.
        long at = localMidnight + hour * HOUR;
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertTrue(alarm.triggerAtTime >= at && alarm.triggerAtTime < at + 1000); // hh:00:00.xxx
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarm.interval);
        // The alarm fires a broadcast to the receiver named below, not an activity.
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        assertEquals("fenrania.NotificationReceiver",
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void alarmsAt14And21OnlyWhileStillAheadRepeatingEvery12h() {
        // At 21:05 both 14:00 and 21:00 have passed, so nothing is scheduled.
        assertEquals("21:05: both passed", 0, alarmsWhenLocalTimeIs(21, 5).size());
        List<ScheduledAlarm> alarms = alarmsWhenLocalTimeIs(14, 5);
        assertEquals("14:05: only 21:00", 1, alarms.size());
        assertAlarm(alarms.get(0), 21);
        // At 13:55 both are still ahead.
        alarms = alarmsWhenLocalTimeIs(13, 55);
        assertEquals("13:55: both", 2, alarms.size());
        assertAlarm(alarms.get(0), 14);
        assertAlarm(alarms.get(1), 21);
    }

    @Test
    public void moreAppsAndGamesDialogsLoadOnlineAndShowOfflineImage() {
        MainActivity a = launch();
        // The two menu items and the home pages their dialogs are expected to load, matched by
        // index.
        int[] items = {R.id.item_more_app, R.id.item_game};
        String[] pages = {"https://apps.example/home", "https://games.example/home"};
        for (int i = 0; i < 2; i++) {
            // Set online at each pass, since the previous pass ended offline.
            setOnline(true);
            Dialog dialog = menu(a, items[i]);
            assertTrue(dialog.isShowing());
            WebView web = dialog.findViewById(R.id.webview);
            assertEquals(pages[i], shadowOf(web).getLastLoadedUrl());
            // Online, the no-internet image stays hidden.
            assertEquals(View.GONE, dialog.findViewById(R.id.iv_nointernet).getVisibility());
            // The dialog's cancel image closes it.
            dialog.findViewById(R.id.iv_cancle).performClick();
            assertFalse(dialog.isShowing());

            setOnline(false);
            // Resetting toasts first makes the toast checked below the one this dialog shows.
            ShadowToast.reset();
            Dialog offline = menu(a, items[i]);
            // Offline, the WebView loads nothing and the dialog shows the no-internet image and a
            // toast instead.
            assertNull(shadowOf((WebView) offline.findViewById(R.id.webview)).getLastLoadedUrl());
            assertEquals(View.VISIBLE, offline.findViewById(R.id.iv_nointernet).getVisibility());
            assertEquals("Please Check Your Internet Connection!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void webDialogsKeepOwnPagesInViewOpenOtherLinksAndIntentFallbackOutside() {
        MainActivity a = launch();
        int[] items = {R.id.item_more_app, R.id.item_game};
        // A further page on each dialog's own site, which must stay in the WebView.
        String[] own = {"https://apps.example/more", "https://games.example/more"};
        for (int i = 0; i < 2; i++) {
            Dialog dialog = menu(a, items[i]);
            WebView web = dialog.findViewById(R.id.webview);
            WebViewClient client = shadowOf(web).getWebViewClient();
            // Kept to check later that none of the overridden links loaded anything in the
            // WebView.
            String shown = shadowOf(web).getLastLoadedUrl();
            // false lets the WebView load the page itself, and nothing is started outside.
            assertFalse("the WebView loads its own pages itself", client.shouldOverrideUrlLoading(web, own[i]));
            assertNull(nextStarted());
            // another site, which could call the bridge, opens outside the app
            assertTrue(client.shouldOverrideUrlLoading(web, "http://other.example/about"));
            assertViewIntent(nextStarted(), "http://other.example/about");

            assertTrue(client.shouldOverrideUrlLoading(web,
                    "intent://details?id=x#Intent;scheme=market;S.browser_fallback_url=https%3A%2F%2Ffallback.example%2Fx;end"));
            assertViewIntent(nextStarted(), "https://fallback.example/x");

            // An intent with no fallback, an unparsable intent and a market: link are all consumed
            // yet start nothing.
            assertTrue(client.shouldOverrideUrlLoading(web, "intent://details?id=x#Intent;scheme=market;end"));
            assertTrue(client.shouldOverrideUrlLoading(web, "intent:#Intent;Q.bad=1;end")); // unparsable
            assertTrue(client.shouldOverrideUrlLoading(web, "market://details?id=x"));
            assertNull(nextStarted());
            // None of them changed what the WebView shows.
            assertEquals(shown, shadowOf(web).getLastLoadedUrl());

            // With this on, starting an intent no activity resolves throws
            // ActivityNotFoundException, so the assertion below passes only if that throw does not
            // escape the client.
            shadowOf(app).checkActivities(true); // a fallback no app opens is consumed
            assertTrue(client.shouldOverrideUrlLoading(web,
                    "intent://details?id=x#Intent;scheme=market;S.browser_fallback_url=nohandler%3A%2F%2Fx;end"));
            // Switched back off so later passes and tests start intents unchecked.
            shadowOf(app).checkActivities(false);
            dialog.dismiss();
        }
    }

    /** Back as the WebView hands it to its OnKeyListener (Robolectric's WebView does not). */
    static boolean webViewKey(WebView web, int action) {
        // Reads the key listener from View's private mListenerInfo by reflection and calls it
        // directly with a Back event of the given action.
        Object info = ReflectionHelpers.getField(web, "mListenerInfo");
        View.OnKeyListener listener = ReflectionHelpers.getField(info, "mOnKeyListener");
        return listener.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(action, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void websiteDialogLoadsHomeStepsBackThroughHistoryAndCloses() {
        MainActivity a = launch();
        Dialog dialog = menu(a, R.id.item_website);
        assertTrue(dialog.isShowing());
        WebView web = dialog.findViewById(R.id.webView);
        ShadowWebView shadowWeb = shadowOf(web);
        // The dialog loads the site's home page and shows the WebView, not the offline layout.
        assertEquals("https://homepage.example/", shadowWeb.getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.no_internet_layout).getVisibility());

        // the user has followed a link
        shadowWeb.pushEntryToHistory("https://homepage.example/");
        shadowWeb.pushEntryToHistory("https://homepage.example/about");

        // Back steps back once per press (key down only), then is left to the dialog
        assertFalse(webViewKey(web, KeyEvent.ACTION_UP));
        assertTrue(webViewKey(web, KeyEvent.ACTION_DOWN));
        // The key down went back one entry, to the home page, through a single goBack.
        assertEquals("https://homepage.example/", web.getUrl());
        assertEquals(1, shadowWeb.getGoBackInvocations());
        // With no history left, key down is no longer handled.
        assertFalse(webViewKey(web, KeyEvent.ACTION_DOWN));

        // btnCancel closes the dialog.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void websiteDialogOfflineShowsRetryLayoutAndRetryLoadsOnceOnline() {
        MainActivity a = launch();
        setOnline(false);
        Dialog dialog = menu(a, R.id.item_website);
        WebView web = dialog.findViewById(R.id.webView);
        View offlineLayout = dialog.findViewById(R.id.no_internet_layout);
        // Offline, the dialog opens on the offline layout with the WebView hidden and nothing
        // loaded.
        assertEquals(View.VISIBLE, offlineLayout.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // Retry while still offline only toasts again and keeps the offline layout.
        dialog.findViewById(R.id.retry_button).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, offlineLayout.getVisibility());

        setOnline(true);
        // Once online, retry loads the home page and swaps the WebView back in.
        dialog.findViewById(R.id.retry_button).performClick();
        assertEquals("https://homepage.example/", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, offlineLayout.getVisibility());

        // load errors: online only a toast, offline the retry layout
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A dynamic proxy request: its boolean methods, such as isForMainFrame, return false and
        // every other method returns null.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (p, m, args) -> m.getReturnType() == boolean.class ? false : null);
        // Online, a load error only toasts and keeps the WebView visible.
        client.onReceivedError(web, request, null);
        assertEquals("Error loading website", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, web.getVisibility());
        setOnline(false);
        // Offline, the same error swaps in the offline layout.
        client.onReceivedError(web, request, null);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, offlineLayout.getVisibility());
    }

    @Test
    public void backOpensExitDialogWithAdsRateUsAndNoThenSecondBackWithin2sLeaves() {
        MainActivity a = launch();
        a.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Idling lets the dialog's ads arrive, whose listeners show the native template and the
        // banner.
        idle();
        TemplateView nativeAd = dialog.findViewById(R.id.ad_template);
        assertEquals("Test native ad", nativeAd.headline.getText().toString());
        assertEquals(View.VISIBLE, nativeAd.getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.exitbanner).getVisibility());

        // Rate us starts the store page but leaves the dialog open; No then closes it without
        // finishing the activity.
        dialog.findViewById(R.id.rateUsButton).performClick();
        assertViewIntent(nextStarted(), "market://details?id=com.zalrorix");
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());

        // 1900 ms after the first back is inside the 2 s window, so this back finishes the
        // activity at once.
        idleFor(1900);
        a.onBackPressed();
        assertTrue("second back within 2 s leaves", a.isFinishing());
    }

    @Test
    public void backAfter2sOpensFreshExitDialogAndYesLeaves() {
        MainActivity a = launch();
        a.onBackPressed();
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.btn_no).performClick();
        // 2100 ms is past the 2 s window, so this back opens the exit dialog again.
        idleFor(2100);
        a.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        // Each such back builds a new dialog rather than showing the old one again.
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        assertFalse(a.isFinishing());
        second.findViewById(R.id.btn_yes).performClick();
        assertFalse(second.isShowing());
        assertTrue(a.isFinishing());
    }

    /** Scrolls the grid (as a swipe would) until the row shows, and returns its view. */
    static View scrollTo(RecyclerView grid, int position) {
        // scrollToPosition alone lays nothing out; the 20 ms idle lets the layout pass run, and a
        // row still not laid out makes findViewHolderForAdapterPosition return null, so this
        // throws.
        grid.scrollToPosition(position);
        idleFor(20);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void quoteGridShowsAssetQuotesWithAdRowAfterEverySixAndTapOpensQuote() throws Exception {
        MainActivity a = launch();
        JSONArray quotes = quotesJson();
        RecyclerView grid = a.findViewById(R.id.rv_load_dashboard);
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        // Two columns, so an ad row spanning 2 takes a whole grid row.
        assertEquals(2, layout.getSpanCount());
        // Quotes plus one ad row per full six, e.g. 20 quotes give 20 + 20 / 6 = 23 rows.
        int rows = quotes.length() + quotes.length() / 6;
        assertEquals(rows, grid.getAdapter().getItemCount());
        for (int position = 0, quote = 0; position < rows; position++) {
            View item = scrollTo(grid, position);
            // NativeAdAdapter's isAd with interval 6 is (position + 1) % 7 == 0, the same as this,
            // e.g. positions 6, 13 and 20.
            if (position % 7 == 6) {
                assertTrue(item instanceof TemplateView);
                assertEquals("Test native ad", ((TemplateView) item).headline.getText().toString());
                assertEquals(2, layout.getSpanSizeLookup().getSpanSize(position));
                continue;
            }
            assertEquals(1, layout.getSpanSizeLookup().getSpanSize(position));
            assertEquals(quotes.getJSONObject(quote).getString("quote"),
                    ((TextView) item.findViewById(R.id.quote_text)).getText().toString());
            // The resource id the image's drawable was created from.
            int image = shadowOf(((ImageView) item.findViewById(R.id.quote_image)).getDrawable()).getCreatedFromResId();
            // Quote 0 shows buddha_1, quote 1 shows buddha_2, and so on.
            assertEquals(a.getResources().getIdentifier("buddha_" + (quote + 1), "drawable", a.getPackageName()), image);
            // Advances only on non-ad rows, matching itemPosition: grid position 8 is 8 - 8 / 7 =
            // quote 7.
            quote++;
        }

        // the first quote after the ad row is quote 6
        scrollTo(grid, 7).performClick();
        // The extra carries the wrapped adapter's position, 7 - 7 / 7 = 6, because NativeAdAdapter
        // binds QuoteAdapter with itemPosition, not with the grid position.
        Intent intent = nextStarted();
        assertEquals(QuotesSliderMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(quotes.getJSONObject(6).getString("quote"), intent.getStringExtra("status"));
        assertEquals(6, intent.getIntExtra("status_clicked_position", -1));
    }

    @Test
    public void sectionPageShowsTextOfSectionTwo() {
        MainActivity a = launch();
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Idling lets the second page's fragment attach and its live text reach the label.
        idle();
        // The pager's second page is a SectionFragment given section number 2, which
        // QuoteViewModel maps to this text.
        assertEquals("Hello world from section: 2", ((TextView) a.findViewById(R.id.section_label)).getText().toString());
    }
}
