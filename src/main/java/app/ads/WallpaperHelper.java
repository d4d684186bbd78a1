/*
 * Sets a bitmap as the system wallpaper only, with no crop hint and backup allowed, through the
 * overload added in API 24.
 */
package app.ads;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

public final class WallpaperHelper {
    /**
     * Callers must check for API 24 or later first, as both set-wallpaper listeners do.
     */
    public static void setWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }
}
