package app.listeners;

import base.BaseActivity;

// Açıklama: İzin isteği sonucunu (istek kodu 52) ele al.
public abstract class PermissionBaseActivity extends BaseActivity {
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 52 && iArr.length > 0 && strArr.length > 0) {
            int i2 = iArr[0];
            String str = strArr[0];
        }
    }
}
