// Stand-in for a Google Mobile Ads library-internal type (the SDK is not served here); only the
// members that the library-internal lines of AdmobHelper, BitmapCaptureTask or ViewUpdateRunnable name.
package com.google.android.gms.internal.ads;

public class z91 {
    public static ce1 y() {
        return new ce1();
    }

    public static void D(z91 format, ba1 params) {
    }

    public static void C(z91 format, int size) {
    }

    public Object b() {
        return null;
    }
}
