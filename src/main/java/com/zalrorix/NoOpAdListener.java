/*
 * Empty t3.b_2 implementation; MainActivity passes it to MobileAds.a.
 */
package com.zalrorix;

import t3.b_2;

public final class NoOpAdListener implements b_2 {
    @Override
    public final void a() {
    }
}
