/*
 * Runs when the erase screen's import progress dialog closes. If the import failed, it shows an
 * error toast and closes the activity. Otherwise it builds the erase workspace: a new drawing view
 * over the shared cached bitmap, a padded overlay image with a tint, and a padded repeating
 * shader, both made from the working bitmap. It then resets the three seek bars, puts both views
 * in the main layout and attaches the two listeners. The cached bitmap is recycled at the end, so
 * callers must hand over a copy.
 */
package app.listeners;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;
import android.widget.Toast;

import app.image.BitmapHelper;
import app.image.DispatchHolder;
import app.seekbar.DrawingView;
import com.example.dpMaker.activities.EraseActivity;
import com.example.dpmaker.R;

public final class EraseDismissListener implements DialogInterface.OnDismissListener {
    public final EraseActivity activity;

    public EraseDismissListener(final EraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        // EraseLoadTask clears this flag before it starts the import.
        if (this.activity.importFailed) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.import_error), 0).show();
            this.activity.finish();
            return;
        }
        this.activity.maskView = new DrawingView(this.activity);
        this.activity.extraImageView = new ImageView(this.activity);
        this.activity.maskView.setImageBitmap(EraseActivity.cachedBitmap);
        final ImageView imageView = this.activity.extraImageView;
        final Bitmap cachedBitmap = EraseActivity.cachedBitmap;
        final Paint paint = new Paint();
        paint.setColor(-16711936);
        // An alpha of 80 out of 255 keeps the rectangle drawn with this paint see-through.
        paint.setAlpha(80);
        // padding is the transparent padding left on every side of both bitmaps below.
        final int padding = BitmapHelper.dpToPx(this.activity, 42.0f);
        // Each size is the saved offset plus 2 × padding, with the working bitmap drawn at (padding, padding).
        final Bitmap overlayBitmap = Bitmap.createBitmap(EraseActivity.imageWidth + padding * 2, EraseActivity.imageHeight + padding * 2, cachedBitmap.getConfig());
        final Canvas canvas = new Canvas(overlayBitmap);
        // Filling with 0 keeps the padding fully transparent around the image.
        canvas.drawColor(0);
        canvas.drawBitmap(this.activity.workingBitmap, (float)padding, (float)padding, (Paint)null);
        // The tint covers only the image area inside the padding. For example, with padding 100
        // and a 500×400 image it spans (100,100) to (600,500).
        canvas.drawRect((float)padding, (float)padding, (float)(EraseActivity.imageWidth + padding), (float)(EraseActivity.imageHeight + padding), paint);
        final Bitmap checkerBitmap = Bitmap.createBitmap(EraseActivity.imageWidth + padding * 2, EraseActivity.imageHeight + padding * 2, cachedBitmap.getConfig());
        final Canvas checkerCanvas = new Canvas(checkerBitmap);
        checkerCanvas.drawColor(0);
        checkerCanvas.drawBitmap(this.activity.workingBitmap, (float)padding, (float)padding, (Paint)null);
        // This is an untinted scaled copy, tiled by a repeating shader and stored in a static
        // field of the activity.
        EraseActivity.checkerShader = new BitmapShader(BitmapHelper.scaleToFit(checkerBitmap, this.activity.screenWidth, this.activity.canvasHeight), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        imageView.setImageBitmap(BitmapHelper.scaleToFit(overlayBitmap, this.activity.screenWidth, this.activity.canvasHeight));
        this.activity.maskView.invalidate();
        this.activity.maskView.setDrawingEnabled(true);
        // The main layout's own touch listener is removed once drawing is switched on in the mask
        // view.
        this.activity.mainLayout.setOnTouchListener(null);
        this.activity.maskView.setMode(1);
        this.activity.maskView.invalidate();
        // The offset bar is centred at 150: an offset of 0 puts it at 150 and an offset of -20
        // puts it at 130.
        this.activity.brushOffsetSeekBar.setProgress(150 + this.activity.maskView.getOffset());
        this.activity.sizeSeekBar.setProgress(18);
        this.activity.thresholdSeekBar.setProgress(20);
        // Old children are removed and the scale is reset to 1. The overlay is added before the
        // mask, so the mask is drawn on top.
        this.activity.mainLayout.removeAllViews();
        this.activity.mainLayout.setScaleX(1.0f);
        this.activity.mainLayout.setScaleY(1.0f);
        this.activity.mainLayout.addView(this.activity.extraImageView);
        this.activity.mainLayout.addView(this.activity.maskView);
        this.activity.maskView.invalidate();
        // The overlay is added but hidden; 8 is View.GONE.
        this.activity.extraImageView.setVisibility(8);
        this.activity.maskView.setUndoRedoListener(new DispatchListener(18, activity));
        // The bitmap is recycled only after the mask view has been given it and its config has
        // been used for both padded bitmaps. Callers pass a copy so their own bitmap stays usable.
        EraseActivity.cachedBitmap.recycle();
        this.activity.maskView.setActionListener(new DispatchHolder(21, activity));
    }
}
