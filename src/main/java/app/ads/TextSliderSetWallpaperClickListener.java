/*
 * Set-wallpaper click handler that dismisses the dialog it was given, after removing the
 * activity's handler callbacks. With a fullscreen ad loaded, it shows that ad with a
 * WallpaperRewardListener. Without one, it gets a WallpaperManager, renders the activity's bitmap
 * through saveViewAsImage, and applies it. On Android N and later it uses WallpaperHelper; before
 * N it uses the one-argument setBitmap. A toast reports the outcome.
 */
package app.ads;

import android.app.Dialog;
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

public final class TextSliderSetWallpaperClickListener implements View.OnClickListener {

    public final WallpaperClickListener owner;
    public final Dialog dialog;

    public TextSliderSetWallpaperClickListener(WallpaperClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WallpaperClickListener listener = this.owner;
        QuotesSliderMainActivity activity = listener.activity;
        activity.handler.removeCallbacks(null);
        this.dialog.dismiss();
        FullscreenAd ad = activity.fullscreenAd;
        // Non-null only while a load callback's ad is still stored and no content callback has
        // cleared it. In that case the wallpaper is not set in this method.
        if (ad != null) {
            ad.show(activity, new WallpaperRewardListener(listener));
        } else {
            // Kept on the activity because both version branches read the manager back from
            // activity.wallpaperManager.
            activity.wallpaperManager = WallpaperManager.getInstance(activity);
            // Fills bitmap from the selected quote. Both SDK branches below read that bitmap.
            QuotesSliderMainActivity.saveViewAsImage(activity, activity, activity.relativeLayout);
            try {
                Toast message = null;
                // API 24 (N) introduced the setBitmap overload taking a crop hint, backup flag and
                // target flags, so older devices need the plain overload.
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
