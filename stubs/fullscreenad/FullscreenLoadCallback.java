// Stand-in for the ads SDK's full-screen load callback under another name: adloading.LoadCallback.
package fullscreenad;

import adloading.LoadCallback;

public abstract class FullscreenLoadCallback extends LoadCallback {
}
