// Stand-in for a Google Mobile Ads library-internal type (the SDK is not served here); only the
// members that the library-internal lines of AdmobHelper, BitmapCaptureTask or ViewUpdateRunnable name.
package com.google.android.gms.internal.ads;

import android.view.View;

public class ka0 {
    public ka0 k;
    public ka0 t;

    public void d(View view, Object a, Object b, Object c, boolean enabled, Object d, int resId) {
    }

    public Object zzf() {
        return null;
    }

    public Object zzl() {
        return null;
    }

    public Object zzm() {
        return null;
    }

    public Object j() {
        return null;
    }
}
