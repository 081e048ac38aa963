package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's screens (HomeActivity, PermissionBaseActivity and so the editors).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
