/*
 * Singleton comparator for int arrays; the ordering comes entirely from
 * CameraCapture.compareSizes.
 */
package com.tencent.liteav.videoproducer.capture.b;

import java.util.Comparator;

final class IntArrayComparator implements Comparator {

    private static final IntArrayComparator INSTANCE = new IntArrayComparator();

    private IntArrayComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The raw Comparator accepts any Object, so passing anything other than an int[] throws
        // ClassCastException here.
        return CameraCapture.compareSizes((int[]) obj, (int[]) obj2);
    }
}
