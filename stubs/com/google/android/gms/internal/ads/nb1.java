// Stand-in for a Google Mobile Ads library-internal type (the SDK is not served here); only the
// members that the library-internal lines of AdmobHelper, BitmapCaptureTask or ViewUpdateRunnable name.
package com.google.android.gms.internal.ads;

public class nb1 {
    public static mb1 x() {
        return new mb1();
    }

    public String D() {
        return "";
    }

    public Object C() {
        return null;
    }

    public Object B() {
        return null;
    }
}
