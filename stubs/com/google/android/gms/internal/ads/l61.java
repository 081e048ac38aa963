// Stand-in for a Google Mobile Ads library-internal type (the SDK is not served here); only the
// members that the library-internal lines of AdmobHelper, BitmapCaptureTask or ViewUpdateRunnable name.
package com.google.android.gms.internal.ads;

public class l61 {
    public static h81 a;

    public static Object a(Object prefix) {
        return null;
    }

    public static Object b(Object hash) {
        return null;
    }
}
