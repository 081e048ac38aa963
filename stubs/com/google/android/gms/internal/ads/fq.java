// Stand-in for a Google Mobile Ads library-internal type (the SDK is not served here); only the
// members that the library-internal lines of AdmobHelper, BitmapCaptureTask or ViewUpdateRunnable name.
package com.google.android.gms.internal.ads;

public class fq {
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public fq(dq unused) {
    }

    public fq(androidx.privacysandbox.ads.adservices.java.internal.a_2 unused) {
    }

    public f.a_2 a0() {
        return new f.a_2();
    }

    public b4.a_2 d0() {
        return new b4.a_2();
    }
}
