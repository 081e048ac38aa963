// Stand-in for a Google Mobile Ads library-internal type (the SDK is not served here); only the
// members that the library-internal lines of AdmobHelper, BitmapCaptureTask or ViewUpdateRunnable name.
package com.google.android.gms.internal.ads;

public class q81 {
    public nb1 b;

    public static q81 a(nb1 template) {
        q81 q = new q81();
        q.b = template;
        return q;
    }
}
