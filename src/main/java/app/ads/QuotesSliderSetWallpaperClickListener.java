/*
 * Handles the set-wallpaper click. It removes handler callbacks and dismisses the activity's
 * dialog. If an ad is loaded, it shows the fullscreen ad with a WallpaperRewardListener; otherwise
 * it sets the wallpaper at once. The direct path gets a WallpaperManager, fills the activity's
 * bitmap through saveViewAsImage, and sets it with WallpaperHelper on Android N and later or with
 * the one-argument setBitmap on older releases. It then shows a success or failure toast.
 */
package app.ads;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.zalrorix.activity.QuotesSliderMainActivity;
import com.zalrorix.activity.WallpaperClickListener;
import com.zalrorix.activity.WallpaperRewardListener;
import fullscreenad.FullscreenAd;

import java.io.IOException;

public final class QuotesSliderSetWallpaperClickListener implements View.OnClickListener {

    public final WallpaperClickListener owner;

    public QuotesSliderSetWallpaperClickListener(WallpaperClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WallpaperClickListener listener = this.owner;
        QuotesSliderMainActivity activity = listener.activity;
        activity.handler.removeCallbacks(null);
        activity.dialog.dismiss();
        FullscreenAd ad = activity.fullscreenAd;
        // A non-null ad means a load callback stored one and no ad listener has cleared it yet. On
        // that path this method does not set the wallpaper itself.
        if (ad != null) {
            ad.show(activity, new WallpaperRewardListener(listener));
        } else {
            // Stored on the activity rather than kept local, because both SDK branches below read
            // the manager back from that field.
            activity.wallpaperManager = WallpaperManager.getInstance(activity);
            // Renders the selected quote into bitmap, which both branches below read.
            QuotesSliderMainActivity.saveViewAsImage(activity, activity, activity.relativeLayout);
            try {
                Toast message = null;
                // The four-argument setBitmap used by WallpaperHelper exists only from API 24 (N),
                // so earlier releases fall back to the single-argument overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    WallpaperManager wallpaperManager = activity.wallpaperManager;
                    Bitmap bitmap = activity.bitmap;
                    WallpaperHelper.setWallpaper(wallpaperManager, bitmap);
                    message = Toast.makeText(activity, "Wallpaper Set Successfully", Toast.LENGTH_LONG);
                } else {
                    activity.wallpaperManager.setBitmap(activity.bitmap);
                    message = Toast.makeText(activity, "Wallpaper Set Successfully", Toast.LENGTH_LONG);
                }
                message.show();
            } catch (NullPointerException | IOException e) {
                e.printStackTrace();
                Toast.makeText(activity, "Problem in Setting the Wallpaper.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
