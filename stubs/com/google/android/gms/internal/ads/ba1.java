// Stand-in for a Google Mobile Ads library-internal type (the SDK is not served here); only the
// members that the library-internal lines of AdmobHelper, BitmapCaptureTask or ViewUpdateRunnable name.
package com.google.android.gms.internal.ads;

public class ba1 {
    public static ce1 y() {
        return new ce1();
    }

    public static void B(ba1 params, int tagSize) {
    }
}
