// Stand-in for a Google Mobile Ads library-internal type (the SDK is not served here); only the
// members that the library-internal lines of AdmobHelper, BitmapCaptureTask or ViewUpdateRunnable name.
package com.google.android.gms.internal.ads;

public class rn0 {
    public Object e;
    public Object f;

    public rn0(int kind) {
    }

    public void e(int size) {
    }

    public void h(int size) {
    }

    public void i(int size) {
    }

    public void k(int size) {
    }

    public k61 o() {
        return new k61();
    }
}
