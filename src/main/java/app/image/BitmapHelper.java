package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * The app's own size and bitmap helpers.
 */
public final class BitmapHelper {

    private BitmapHelper() {
    }

    /** dp to px. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The bitmap scaled, keeping its aspect ratio, to fit inside maxW x maxH. */
    public static Bitmap scaleToFit(Bitmap bitmap, int maxW, int maxH) {
        float scale = Math.min((float) maxW / bitmap.getWidth(), (float) maxH / bitmap.getHeight());
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** The drawable resource (a raster image) decoded and scaled to w x h. */
    public static Bitmap decodeScaled(Context context, int resId, int w, int h) {
        Bitmap decoded = BitmapFactory.decodeResource(context.getResources(), resId);
        return Bitmap.createScaledBitmap(decoded, w, h, true);
    }

    /**
     * The original's pixels kept where the edited bitmap is opaque (the edited one serves as the
     * alpha mask), at the original's size.
     */
    public static Bitmap maskWith(Bitmap original, Bitmap edited) {
        Bitmap result = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(original, 0, 0, null);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(edited, null, new Rect(0, 0, original.getWidth(), original.getHeight()), paint);
        return result;
    }
}
