package com.google.android.gms.internal.ads;

/**
 * Stand-in for one ads SDK request of a list: what it is made from.
 */
final class kq2 {
    final int type;
    final vk0 request;
    final int index;
    final fq2 config;
    final int id;
    final String label;

    kq2(int type, vk0 request, int index, fq2 config, int id, String label) {
        this.type = type;
        this.request = request;
        this.index = index;
        this.config = config;
        this.id = id;
        this.label = label;
    }
}
