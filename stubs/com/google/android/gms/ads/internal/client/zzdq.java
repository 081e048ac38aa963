// Stand-in for a Google Mobile Ads library-internal type (the SDK is not served here); only the
// members that the library-internal lines of AdmobHelper, BitmapCaptureTask or ViewUpdateRunnable name.
package com.google.android.gms.ads.internal.client;

public class zzdq {
}
