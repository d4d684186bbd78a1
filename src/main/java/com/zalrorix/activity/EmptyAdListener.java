/*
 * Ad listener whose load-failure and event callbacks both do nothing. onCreate gives it to the
 * native ad loader.
 */
package com.zalrorix.activity;

import adsdk.AdEventListener;
import adsdk.AdLoadError;

public final class EmptyAdListener extends AdEventListener implements adevents.AdEventListener {

    @Override
    public final void onLoadFailed(AdLoadError error) { }

    @Override
    public final void onAdEvent() {

    }
}
