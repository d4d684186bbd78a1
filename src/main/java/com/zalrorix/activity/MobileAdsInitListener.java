/*
 * Completion listener passed during ad setup in onCreate. It ignores the completion.
 */
package com.zalrorix.activity;

import adsinit.InitCompleteListener;

public final class MobileAdsInitListener implements InitCompleteListener {
    @Override
    public final void onInitComplete() { }
}
