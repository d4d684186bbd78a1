/*
 * Implements Callback with an empty call(), for callers that need a callback but no action.
 */
package com.zalrorix.activity;

import callbacks.Callback;

public final class NoOpCallback implements Callback {
    @Override
    public final void call() {
    }
}
