/*
 * Drives the quote screen through Robolectric and checks each visible effect of its actions. Each
 * test starts the activity with launch(), which passes the quote and a position in the intent. It
 * then clicks buttons and drains the main looper with idle() to let posted work and ad rewards
 * arrive. Results are read from the latest dialog, the clipboard, toasts, files under the public
 * Pictures folder and the Wallpapers shadow's static fields. Assertions placed before idle() show
 * that an action waits for its reward.
 */
package com.zalrorix.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import com.zalrorix.R;
import com.zalrorix.animator.ExpandableLayout;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The quote screen and its Copy, Set wallpaper, Download and Share actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = QuoteScreenTest.Wallpapers.class)
public class QuoteScreenTest {
    /**
     * QUOTE goes in as the "status" extra and must come back first in the shown text and in copied
     * text; AUTHOR must end the shown text and follow a newline when copied.
     */
    static final String QUOTE = "सच्ची जीत स्वयं पर जीत है।";
    static final String AUTHOR = "- गौतम बुद्ध";
    /**
     * Copy, Download and Share ask for this permission when it is not granted; tests grant it
     * through shadowOf(app) before expecting an action to go ahead.
     */
    static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Robolectric 4.18.1's own WallpaperManager shadow names android.app.wallpaper.WallpaperDescription,
     * which SDK 35 lacks, so WallpaperManager cannot even load with it; this one records setBitmap.
     */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        /**
         * Static so the values outlive the activity; reset() clears only bitmap, so tests test
         * bitmap for null and read which only after a bitmap was recorded.
         */
        static Bitmap bitmap;
        static int which;

        /**
         * Takes the place of the framework call, keeping the bitmap and flags for the asserts and
         * returning a fixed result without touching a real wallpaper.
         */
        @Implementation
        protected int setBitmap(Bitmap b, Rect crop, boolean backup, int flags) {
            bitmap = b;
            which = flags;
            return 1;
        }
    }

    Application app;
    /**
     * Kept from the last launch so a test can recreate that same activity.
     */
    ActivityController<QuotesSliderMainActivity> controller;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        // Cleared before each test so a wallpaper recorded by an earlier test cannot satisfy a
        // later check.
        Wallpapers.bitmap = null;
    }

    /**
     * setup() runs create, start, resume and the first layout; the following idle() runs whatever
     * the activity posted during startup before any assertion looks at it.
     */
    QuotesSliderMainActivity launch(int position) {
        Intent intent = new Intent(app, QuotesSliderMainActivity.class)
                .putExtra("status", QUOTE).putExtra("status_clicked_position", position).putExtra("imageId", 0);
        controller = Robolectric.buildActivity(QuotesSliderMainActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * Runs every task already queued on the main looper; a reward callback lands only here, so
     * checks made before calling it see the action not yet done.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With no active network info the activity behaves as offline: the tests below expect no ad
     * dialog, and either an immediate action or only a toast.
     */
    void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    ClipboardManager clipboard() {
        return (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    static File pictures() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    /**
     * listFiles() gives null when the folder does not exist yet, so this returns an empty array
     * and a count of 0 means nothing was saved.
     */
    static File[] saved() {
        File[] files = new File(pictures(), "BuddhaQuotesApp_Hindi").listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * Compares the first two bytes with the PNG signature; an empty file throws instead of
     * returning false.
     */
    static boolean isPng(File f) throws Exception {
        byte[] b = Files.readAllBytes(f.toPath());
        return (b[0] & 0xff) == 0x89 && b[1] == 'P';
    }

    /**
     * inJustDecodeBounds makes decodeFile read only the header and fill outWidth and outHeight
     * without building a bitmap.
     */
    static int[] size(File f) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getPath(), o);
        return new int[] {o.outWidth, o.outHeight};
    }

    /**
     * Compares resource ids recorded by the drawable's shadow, so tests match R.drawable constants
     * instead of pixels.
     */
    static int background(QuotesSliderMainActivity a) {
        assertNotNull("no background drawable", a.image.getDrawable());
        return shadowOf(a.image.getDrawable()).getCreatedFromResId();
    }

    /**
     * Always reads the most recent dialog and fails if there is none or it is dismissed.
     */
    static View dialogView(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("dialog not showing", d != null && d.isShowing());
        return d.findViewById(id);
    }

    /** The quote screen: quote + green author, the background of its position, text sized by width, Back. */
    @Test
    public void quoteScreenShowsQuoteOverItsBackgroundAndBackFinishes() {
        // Position 5 is below the skipped buddha_18, so the background is index 5 + 1, buddha_6.
        QuotesSliderMainActivity a = launch(5);
        assertEquals(R.drawable.buddha_6, background(a));
        Spanned text = (Spanned) a.aboutTextView.getText();
        assertTrue(text.toString(), text.toString().startsWith(QUOTE) && text.toString().endsWith(AUTHOR));
        // Exactly one colour span is expected, and it must cover the author line.
        ForegroundColorSpan[] green = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, green.length);
        assertEquals(0xFF28B463, green[0].getForegroundColor());
        assertEquals(AUTHOR, text.subSequence(text.getSpanStart(green[0]), text.getSpanEnd(green[0])).toString().trim());
        // 720 px wide display: 2.6% of it = 18.72 sp = 37.44 px at xhdpi
        assertEquals(37.44f, a.aboutTextView.getTextSize(), 0.01f);
        // 720 px is the 360dp width of the qualifiers at the xhdpi factor of 2.
        assertTrue(a.relativeLayout.getWidth() == 720 && a.relativeLayout.getHeight() > 0);
        a.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    /** Background index = position mod 69, negative positions wrapped up, buddha_18 absent. */
    @Test
    public void backgroundWrapsNegativeAndLargePositions() {
        // -1 wraps to index 68, which lands on buddha_70 because buddha_18 is skipped; 70 mod 69
        // is 1, giving buddha_2; 86 mod 69 is 17, the first index past the gap, giving buddha_19.
        assertEquals(R.drawable.buddha_70, background(launch(-1)));
        assertEquals(R.drawable.buddha_2, background(launch(70)));
        assertEquals(R.drawable.buddha_19, background(launch(69 + 17)));
    }

    /** The panel's ExpandableLayout states: sheet click expands (2 then 3) and collapses (1 then 0); kept across recreate. */
    @Test
    public void panelExpandsCollapsesAndKeepsStateAcrossRecreate() {
        QuotesSliderMainActivity a = launch(0);
        ExpandableLayout panel = a.expandLayout;
        assertEquals(0, panel.getState());
        assertFalse(panel.isExpanded());
        // isExpanded() turns true at state 2, so it reports the target of the animation rather
        // than its end.
        a.sheet.performClick();
        assertEquals(2, panel.getState());
        assertTrue(panel.isExpanded());
        // Advancing the clock by a second lets the expand animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, panel.getState());
        assertEquals(1f, panel.expansion, 0f);
        a.sheet.performClick();
        assertEquals(1, panel.getState());
        assertFalse(panel.isExpanded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, panel.getState());
        // Once fully collapsed the panel is GONE, not just zero height.
        assertEquals(View.GONE, panel.getVisibility());

        a.sheet.performClick();
        assertEquals(2, panel.getState());
        // saved while still expanding (expansion near 0), it comes back fully expanded
        ExpandableLayout restored = controller.recreate().get().expandLayout;
        // A different instance proves the expanded state came through saved instance state, not
        // the same view object.
        assertNotSame(panel, restored);
        assertEquals(3, restored.getState());
        assertEquals(1f, restored.expansion, 0f);
    }

    /** The el_parallax attribute from XML is clamped to 0..1; el_expanded gives state 3. */
    @Test
    public void expandableLayoutClampsParallaxFromXml() {
        // 3.5 is clamped down to 1, and el_expanded true gives state 3 at construction with no
        // animation.
        ExpandableLayout high = new ExpandableLayout(app, attrs("3.5", "true"));
        assertEquals(1f, high.parallax, 0f);
        assertEquals(3, high.getState());
        assertTrue(high.isExpanded());
        // -2 is clamped up to 0; 0.5 is in range and kept as given.
        assertEquals(0f, new ExpandableLayout(app, attrs("-2", "false")).parallax, 0f);
        assertEquals(0.5f, new ExpandableLayout(app, attrs("0.5", "false")).parallax, 0f);
    }

    /**
     * Builds attributes as if inflated from XML, so the values are strings that the view parses
     * itself.
     */
    static AttributeSet attrs(String parallax, String expanded) {
        return Robolectric.buildAttributeSet().addAttribute(R.attr.el_parallax, parallax)
                .addAttribute(R.attr.el_expanded, expanded).build();
    }

    /** Copy online: the watch-ad dialog; the clipboard gets quote + author only after the reward. */
    @Test
    public void copyOnlineCopiesAfterTheRewardedAd() {
        // Granted before launch so Copy goes straight to the ad dialog.
        shadowOf(app).grantPermissions(WRITE);
        QuotesSliderMainActivity a = launch(0);
        assertNotNull(a.rewardedAd);
        a.copyButton.performClick();
        assertEquals(a.getString(R.string.copy_request), ((TextView) dialogView(R.id.dailog_text)).getText().toString());
        dialogView(R.id.btn_watch).performClick();
        // Clicking watch only shows the ad; the copy waits for the reward delivered by the idle()
        // below.
        assertFalse("copied before the reward", clipboard().hasPrimaryClip());
        idle();
        assertEquals(QUOTE + "\n" + AUTHOR, clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After the reward another rewarded ad is in place for the next action.
        assertNotNull("next rewarded ad not loaded", a.rewardedAd);
    }

    /** Copy: no ad loaded -> at once; offline -> at once, no dialog; no permission -> requested, nothing copied. */
    @Test
    public void copyWithoutAdOfflineAndWithoutPermission() {
        QuotesSliderMainActivity a = launch(0);
        a.copyButton.performClick();
        // Without the permission the click only asks for it: no dialog appears and the clipboard
        // stays empty.
        assertArrayEquals(new String[] {WRITE}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(clipboard().hasPrimaryClip());

        shadowOf(app).grantPermissions(WRITE);
        // With no ad loaded the dialog still appears, but the watch button copies at once and
        // dismisses it.
        a.rewardedAd = null;
        a.copyButton.performClick();
        dialogView(R.id.btn_watch).performClick();
        assertEquals(QUOTE + "\n" + AUTHOR, clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Cleared so the offline step must write the clip again.
        clipboard().clearPrimaryClip();
        offline();
        a.copyButton.performClick();
        // Offline opens no new dialog; the latest one is still the dismissed one from the step
        // before.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(QUOTE + "\n" + AUTHOR, clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Quotes Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    /** Set wallpaper online: the dialog; after the rewarded interstitial's reward the quote area is the home-screen wallpaper. */
    @Test
    public void wallpaperOnlineSetAfterTheRewardedInterstitial() {
        // Position 3 gives buddha_4, which the wallpaper's drawing must name.
        QuotesSliderMainActivity a = launch(3);
        assertNotNull(a.fullscreenAd);
        a.setBackgroundButton.performClick();
        dialogView(R.id.acceptButton).performClick();
        // Accepting dismisses the dialog before the ad; the wallpaper waits for the reward.
        assertFalse(a.dialog.isShowing());
        assertNull("set before the reward", Wallpapers.bitmap);
        idle();
        assertWallpaperIsQuoteArea(a, "buddha_4");
        // saveViewAsImage also keeps a copy in the one app folder (no trailing space)
        assertEquals(Arrays.asList("BuddhaQuotesApp_Hindi"), Arrays.asList(pictures().list()));
        assertEquals(1, saved().length);
    }

    /**
     * The bitmap must match relativeLayout's size, so it is a capture of the quote area and not
     * the whole screen; its shadow description lists the drawable drawn into it.
     */
    static void assertWallpaperIsQuoteArea(QuotesSliderMainActivity a, String background) {
        Bitmap w = Wallpapers.bitmap;
        assertNotNull("no wallpaper set", w);
        assertEquals(WallpaperManager.FLAG_SYSTEM, Wallpapers.which);
        assertEquals(a.relativeLayout.getWidth(), w.getWidth());
        assertEquals(a.relativeLayout.getHeight(), w.getHeight());
        assertTrue(shadowOf(w).getDescription(), shadowOf(w).getDescription().contains("drawable/" + background));
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
    }

    /** Set wallpaper: no ad loaded -> set at once; offline -> only the toast. */
    @Test
    public void wallpaperWithoutAdAtOnceAndOfflineOnlyToast() {
        QuotesSliderMainActivity a = launch(3);
        // With no interstitial loaded, accepting sets the wallpaper at once, with no idle()
        // needed.
        a.fullscreenAd = null;
        a.setBackgroundButton.performClick();
        dialogView(R.id.acceptButton).performClick();
        assertWallpaperIsQuoteArea(a, "buddha_4");

        Wallpapers.bitmap = null;
        // Kept so the offline click can be shown to open no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        offline();
        a.setBackgroundButton.performClick();
        idle();
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(Wallpapers.bitmap);
        assertEquals("please Check your Internet connection and try again", ShadowToast.getTextOfLatestToast());
    }

    /** Download online: the watch-ad dialog; a 720x1280 PNG, then after the reward the full-size JPEG. */
    @Test
    public void downloadOnlineSavesAfterTheRewardedAd() throws Exception {
        shadowOf(app).grantPermissions(WRITE);
        QuotesSliderMainActivity a = launch(0);
        a.downloadButton.performClick();
        assertEquals(a.getString(R.string.download_request), ((TextView) dialogView(R.id.dailog_text)).getText().toString());
        dialogView(R.id.btn_watch).performClick();
        // One file already exists after the click, the 720x1280 PNG; the second file, the JPEG,
        // must not appear before the reward.
        assertEquals("JPEG before the reward", 1, saved().length);
        idle();
        assertSavedPngAndJpeg(a);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * listFiles() gives no fixed order, so the PNG is picked by its header; it has a fixed
     * 720x1280 size, while the JPEG takes the quote area's size and its path is shown in the
     * toast.
     */
    static void assertSavedPngAndJpeg(QuotesSliderMainActivity a) throws Exception {
        File[] files = saved();
        assertEquals(2, files.length);
        File png = isPng(files[0]) ? files[0] : files[1];
        File jpeg = png == files[0] ? files[1] : files[0];
        assertArrayEquals(new int[] {720, 1280}, size(png));
        byte[] b = Files.readAllBytes(jpeg.toPath());
        // A JPEG file starts with the 0xFF 0xD8 start-of-image marker.
        assertTrue("not a JPEG", (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8);
        assertArrayEquals(new int[] {a.relativeLayout.getWidth(), a.relativeLayout.getHeight()}, size(jpeg));
        assertEquals("Image Save in the Gallary\n" + jpeg.getPath(), ShadowToast.getTextOfLatestToast());
    }

    /** Download: no permission -> requested, nothing saved; offline -> saved at once. */
    @Test
    public void downloadWithoutPermissionAndOffline() throws Exception {
        QuotesSliderMainActivity a = launch(0);
        a.downloadButton.performClick();
        assertArrayEquals(new String[] {WRITE}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        assertEquals(0, saved().length);

        shadowOf(app).grantPermissions(WRITE);
        offline();
        a.downloadButton.performClick();
        // Offline means no dialog has been shown at all in this test, yet both files are written
        // at once.
        assertNull(ShadowDialog.getLatestDialog());
        assertSavedPngAndJpeg(a);
    }

    /** Share: without the permission it is requested; with it, a chooser of ACTION_SEND with the FileProvider URI. */
    @Test
    public void shareSendsTheCapturedQuoteThroughTheFileProvider() throws Exception {
        // on a device Pictures lies under the external storage root that external-path names;
        // Robolectric keeps the two in separate temporary folders unless told otherwise
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        QuotesSliderMainActivity a = launch(0);
        a.shareButton.performClick();
        assertArrayEquals(new String[] {WRITE}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        // The permission request itself shows up as a started activity with this action, and
        // nothing is saved yet.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        assertEquals(0, saved().length);

        shadowOf(app).grantPermissions(WRITE);
        a.shareButton.performClick();
        // With the permission, the chooser is the next started activity and wraps the ACTION_SEND
        // intent in EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The read grant lets the receiving app open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.zalrorix", uri.getAuthority());
        // the "pictures" root of res/xml/file_paths.xml maps to the captured 720x1280 file
        File[] files = saved();
        // Sharing writes exactly one capture, and the URI path must name that same file.
        assertEquals(1, files.length);
        assertEquals("/pictures/BuddhaQuotesApp_Hindi/" + files[0].getName(), uri.getPath());
        assertArrayEquals(new int[] {720, 1280}, size(files[0]));
    }
}
