/*
 * AsyncTask flow: onPreExecute on the UI thread picks the base bitmap and shows a progress dialog;
 * doInBackground fills an int array copied from base and builds a new bitmap from it;
 * onPostExecute hands that bitmap to DrawingView.applyFill, clears thresholdRunning and dismisses
 * the dialog. Base itself is never written, so it stays valid as an undo state.
 */
package app.seekbar;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;

/**
 * Auto erase (kind 0): clears the 4-connected region around the seed point whose colours lie within
 * the view's threshold of the seed colour. Already transparent pixels stop the fill.
 */
public final class ThresholdTask extends AsyncTask<Void, Void, Bitmap> {
    public final DrawingView view;
    public final Point input;
    public final int kind;
    private Bitmap base;

    public ThresholdTask(DrawingView view, Point input, int kind) {
        this.view = view;
        this.input = input;
        this.kind = kind;
    }

    @Override
    protected void onPreExecute() {
        // A re-run from the threshold bar starts again from the state before the newest fill.
        base = (view.bitmap == view.autoResult) ? view.autoBase : view.bitmap;
        view.progressDialog = ProgressDialog.show(view.context, "", "", true);
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        // A missing input, a seed outside the bitmap or a transparent seed returns null, and
        // onPostExecute then leaves the bitmap unchanged.
        if (input == null || base == null) {
            return null;
        }
        int w = base.getWidth();
        int h = base.getHeight();
        if (input.x < 0 || input.y < 0 || input.x >= w || input.y >= h) {
            return null;
        }
        int[] pixels = new int[w * h];
        base.getPixels(pixels, 0, w, 0, 0, w, h);
        int seed = pixels[input.y * w + input.x];
        if (Color.alpha(seed) == 0) {
            return null;
        }
        // Distances are compared squared; at threshold 30, a pixel differing from the seed by (20,
        // 20, 10) gives 400 + 400 + 100 = 900 and is still cleared.
        int limit = view.threshold * view.threshold;
        boolean[] seen = new boolean[w * h];
        // The seen flags let each pixel be pushed at most once, so a stack of w * h entries cannot
        // overflow.
        int[] stack = new int[w * h];
        int top = 0;
        stack[top++] = input.y * w + input.x;
        seen[input.y * w + input.x] = true;
        while (top > 0) {
            int p = stack[--top];
            // Each pixel is cleared when popped, and its neighbours are compared with the seed
            // colour, not with the popped pixel's own colour.
            pixels[p] = Color.TRANSPARENT;
            int px = p % w;
            int py = p / w;
            // -1 marks a neighbour beyond an edge, so the fill never wraps from one row end to the
            // next row.
            int[] next = {px > 0 ? p - 1 : -1, px < w - 1 ? p + 1 : -1, py > 0 ? p - w : -1, py < h - 1 ? p + w : -1};
            for (int n : next) {
                if (n >= 0 && !seen[n]) {
                    seen[n] = true;
                    int c = pixels[n];
                    int dr = Color.red(c) - Color.red(seed);
                    int dg = Color.green(c) - Color.green(seed);
                    int db = Color.blue(c) - Color.blue(seed);
                    if (Color.alpha(c) != 0 && dr * dr + dg * dg + db * db <= limit) {
                        stack[top++] = n;
                    }
                }
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        if (result != null) {
            view.applyFill(base, result);
        }
        view.thresholdRunning = false;
        if (view.progressDialog != null && view.progressDialog.isShowing()) {
            view.progressDialog.dismiss();
        }
    }
}
