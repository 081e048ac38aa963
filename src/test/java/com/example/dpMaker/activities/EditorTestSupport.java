/*
 * Base class for the editor activity tests. JUnit runs startImageHost before and stopImageHost
 * after each test in a subclass, so every test points AppConstants.HOST at its own server and
 * starts Glide afresh. The static helpers are used by the subclasses between their own actions.
 */
package com.example.dpMaker.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppConstants;
import com.bumptech.glide.Glide;
import imagehost.ImageHostServer;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** What the editor tests share: the image host stand-in, running the main looper, waiting for Glide, clicking list rows, comparing served images. */
abstract class EditorTestSupport {
    private ImageHostServer server;

    @Before
    public void startImageHost() throws Exception {
        server = ImageHostServer.start();
        AppConstants.HOST = server.url();
    }

    @After
    public void stopImageHost() {
        // Tears down the Glide singleton, so the next test gets a new instance with nothing cached
        // from this test's server.
        Glide.tearDown();
        server.stop();
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            // Fails the test after 15 seconds of real time. Each round runs 50 ms of looper time,
            // then sleeps so Glide's threads can progress.
            assertTrue("timed out", System.currentTimeMillis() < end);
            settle();
            Thread.sleep(20);
        }
    }

    static void clickRow(RecyclerView rv, int position) {
        // Settling first lets the list bind the row. Settling again after the click runs the work
        // the click posted.
        settle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    static Bitmap shown(android.widget.ImageView v) {
        // Gives null when the view shows no drawable, or a drawable that is not a BitmapDrawable.
        return v.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) v.getDrawable()).getBitmap() : null;
    }

    /** True when b holds the pixels of the image host's file name.png. */
    static boolean isServed(Bitmap b, String name) {
        // A null bitmap never matches, which lets callers poll before anything has loaded.
        if (b == null) return false;
        byte[] png;
        try {
            // The path is relative to the working directory the tests run in.
            png = Files.readAllBytes(Paths.get("stubs/imagehost/files/" + name + ".png"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Bitmap want = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The copy is taken in ARGB_8888, so the pixel values are compared in the same format as
        // the decoded PNG.
        Bitmap got = b.copy(Bitmap.Config.ARGB_8888, false);
        // A size mismatch gives false before any pixels are read.
        if (got.getWidth() != want.getWidth() || got.getHeight() != want.getHeight()) return false;
        int[] p1 = new int[want.getWidth() * want.getHeight()], p2 = new int[p1.length];
        want.getPixels(p1, 0, want.getWidth(), 0, 0, want.getWidth(), want.getHeight());
        got.getPixels(p2, 0, got.getWidth(), 0, 0, got.getWidth(), got.getHeight());
        return Arrays.equals(p1, p2);
    }
}
