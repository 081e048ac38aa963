// Stand-in for a Google Mobile Ads library-internal type (the SDK is not served here); only the
// members that the library-internal lines of AdmobHelper, BitmapCaptureTask or ViewUpdateRunnable name.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class r8 {
    public r8 b;

    public static Uri c(Uri uri, String signals) throws s8 {
        return uri;
    }

    public String zzg(Context context) {
        return "";
    }
}
