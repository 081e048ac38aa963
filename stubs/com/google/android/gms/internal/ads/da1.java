// Stand-in for a Google Mobile Ads library-internal type (the SDK is not served here); only the
// members that the library-internal lines of AdmobHelper, BitmapCaptureTask or ViewUpdateRunnable name.
package com.google.android.gms.internal.ads;

public class da1 {
    public static da1 A(Object bytes, vd1 registry) {
        return new da1();
    }

    public int x() {
        return 0;
    }

    public da1 B() {
        return this;
    }

    public da1 C() {
        return this;
    }

    public da1 D() {
        return this;
    }

    public int g() {
        return 0;
    }

    public Object b() {
        return null;
    }
}
