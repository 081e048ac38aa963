package storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.example.dpmaker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a finished image to Pictures/<app_name>/ in the external storage directory, the folder
 * WorkActivity lists.
 */
public final class ImageSaver {
    /** Writes bitmap as <name>.png and returns the file; IOException when it cannot be written. */
    public static File saveBitmap(Context context, Bitmap bitmap, String name) throws IOException {
        if (bitmap == null) {
            throw new IOException("No image to save");
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/" + context.getString(R.string.app_name));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return file;
    }
}
