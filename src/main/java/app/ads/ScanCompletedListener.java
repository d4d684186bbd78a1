/*
 * MediaScannerConnection completion callback whose handler ignores the scanned path and URI.
 */
package app.ads;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
