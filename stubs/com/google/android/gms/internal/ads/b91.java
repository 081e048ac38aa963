// Stand-in for a Google Mobile Ads library-internal type (the SDK is not served here); only the
// members that the library-internal lines of AdmobHelper, BitmapCaptureTask or ViewUpdateRunnable name.
package com.google.android.gms.internal.ads;

public class b91 {
    public static final b91 b = new b91();
    public static final b91 c = new b91();
    public static final b91 d = new b91();
    public static final b91 e = new b91();
}
