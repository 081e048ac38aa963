// Stand-in for a Google Mobile Ads library-internal type (the SDK is not served here); only the
// members that the library-internal lines of AdmobHelper, BitmapCaptureTask or ViewUpdateRunnable name.
package com.google.android.gms.internal.ads;

public class gb1 {
    public static gb1 C(Object bytes, vd1 registry) {
        return new gb1();
    }

    public int y() {
        return 0;
    }

    public int x() {
        return 0;
    }

    public gb1 D() {
        return this;
    }

    public Object C() {
        return null;
    }
}
