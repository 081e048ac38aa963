/*
 * Home screen whose four buttons each get their own click listener. A chosen action ends in
 * runPendingAction: the three editor actions call pickPhoto, which records the target editor in
 * openFrom and asks Dexter for the media or storage permission, while My works opens WorkActivity
 * directly. When a result for request code 2000 comes back, onActivityResult decodes the picked
 * Uri into a Bitmap and starts CropperActivity with it.
 */
package com.example.dpMaker.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.example.dpmaker.R;
import com.karumi.dexter.Dexter;

import java.io.InputStream;

import app.listeners.MainProfileClickListener;
import app.listeners.MainErrorListener;
import app.listeners.MainDripClickListener;
import app.listeners.MainPatternClickListener;
import app.listeners.MainPermissionsListener;
import app.listeners.MainWorksClickListener;
import app.listeners.PermissionBaseActivity;

/**
 * The four actions: Drip, Pattern and Profile pick a photo and crop it for their editor, My works
 * lists the saved images. Each runs after the interstitial, whose callback sets pendingAction.
 */
public class MainActivity extends PermissionBaseActivity {
    /** 1 Drip, 2 Pattern, 3 Profile, 4 My works. */
    public int pendingAction;
    /** The editor the picked photo goes to, kept until the picker returns. */
    public String openFrom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnDrip).setOnClickListener(new MainDripClickListener(this));
        findViewById(R.id.btnPattern).setOnClickListener(new MainPatternClickListener(this));
        findViewById(R.id.btnProfile).setOnClickListener(new MainProfileClickListener(this));
        findViewById(R.id.btnWorks).setOnClickListener(new MainWorksClickListener(this));
    }

    public static void runPendingAction(MainActivity activity) {
        // Any other value, such as the default 0 before an action is chosen, does nothing.
        switch (activity.pendingAction) {
            case 1:
                activity.pickPhoto("openDrip");
                break;
            case 2:
                activity.pickPhoto("openPattern");
                break;
            case 3:
                activity.pickPhoto("openProfile");
                break;
            case 4:
                activity.startActivity(new Intent(activity, WorkActivity.class));
                break;
            default:
        }
    }

    /** Asks for the photo permission (mode 0 from Android 13, mode 1 before), then the picker opens. */
    public void pickPhoto(String editor) {
        // Kept in a field because the picked photo only arrives later, in onActivityResult, which
        // reads it back.
        openFrom = editor;
        int mode = Build.VERSION.SDK_INT >= 33 ? 0 : 1;
        String[] permissions = mode == 0
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both listeners get the same mode as this request, so they can tell which permission set
        // was asked for.
        Dexter.withContext(this).withPermissions(permissions)
                .withListener(new MainPermissionsListener(this, mode))
                .withErrorListener(new MainErrorListener(this, mode))
                .check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 2000 that carries a Uri goes on; anything
        // else, such as a cancelled pick, is ignored.
        if (requestCode != 2000 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = null;
        // try-with-resources closes the stream; an exception or an undecodable image leaves bitmap
        // null, which the next check reports with a toast.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            Toast.makeText(this, R.string.import_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The Bitmap goes through a static field rather than the intent; only the editor name
        // travels as an extra.
        CropperActivity.sourceBitmap = bitmap;
        Intent intent = new Intent(this, CropperActivity.class);
        intent.putExtra("openFrom", openFrom);
        startActivity(intent);
    }
}
