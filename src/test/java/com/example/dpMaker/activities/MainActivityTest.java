/*
 * Checks the main menu's buttons under Robolectric with storage permissions granted by default.
 * clickThroughAd() builds a fresh activity, clicks a button and drains the main looper so the
 * interstitial's callback runs and the button's action goes ahead. The editor buttons must open
 * the album picker for a result; a picked file then leads to the cropper, with the editor named in
 * openFrom and the decoded bitmap in a static field. A permanently denied permission must lead to
 * the app's settings page instead of the picker.
 */
package com.example.dpMaker.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.example.dpMaker.picker.activities.AlbumSelectActivity;
import com.example.dpmaker.R;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Clicks a button; the interstitial stand-in answers "no fill" on the main looper. */
    private static MainActivity clickThroughAd(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(id).performClick();
        // Drains the main looper so the ad's callback runs before the button's action is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void editorButtonsPickAPhotoAndCropItForTheirEditor() throws Exception {
        // A real 30x20 PNG on disk, so the cropper's decoded width can be checked against 30.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int[] buttons = {R.id.btnDrip, R.id.btnPattern, R.id.btnProfile};
        String[] editors = {"openDrip", "openPattern", "openProfile"};
        // Each pass uses a fresh activity, pairing buttons[i] with editors[i].
        for (int i = 0; i < 3; i++) {
            MainActivity main = clickThroughAd(buttons[i]);
            ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(AlbumSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
            // Request code 2000 links the picker's answer back to this screen's result handler.
            assertEquals(2000, pick.requestCode);

            // Cleared so the width check proves this pass decoded the photo.
            CropperActivity.sourceBitmap = null;
            // Delivers the picked file's uri as the picker's result, which must trigger the crop
            // screen.
            shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            Intent crop = shadowOf(main).getNextStartedActivity();
            assertEquals(CropperActivity.class.getName(), crop.getComponent().getClassName());
            assertEquals(editors[i], crop.getStringExtra("openFrom"));
            assertEquals(30, CropperActivity.sourceBitmap.getWidth());
        }
    }

    @Test
    public void myWorksOpensTheWorksGrid() {
        MainActivity main = clickThroughAd(R.id.btnWorks);
        assertEquals(WorkActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPermissionDeniedForGoodOffersTheAppSettingsInsteadOfThePicker() {
        String[] permissions = {Manifest.permission.READ_MEDIA_IMAGES};
        // Only READ_MEDIA_IMAGES is revoked; the others stay granted from grant().
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permissions);
        MainActivity main = clickThroughAd(R.id.btnProfile);
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        // The permission request runs in its own activity, built here from the captured intent so
        // its result can be delivered.
        DexterActivity system = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        // Drops anything already queued so the next started intent is the one the dialog sends.
        shadowOf(main).clearNextStartedActivities();
        // Denied without a rationale to show: Dexter reports it as denied for good.
        system.onRequestPermissionsResult(42, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // The positive button of the resulting dialog must open this package's details page in
        // system settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.dpmaker", settings.getDataString());
    }
}
