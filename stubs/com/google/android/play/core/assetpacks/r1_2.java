// Stand-in for a library-internal type named by the library-internal lines of AdmobHelper (its library
// is not served here); only the members those lines name.
package com.google.android.play.core.assetpacks;

import g5.i_2;

public class r1_2 {
    public static i_2 e = new i_2();
}
