/*
 * Shows one quote over a background image and lets the viewer copy, share, download or set it as
 * wallpaper, while loading banner, interstitial, rewarded, rewarded-interstitial and native ads.
 * onCreate reads the quote and position from the launching intent, binds the views and attaches
 * listeners. Those listener classes reach back into this activity's public fields (quote, author,
 * rewardedAd, bitmap, savedFile, dialog, relativeLayout). The static capture helpers fill bitmap
 * and savedFile, so saveImage needs an earlier capture. The watch listeners read rewardedAd, the
 * ad callbacks clear it once shown, and loadRewardedAd asks for a new one.
 */
package com.zalrorix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import androidx.core.app.ActivityCompat;

import adclient.RequestConfig;
import adclient.RequestConfigBuilder;
import adclient.RequestConverter;

import adsdk.AdEventListener;
import adsdk.AdLoadError;
import adsdk.AdRequestInfo;
import adsdk.NativeAdLoader;
import adsdk.RewardEarnedListener;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import diskcache.CacheStrategy;

import app.ads.DialogDismissListener;
import app.ads.FullScreenDownloadClickListener;
import app.ads.QuotesSliderFullscreenLoadCallback;
import app.ads.QuotesSliderInterstitialLoadCallback;
import app.ads.QuotesSliderLoadCallback;
import app.ads.ScanCompletedListener;
import app.ads.ScanCompletedListenerThree;
import app.ads.ScanCompletedListenerTwo;

import com.zalrorix.R;
import com.zalrorix.animator.ExpandableLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.h40;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.xt;
import com.google.android.gms.internal.ads.ya0;

import imageoptions.ImageLoadOptions;

import h3.c_2;

import interstitialad.InterstitialAdHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import nativead.NativeAdItem;

import rewardedad.RewardedAdHandle;

import fullscreenad.FullscreenAd;

import rewardedinterstitial.RewardedInterstitialAdHandle;

import utils.AppUtils;

public class QuotesSliderMainActivity extends AppCompatActivity {
    /**
     * Quote text from the intent. It is shown in aboutTextView and copied, together with author,
     * by every copy path.
     */
    public String quote;
    /**
     * onCreate sets this to a fixed line that starts with a newline, so appending it to quote puts
     * the author on the next line.
     */
    public String author;
    public int position;
    /**
     * WallpaperClickListener stores its dialog here so onDestroy can dismiss it.
     */
    public Dialog dialog;
    public WallpaperManager wallpaperManager;
    public ImageView image, sheet, backButton, copyButton, setBackgroundButton, downloadButton, shareButton;
    public ConstraintLayout constraintLayout;
    public TextView aboutTextView;
    public ExpandableLayout expandLayout;
    /**
     * The region captured for the shared, downloaded and wallpaper images.
     */
    public RelativeLayout relativeLayout;
    public AdView adView;
    /**
     * The watch listeners show this ad when it is non-null and otherwise act without an ad. The ad
     * callbacks set it to null once the ad has been shown.
     */
    public RewardedAdHandle rewardedAd;
    public FullscreenAd fullscreenAd;
    /**
     * The file chosen by the latest saveViewAsImage or captureAndSave call. It is set before
     * writing, so it names the target even when writing failed.
     */
    public File savedFile;
    /**
     * The latest capture of relativeLayout at view size. captureAndSave leaves it watermarked and
     * saveViewAsImage leaves it plain. saveImage reads and replaces it, and the wallpaper code
     * reads it.
     */
    public Bitmap bitmap;
    /**
     * Path of the last JPEG written by saveImage, shown in its toast.
     */
    public String savedImage;
    /**
     * Background drawables chosen by position. The list has no buddha_18, so it holds 69 entries
     * and index 17 is buddha_19.
     */
    public final int[] images = { R.drawable.buddha_1, R.drawable.buddha_2, R.drawable.buddha_3, R.drawable.buddha_4, R.drawable.buddha_5, R.drawable.buddha_6, R.drawable.buddha_7, R.drawable.buddha_8, R.drawable.buddha_9, R.drawable.buddha_10, R.drawable.buddha_11, R.drawable.buddha_12, R.drawable.buddha_13, R.drawable.buddha_14, R.drawable.buddha_15, R.drawable.buddha_16, R.drawable.buddha_17, R.drawable.buddha_19, R.drawable.buddha_20, R.drawable.buddha_21, R.drawable.buddha_22, R.drawable.buddha_23, R.drawable.buddha_24, R.drawable.buddha_25, R.drawable.buddha_26, R.drawable.buddha_27, R.drawable.buddha_28, R.drawable.buddha_29, R.drawable.buddha_30, R.drawable.buddha_31, R.drawable.buddha_32, R.drawable.buddha_33, R.drawable.buddha_34, R.drawable.buddha_35, R.drawable.buddha_36, R.drawable.buddha_37, R.drawable.buddha_38, R.drawable.buddha_39, R.drawable.buddha_40, R.drawable.buddha_41, R.drawable.buddha_42, R.drawable.buddha_43, R.drawable.buddha_44, R.drawable.buddha_45, R.drawable.buddha_46, R.drawable.buddha_47, R.drawable.buddha_48, R.drawable.buddha_49, R.drawable.buddha_50, R.drawable.buddha_51, R.drawable.buddha_52, R.drawable.buddha_53, R.drawable.buddha_54, R.drawable.buddha_55, R.drawable.buddha_56, R.drawable.buddha_57, R.drawable.buddha_58, R.drawable.buddha_59, R.drawable.buddha_60, R.drawable.buddha_61, R.drawable.buddha_62, R.drawable.buddha_63, R.drawable.buddha_64, R.drawable.buddha_65, R.drawable.buddha_66, R.drawable.buddha_67, R.drawable.buddha_68, R.drawable.buddha_69, R.drawable.buddha_70};

    public AdRequestInfo adRequest;
    public AdView bottomAdView;
    public final Handler handler = new Handler();


    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotesslider);
        image = findViewById(R.id.image);
        sheet = findViewById(R.id.sheet);
        expandLayout = findViewById(R.id.exp_layout);
        constraintLayout = findViewById(R.id.constraintLayout);
        backButton = findViewById(R.id.btn_back);
        aboutTextView = findViewById(R.id.tvText_aboutview);
        copyButton = findViewById(R.id.copy);
        setBackgroundButton = findViewById(R.id.set_background);
        relativeLayout = findViewById(R.id.relativelayout);
        downloadButton = findViewById(R.id.download);
        shareButton = findViewById(R.id.share);
        Intent intent = getIntent();
        // The quote must be present: quote.length() below throws a NullPointerException if the
        // extra is absent.
        quote = intent.getStringExtra("status");
        int imageId = intent.getIntExtra("imageId", 0);

        // Defaults to 0, which selects the first drawable.
        position = intent.getIntExtra("status_clicked_position", 0);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
       // Toggles the expandable panel. The handle turns to 180 degrees around X when opening and
       // back to 0 when closing.
       sheet.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               // Checks the current state, so one tap closes an open panel and the next tap opens
               // it.
               if (expandLayout.isExpanded()) {
                   expandLayout.animateExpansion(false);
                   QuotesSliderMainActivity.this.sheet.animate().rotationX(0.0f);
                   return;
               }
               expandLayout.animateExpansion(true);
               QuotesSliderMainActivity.this.sheet.animate().rotationX(180.0f);
           }
       });

        // Wraps position into the array. With 69 entries, position 70 gives 1 (buddha_2). A
        // negative remainder such as -1 is shifted to 68, the last entry.
        int imageIndex = position % images.length;
        if (imageIndex < 0) {
            imageIndex += images.length;
        }
        // Loads the chosen drawable into the image view through the c_2 target, using the preset
        // cache strategy.
        com.bumptech.glide.b_2.b(this).j.c(this).j(images[imageIndex]).a(new ImageLoadOptions().withCacheStrategy(CacheStrategy.PRESET)).o(new c_2(image));

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getRealSize includes the system bars, so size.x is the full physical width in pixels.
        display.getRealSize(size);
        float screenWidth = size.x;
        float onePercent = screenWidth/100;
        // The text size is 2.6 percent of the screen width, applied as sp. For example, a
        // 1080-pixel-wide screen gives 10.8 * 2.6 = 28.08 sp.
        float fontSize = onePercent * 2.6f;
        int tvSize = quote.length();
        aboutTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        author="\n- गौतम बुद्ध";
        // The author part is wrapped in a font tag so Html.fromHtml renders it in its own color
        // after the quote.
        String s = "<font color=#28B463 >" + author + "</font>";
        aboutTextView.setText(Html.fromHtml(quote+s));


        MobileAds.a(this, new MobileAdsInitListener());
        adView =findViewById(R.id.adView);
        bottomAdView =findViewById(R.id.mAdView_bottom);

        // A default request, passed to both banners.
        adRequest = new AdRequestInfo(new AdRequestInfo.Builder());
          /**
           * Banner Ad
           */
        adView.a(adRequest);
        bottomAdView.a(adRequest);


        // When the top banner loads, the content is pushed down 185 pixels to make room for it. On
        // failure the margin returns to 0 so no gap is left.
        adView.setAdListener(new AdEventListener() {
            @Override
            public void onLoadFailed(AdLoadError loadAdError) {

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) constraintLayout.getLayoutParams();
                layoutParams.topMargin = 0;
                constraintLayout.setLayoutParams(layoutParams);
            }

            @Override
            public void onLoaded() {
                adView.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) constraintLayout.getLayoutParams();
                layoutParams.topMargin = 185;
                constraintLayout.setLayoutParams(layoutParams);
            }
        });

        // The bottom banner reserves 185 pixels of bottom padding when it loads and none when it
        // fails. Turning clipToPadding off lets content still draw into the padded strip.
        bottomAdView.setAdListener(new AdEventListener() {
            @Override
            public void onLoadFailed(AdLoadError loadAdError) {

                constraintLayout.setClipToPadding(false);
                constraintLayout.setPadding(0,0,0,0);
            }

            @Override
            public void onLoaded() {

                bottomAdView.setVisibility(View.VISIBLE);
                constraintLayout.setClipToPadding(false);
                constraintLayout.setPadding(0,0,0,185);
            }
        });
        // The copy, wallpaper and download buttons each get a listener holding this activity,
        // through which they read quote, author, rewardedAd and the capture fields.
        copyButton.setOnClickListener(new CopyClickListener(this));

        setBackgroundButton.setOnClickListener(new WallpaperClickListener(this));


        // The fully qualified name picks the package-level DownloadClickListener, not the nested
        // class of the same name declared below.
        downloadButton.setOnClickListener(new com.zalrorix.activity.DownloadClickListener(this));


        /**
         * Share Image
         */
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sharing needs the storage permission because the image is first written to the
                // public pictures folder. Without it, the tap only requests the permission with
                // code 1.
                if (ContextCompat.checkSelfPermission(QuotesSliderMainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    // Captures the quote area with its background and watermark. Null means the
                    // pictures directory could not be created or the file could not be written.
                    File imageFile = captureAndSave(QuotesSliderMainActivity.this,QuotesSliderMainActivity.this,relativeLayout);
                    if (imageFile != null) {

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        String auth = getApplicationContext().getPackageName();

                        // The package name serves as the FileProvider authority, so a provider
                        // must be declared under that authority and cover the pictures path, or
                        // getUriForFile throws.
                        Uri apkUri = FileProvider.getUriForFile(QuotesSliderMainActivity.this, auth, imageFile);

                        shareIntent.putExtra(Intent.EXTRA_STREAM, apkUri);
                        // Lets the receiving app read the content URI. setFlags replaces any flags
                        // set earlier on the intent.
                        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(shareIntent, "Share image using"));
                    } else {
                        Log.e("TAG", "Oops! Image could not be saved.");
                    }
                }else {
                    ActivityCompat.requestPermissions(QuotesSliderMainActivity.this,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                }

            }
        });

        // load interstitial ad
        adRequest = new AdRequestInfo(new AdRequestInfo.Builder());
        // Loads the interstitial with a fresh request, now held in adRequest. The banners already
        // received the earlier one. QuotesSliderInterstitialLoadCallback receives the result.
        InterstitialAdHandle.load(this, getResources().getString(R.string.interstitialAd_id), adRequest,
                new QuotesSliderInterstitialLoadCallback(this));

        String adUnitId = getResources().getString(R.string.rewardedinterstial_id);
        AdRequestInfo adRequest1 = new AdRequestInfo(new AdRequestInfo.Builder());
        // The rewarded interstitial and the rewarded ad each get their own ad unit string and
        // request. The rewarded load goes through loadRewardedAd so the ad callbacks can repeat
        // it.
        RewardedInterstitialAdHandle.load(this, adUnitId,adRequest1, new QuotesSliderFullscreenLoadCallback(this));
        loadRewardedAd();


        // The loader is built with an EmptyAdListener, so native load failures are ignored.
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(this, getResources().getString(R.string.native_ad_id));
        builder.forNativeAd(new NativeAdItem.LoadedListener() {
            @Override
            public void onAdLoaded(h40 nativeAd) {
                // The loaded native ad is not displayed on this screen
            }
        });
        builder.withAdListener(new EmptyAdListener());
         try {

             // Options are set on the builder's delegate before build(). A RemoteException is only
             // logged, and loading continues without them.
             builder.delegate.setNativeOptions(new xt(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            ya0.h("Failed to specify native ad options", e);
        }
        NativeAdLoader adLoader = builder.build();
        RequestConfigBuilder configBuilder = new RequestConfigBuilder();
        // One device is marked as a test device before the request configuration is built from the
        // builder.
        configBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestConfig requestConfiguration = new RequestConfig(configBuilder);

         try {
            // A RemoteException from the load is only logged, and onCreate still completes.
            adLoader.service.loadAds(RequestConverter.convert(adLoader.context, requestConfiguration), 3);
        } catch (RemoteException e) {
            ya0.e("Failed to load ads.", e);
        }
    }



    /**
     * Rewarded Ad
     */
    public final void loadRewardedAd() {
        // Each call builds a new request and passes the result, together with this activity, to
        // QuotesSliderLoadCallback.
        AdRequestInfo adRequest = new AdRequestInfo(new AdRequestInfo.Builder());
        RewardedAdHandle.load(this,getResources().getString(R.string.rewardedads_id),adRequest, new QuotesSliderLoadCallback(this));
    }




    @Override
    public final void onBackPressed() {
        // finish() replaces the default back handling, so the back arrow and the system back key
        // both close this screen immediately.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(null);
        // A dialog still showing when the activity is destroyed would leak its window, so the
        // tracked one is dismissed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Writes activity.bitmap as a JPEG at quality 100 into the pictures subfolder, then asks the
     * media scanner to index it. The bitmap must already be set, normally by captureAndSave.
     * addWatermark is applied to it here, and the result is stored back into activity.bitmap.
     */
    public static void saveImage(QuotesSliderMainActivity actvity){

        File myDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "BuddhaQuotesApp_Hindi");
        // A failed mkdirs is only logged. The createNewFile call below then throws IOException,
        // and the error toast is shown.
        if (!myDir.exists())
            if (!myDir.mkdirs())
                Log.e("ImagePreviewActivity", "Can't create directory to save the image");
        // The name comes from System.currentTimeMillis(), so each call normally gets a new file.
        actvity.savedImage = myDir.getPath() + File.separator + System.currentTimeMillis() + ".jpg";

        File file = new File(actvity.savedImage);
        try {
            file.createNewFile();
            try (FileOutputStream fout = new FileOutputStream(file)) {
                int w = actvity.bitmap.getWidth();
                int h = actvity.bitmap.getHeight();
                actvity.bitmap = addWatermark(actvity.bitmap);
                // A mutable ARGB_8888 copy of the watermarked bitmap is what gets compressed into
                // the file.
                Bitmap scaledBitmap = Bitmap.createBitmap(actvity.bitmap);
                scaledBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.flush();
                fout.close();
            }
            // Reached only when writing did not throw. The scan lets the gallery list the new
            // file.
            Toast.makeText(actvity, "Image Save in the Gallary\n" + actvity.savedImage, Toast.LENGTH_LONG).show();
            MediaScannerConnection.scanFile(actvity,
                    new String[]{file.getAbsolutePath()},
                    null,
                    new ScanCompletedListener());
        }
        catch (IOException e) { // Catch the exception
            e.printStackTrace();
            Toast.makeText(actvity, "There was an issue saving the image", Toast.LENGTH_SHORT).show();
        }
    }

    // Save view as bitmap
    public static void saveViewAsImage(QuotesSliderMainActivity actvity,Context context, View view) {
        // Captures view into activity.bitmap at full size without a watermark and writes a
        // 720x1280 PNG to savedFile. The wallpaper flow uses the bitmap. If the folder cannot be
        // created, the method returns before capturing, leaving bitmap and savedFile as an earlier
        // call set them.
        File root = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "BuddhaQuotesApp_Hindi");

        if(!root.exists()){
            if (!root.mkdirs()){
                return;
            }
        }
        // A .png named by the current milliseconds, unlike the .jpg that saveImage writes.
        String filePath = root.getPath() + File.separator + System.currentTimeMillis() + ".png";
        actvity.savedFile = new File(filePath);

        actvity.bitmap = captureView(view);

        try {
            actvity.savedFile.createNewFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(actvity.savedFile)) {
                int desiredWidth = 720;
                int desiredHeight = 1280;
                // Scaling to a fixed 720x1280 ignores the view's aspect ratio, and filtering is
                // off. For example, a 1080x2160 capture shrinks to 2/3 across but to about 0.59
                // down.
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(actvity.bitmap, desiredWidth, desiredHeight, false);
                resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                if (actvity.savedFile != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A file that was not written is not scanned; activity.bitmap is already set.
            return;
        }
        // Scan the file so it appears in the gallery
        String[] paths = new String[]{actvity.savedFile.getAbsolutePath()};
        try {
            // Scan failures are only logged.
            MediaScannerConnection.scanFile(context, paths, null, new ScanCompletedListenerTwo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Capture View as bitmap
    public static Bitmap captureView(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out. A zero
        // width or height makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        // Without a background, the bitmap is filled white before the view draws over it.
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Returns null when the directory can't be created or writing throws an IOException. On
     * success, activity.savedFile and activity.bitmap are set, and the bitmap is the full-size
     * watermarked capture.
     */
    public static File captureAndSave(QuotesSliderMainActivity actvity,Context context, View view) {

        File root = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "BuddhaQuotesApp_Hindi");

        if(!root.exists()){
            if (!root.mkdirs()){
                return null;
            }
        }
        String filePath = root.getPath() + File.separator + System.currentTimeMillis() + ".png";
        actvity.savedFile = new File(filePath);

        // activity.bitmap first holds the raw capture and is replaced by the watermarked version
        // inside the try. If createNewFile throws, it stays raw.
        Bitmap bitmap = captureView(view);
        actvity.bitmap = bitmap;

        try {
            actvity.savedFile.createNewFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(actvity.savedFile)) {
                actvity.bitmap = addWatermark(actvity.bitmap);
                int desiredWidth = 720;
                int desiredHeight = 1280;
                // The file gets the 720x1280 scaled copy, while activity.bitmap keeps the
                // watermarked full-size image for saveImage.
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(actvity.bitmap, desiredWidth, desiredHeight, false);
                resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                if (actvity.savedFile != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            }
            // Scan the file so it appears in the gallery
            String filePath2 = actvity.savedFile.getAbsolutePath();
            MediaScannerConnection.scanFile(context, new String[]{filePath2}, null, new ScanCompletedListenerThree());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Scan the file so it appears in the gallery
        try {
            // Reached only after a successful write. Exceptions from this scan request are logged,
            // and the file is still returned.
            MediaScannerConnection.scanFile(context, new String[]{actvity.savedFile.getAbsolutePath()}, null, new ScanCompletedListenerTwo());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return actvity.savedFile;

    }

    public static Bitmap addWatermark(Bitmap bitmap) {
        Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
        Canvas canvas = new Canvas(bitmap2);
        canvas.drawBitmap(bitmap,0,0, null);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(40f);
        // An alpha of 80 out of 255 keeps the white text faint.
        paint.setAlpha(80);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text is centred at width/1.45 and height/1.04, near the bottom right. For a
        // 1080x1920 bitmap that is about (744.8, 1846.2). The size of 40 is in pixels, so the mark
        // looks smaller on larger captures.
        canvas.drawText(" @BuddhaQuotesHindi_App", (float) (bitmap2.getWidth()/1.45), (float) (bitmap2.getHeight()/1.04), paint);
        return bitmap2;
    }

    /**
     * The download button's listener as the rewarded-interstitial dialog drives it.
     */
    public static final class DownloadClickListener implements View.OnClickListener {
        public final QuotesSliderMainActivity activity;

        public DownloadClickListener(QuotesSliderMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            // When the dialog is shown, saving waits for FullScreenDownloadClickListener.
            // Otherwise the capture and save run at once.
            if (AppUtils.shouldShowRewardedDialog(activity)) {
                Dialog dialog = new Dialog(activity);
                // FEATURE_NO_TITLE must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_rewadedintersitial_dialog);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();
                Button acceptButton = dialog.findViewById(R.id.acceptButton);
                Button declineButton = dialog.findViewById(R.id.declineButton);
                acceptButton.setOnClickListener(new FullScreenDownloadClickListener(this ,dialog));
                declineButton.setOnClickListener(new DialogDismissListener(dialog));
            } else if (QuotesSliderMainActivity.captureAndSave(activity, activity, activity.relativeLayout) != null) {
                QuotesSliderMainActivity.saveImage(activity);
            } else {
                Toast.makeText(activity, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * After the reward, the captured image is saved and the dialog closes, as on the
         * no-ad path.
         */
        public static final class DownloadRewardListener implements RewardEarnedListener {
            public final DownloadClickListener owner;
            public final Dialog dialog;

            public DownloadRewardListener(DownloadClickListener owner, Dialog dialog) {
                this.owner = owner;
                this.dialog = dialog;
            }

            @Override
            public final void onRewardEarned(sa rewardItem) {
                QuotesSliderMainActivity.saveImage(owner.activity);
                dialog.dismiss();
            }
        }
    }
}
