package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's flags: a flag holds its value, read by e(). The two that
 * MyApplication reads (initialize on a background thread) are off.
 */
public final class hm {
    public static final hm a = new hm(Boolean.FALSE);
    public static final hm b = new hm(Boolean.FALSE);
    private final Object value;

    public hm(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
