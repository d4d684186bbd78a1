// Stand-in for the ads SDK's reward item: an amount and a type.
package com.google.android.gms.internal.ads;

public final class sa {
    private final int amount;
    private final String type;

    public sa(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    /** The amount. */
    public int b() {
        return amount;
    }

    /** The type. */
    public String c() {
        return type;
    }
}
