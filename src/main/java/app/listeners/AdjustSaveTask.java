package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.example.dpMaker.activities.AdjustActivity;
import com.example.dpMaker.activities.ShareActivity;
import com.example.dpmaker.R;

import demo.ads.AdsApplication;
import demo.ads.AppOpenManager;
import demo.ads.helpers.AdmobHelper;

import gpu.GpuImageHolder;
import gpu.GpuImageRenderer;
import gpu.PixelBuffer;

import orientation.RotationMode;

import render.RenderLock;

import storage.ImageSaver;

import tasks.GpuRunnable;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.microedition.khronos.egl.EGL10;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

// Açıklama: mode 0: filtreli bitmap'i diske kaydet, başarı durumunda paylaşma activitysine yönlendir;
// mode 1: reklam kimliklerini sakla ve gerekirse uygulama açılış reklamını başlat.
public final class AdjustSaveTask extends AsyncTask {
    /**
     * Static, so it outlives the task. Only the mode-1 constructor sets it.
     */
    public static Activity hostActivity;
    public final int mode;
    public final Object input;
    /**
     * Holds the rendered Bitmap (null if capture failed) in mode 0, or the AdsConfigCallback in
     * mode 1.
     */
    public final Object result;

    /**
     * Renders the current filter chain into an offscreen PixelBuffer on the calling thread and
     * keeps the bitmap. An interrupt while waiting is logged and capture carries on.
     */
    public AdjustSaveTask(AdjustActivity adjustActivity) {
        mode = 0;
        this.input = adjustActivity;

        // Filtreyi ekran dışı bir PixelBuffer'da uygulayıp sonucu bitmap olarak al
        GpuImageHolder gpuImage = adjustActivity.gpuImageView.getGPUImage();
        Bitmap bitmap2 = gpuImage.currentBitmap;
        // With a live surface, the on-screen renderer is cleared and this thread blocks on
        // renderLock after requesting a render.
        if (gpuImage.surfaceView != null || gpuImage.textureView != null) {
            gpuImage.renderer.clearImage();
            gpuImage.renderer.runOnDraw(new androidx.activity.e_2(28, gpuImage));
            synchronized (gpuImage.renderLock) {
                gpuImage.requestRender();
                try {
                    gpuImage.renderLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // The fresh renderer copies the flips and scale type but always uses NORMAL rotation.
        GpuImageRenderer gpuImageRenderer = new GpuImageRenderer(gpuImage.renderLock);
        RotationMode rotationMode = RotationMode.NORMAL;
        GpuImageRenderer sourceRenderer = gpuImage.renderer;
        boolean flipHorizontal = sourceRenderer.flipHorizontal;
        boolean flipVertical = sourceRenderer.flipVertical;
        gpuImageRenderer.flipHorizontal = flipHorizontal;
        gpuImageRenderer.flipVertical = flipVertical;
        gpuImageRenderer.rotation = rotationMode;
        gpuImageRenderer.applyRotation();
        gpuImageRenderer.scaleType = gpuImage.scaleType;
        int width = bitmap2.getWidth();
        int height = bitmap2.getHeight();
        PixelBuffer pixelBuffer = new PixelBuffer(width, height);
        pixelBuffer.renderer = gpuImageRenderer;
        // The PixelBuffer answers only on the thread it was created on. On any other thread setup
        // and readback are skipped and the result stays null.
        if (!Thread.currentThread().getName().equals(pixelBuffer.threadName)) {
            Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
        } else {
            pixelBuffer.renderer.onSurfaceCreated(pixelBuffer.gl, pixelBuffer.eglConfig);
            pixelBuffer.renderer.onSurfaceChanged(pixelBuffer.gl, width, height);
        }
        gpuImageRenderer.setImageBitmap(bitmap2);

        Bitmap resultBitmap = null;
        if (pixelBuffer.renderer == null) {
            Log.e("PixelBuffer", "getBitmap: Renderer was not set.");
        } else if (Thread.currentThread().getName().equals(pixelBuffer.threadName)) {
            pixelBuffer.renderer.onDrawFrame(pixelBuffer.gl);
            pixelBuffer.renderer.onDrawFrame(pixelBuffer.gl);
            Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            pixelBuffer.bitmap = createBitmap;
            GPUImageNativeLibrary.adjustBitmap(createBitmap);
            resultBitmap = pixelBuffer.bitmap;

        } else {
            Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
        }
        // Teardown runs even when capture failed. The context is unbound first, then surface,
        // context and display are released.
        gpuImage.renderLock.destroy();
        gpuImageRenderer.clearImage();
        pixelBuffer.renderer.onDrawFrame(pixelBuffer.gl);
        pixelBuffer.renderer.onDrawFrame(pixelBuffer.gl);
        pixelBuffer.egl.eglMakeCurrent(pixelBuffer.eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        pixelBuffer.egl.eglDestroySurface(pixelBuffer.eglDisplay, pixelBuffer.eglSurface);
        pixelBuffer.egl.eglDestroyContext(pixelBuffer.eglDisplay, pixelBuffer.eglContext);
        pixelBuffer.egl.eglTerminate(pixelBuffer.eglDisplay);
        // Gives the on-screen renderer its image back and redraws, so the preview recovers from
        // the clear above.
        GpuImageRenderer gpuImageRendererOld = gpuImage.renderer;
        RenderLock renderLock = gpuImage.renderLock;
        gpuImageRendererOld.runOnDraw(new GpuRunnable(gpuImageRendererOld, 3, renderLock));
        Bitmap bitmap = gpuImage.currentBitmap;
        if (bitmap != null) {
            gpuImage.renderer.setImageBitmap(bitmap);
        }
        gpuImage.requestRender();
        this.result = resultBitmap;
    }

    /**
     * Mode 1 expects strArr in the order banner, rewarded, interstitial, app open.
     */
    public AdjustSaveTask(Activity activity, String[] strArr, AdsConfigCallback callback) {
        mode = 1;
        hostActivity = activity;
        this.input = strArr;
        this.result = callback;
        AdmobHelper.initPreferences(activity);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (mode) {

            case 0:
                AdjustActivity adjustActivity = (AdjustActivity) this.input;
                Bitmap bitmap = (Bitmap) this.result;

                String str;

                try {
                    // Names are timestamps to the second, so two saves in one second get the same
                    // name.
                    String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                    str = ImageSaver.saveBitmap(adjustActivity, bitmap, format).getAbsolutePath();
                } catch (IOException e) {
                    e.printStackTrace();
                    str = null;
                }

                return str;

            default:
                // A short array fails partway: earlier IDs keep their new values, later ones stay
                // unchanged, and TRUE is still returned.
                try {
                    AdmobHelper.bannerAdUnitId = ((String[]) this.input)[0];
                    AdmobHelper.rewardedAdUnitId = ((String[]) this.input)[1];
                    AdmobHelper.interstitialAdUnitId = ((String[]) this.input)[2];
                    AdmobHelper.appOpenAdUnitId = ((String[]) this.input)[3];
                } catch (Exception e2) {
                    Toast.makeText(hostActivity, e2.getMessage(), 0).show();
                    e2.getMessage();
                }
                return Boolean.TRUE;
        }

    }

    @Override
    public final void onPreExecute() {

    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (mode) {
            case 0:

                String str = (String) obj;
                AdjustActivity adjustActivity = (AdjustActivity) this.input;
                // A null path means the save failed, so the user sees a toast instead of the share
                // screen.
                if (str == null) {
                    Toast.makeText(adjustActivity.getApplicationContext(), R.string.txt_select_picture, 1).show();
                } else {
                    Intent intent = new Intent(adjustActivity, ShareActivity.class);
                    intent.putExtra("img", str);
                    adjustActivity.startActivity(intent);
                }

                return;

            default:
                String str_1 = AdmobHelper.appOpenAdUnitId;
                // An app-open manager is made only for a non-empty ID other than "0".
                if (str_1 != null && !str_1.isEmpty() && !AdmobHelper.appOpenAdUnitId.equals("0")) {
                    AdsApplication application;
                    synchronized (AdsApplication.class) {
                        application = AdsApplication.instance;
                    }
                    new AppOpenManager(application);
                }

                super.onPostExecute(obj);
                return;
        }
    }
}
