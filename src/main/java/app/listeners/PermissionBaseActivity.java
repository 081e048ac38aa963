/*
 * Base for activities that request permissions. It always passes results on to BaseActivity, and
 * only for request code 52 with both arrays non-empty does it read the first permission and its
 * grant result.
 */
package app.listeners;

import base.BaseActivity;

// Açıklama: İzin isteği sonucunu (istek kodu 52) ele al.
public abstract class PermissionBaseActivity extends BaseActivity {
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 52 && grantResults.length > 0 && permissions.length > 0) {
            int grantResult = grantResults[0];
            String permission = permissions[0];
        }
    }
}
