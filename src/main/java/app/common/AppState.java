package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * State the screens share: the image path and the preview bitmap; loadStickerJson reads the sticker JSON.
 */
public final class AppState {
    public static String imagePath = AppConstants.PATH;
    public static Bitmap previewBitmap;

    private AppState() {
    }

    /** Shows the panel the tool opens. */
    public static void show(View v) {
        v.setVisibility(View.VISIBLE);
    }

    /** The sticker groups (tabs) JSON, from the asset iSticker.json; null if it cannot be read. */
    public static String loadStickerJson(Context context) {
        try (InputStream in = context.getAssets().open("iSticker.json")) {
            byte[] buffer = new byte[in.available()];
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
