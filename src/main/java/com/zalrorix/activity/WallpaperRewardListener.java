/*
 * After the reward, captures the quote area and sets the full-size capture, without a watermark,
 * as the device wallpaper. saveViewAsImage fills activity.bitmap and writes a 720x1280 PNG. The
 * wallpaper is taken from activity.bitmap, not from that file.
 */
package com.zalrorix.activity;

import android.app.WallpaperManager;
import android.os.Build;
import android.widget.Toast;

import adsdk.RewardEarnedListener;

import app.ads.WallpaperHelper;

import com.google.android.gms.internal.ads.sa;

import java.io.IOException;

public final class WallpaperRewardListener implements RewardEarnedListener {
    final WallpaperClickListener click;

    public WallpaperRewardListener(WallpaperClickListener click) {

        this.click = click;
    }

    @Override
    public final void onRewardEarned(sa rewardItem) {

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(click.activity);

        // If the pictures folder cannot be created, saveViewAsImage returns before setting bitmap,
        // so an earlier capture, or null, is used.
        QuotesSliderMainActivity.saveViewAsImage(click.activity,click.activity,click.activity.relativeLayout);
        try {
            // Both branches show the same success toast. Only the call that applies the bitmap
            // differs, and a NullPointerException or IOException from either leads to the same
            // failure toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                WallpaperHelper.setWallpaper(wallpaperManager,click.activity. bitmap);
                Toast.makeText(click.activity, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
            }
            else {
                wallpaperManager.setBitmap(click.activity.bitmap);
                Toast.makeText(click.activity, "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(click.activity, "Problem in Setting the Wallpaper.", Toast.LENGTH_SHORT).show();
        } catch (IOException ioException) {
            ioException.printStackTrace();
            Toast.makeText(click.activity, "Problem in Setting the Wallpaper.", Toast.LENGTH_SHORT).show();
        }
    }
}
