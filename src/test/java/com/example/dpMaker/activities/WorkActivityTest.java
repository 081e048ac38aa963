/*
 * Checks, under Robolectric, that the saved-works grid lists the images in the Pictures/DP Maker
 * folder newest first, and that tapping a tile opens DisplayActivity for that file. It then checks
 * that sharing from DisplayActivity sends a content URI for the same file through the app's
 * FileProvider. Each file is written by saved with a chosen modification time, so the expected
 * order comes from those times and not from file names. setUp clears FileProvider's root cache
 * before each test, and tearDown resets Glide's singleton so the next test starts fresh.
 */
package com.example.dpMaker.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.example.dpmaker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WorkActivityTest {

    /**
     * Writes a real 8x8 PNG into the folder the app reads, then sets its modification time, which
     * drives the order assertions; for example, times 1,000,000 and 3,000,000 ms put new.jpg
     * before old.png.
     */
    static File saved(String name, long modified) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/DP Maker");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set after the try block has closed the stream, so no later write to the file moves the
        // time again.
        file.setLastModified(modified);
        return file;
    }

    /** FileProvider keeps its roots in a static cache, and each test has its own external storage. */
    static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map) cache.get(null)).clear();
    }

    @Before
    public void setUp() throws Exception {
        // Runs before any activity is built, because the share step below resolves a content URI
        // through the provider.
        forgetFileProviderRoots();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void gridListsNewestFirstAndATapOpensTheImageToShare() throws Exception {
        File old = saved("old.png", 1_000_000L);
        File newest = saved("new.jpg", 3_000_000L);
        // A file that is not an image; the expected list below has only the two images, so the
        // grid must leave this file out.
        new File(old.getParentFile(), "notes.txt").createNewFile();
        ActivityController<WorkActivity> controller = Robolectric.buildActivity(WorkActivity.class).setup();
        WorkActivity works = controller.get();
        // new.jpg (3,000,000) comes before old.png (1,000,000), and notes.txt is absent.
        assertEquals(Arrays.asList(newest, old), works.workAdapter.files);

        // Position 0 holds the newest file, new.jpg.
        works.rvWorks.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult open = shadowOf(works).getNextStartedActivityForResult();
        assertEquals(DisplayActivity.class.getName(), open.intent.getComponent().getClassName());
        // The extra carries the file's absolute path, not a URI string.
        assertEquals(newest.getAbsolutePath(), open.intent.getStringExtra("uriImage"));

        DisplayActivity display = Robolectric.buildActivity(DisplayActivity.class, open.intent).setup().get();
        display.findViewById(R.id.ivShare).performClick();
        // The started intent is a chooser, and the actual ACTION_SEND intent sits inside it under
        // EXTRA_INTENT.
        Intent send = shadowOf(display).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority must match the provider the app declares, and the URI's last segment is
        // the file name.
        assertEquals("com.example.dpmaker.provider", stream.getAuthority());
        assertEquals(newest.getName(), stream.getLastPathSegment());

        // A work saved meanwhile shows when the grid comes back.
        saved("mid.png", 2_000_000L);
        // Going through onResume again must rebuild the list, so mid.png (2,000,000) lands between
        // new (3,000,000) and old (1,000,000) at index 1.
        controller.pause().resume();
        assertEquals(3, works.workAdapter.getItemCount());
        assertEquals("mid.png", ((File) works.workAdapter.files.get(1)).getName());
    }
}
