package app.image;

import app.editor.items.ItemClickListener;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.q2_2;
import androidx.appcompat.widget.t1_2;

import b0.o_2;

import demo.ads.helpers.FinishCallback;

import com.example.dpMaker.activities.DripActivity;
import com.example.dpMaker.activities.MainActivity;
import com.example.dpMaker.model.Datum;
import com.example.dpMaker.model.Details;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.common.api.d_2;
import com.google.android.gms.internal.ads.vx0;
import com.google.android.material.button.MaterialButtonToggleGroup;

import f4.i_2;

import g0.h_2;

import h.g_2;
import h.m_2;

import j0.f2_2;
import j0.u1_2;
import j0.v1_2;
import j0.w1_2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import k2.b0_2;
import k2.f0_2;
import k2.g0_2;
import k2.k_2;
import k2.x_2;

import app.common.AppState;
import app.common.AppConstants;
import app.listeners.DripImageTarget;
import app.listeners.MainCameraClickListener;

/**
 * One object serves many callback interfaces. The kind field picks the branch where a method
 * switches on it, and each method casts data to the type it expects, so calling it on a holder
 * built for another kind throws ClassCastException.
 */
public final class DispatchHolder implements t1_2, q2_2, m_2, o_2, x2.a_2, x_2, k2.a_2, f0_2,
ItemClickListener, j3.b_2, FinishCallback, m3.b_2, vx0, w3.c_2, l4.a_2, s4.a_2 {

    // Selects which role this instance plays in the shared callbacks below.
    public int kind;
    public final Object data;

    public DispatchHolder(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * Kind 15 builds its data around this instance, so the helper can call back into it.
     */
    public DispatchHolder() {
        this.kind = 15;
        data = new i2.e_2(this);
    }

    /**
     * Kind 8 picks the builder by SDK level, 30 or higher first, then 29, then the oldest form.
     * Kind 10 gets a map, kind 19 an empty deque of initial capacity 0, and every other kind a
     * default deque.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                if (Build.VERSION.SDK_INT >= 30) {
                    this.data = new v1_2();
                } else if (Build.VERSION.SDK_INT >= 29) {
                    this.data = new u1_2();
                } else {
                    this.data = new j0.t1_2();
                }
                break;

            case 10:
                this.data = new HashMap();
                break;

            case 19:
                char[] chars = w2.m_2.a;
                this.data = new ArrayDeque(0);
                break;

            default:
                this.data = new ArrayDeque();
                break;
        }
    }

    /**
     * Uses the same SDK split as kind 8, seeded from an existing f2_2 instead of starting empty.
     */
    public DispatchHolder(f2_2 wrapped) {
        this.kind = 8;
        if (Build.VERSION.SDK_INT >= 30) {
            this.data = new v1_2(wrapped);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.data = new u1_2(wrapped);
        } else {
            this.data = new j0.t1_2(wrapped);
        }
    }

    public DispatchHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(28, materialButtonToggleGroup);
        this.kind = 28;
    }

    /**
     * Reads are big-endian and stop at limit, which must not exceed bytes.length. Calling limit
     * through Buffer binds to the method every Java runtime has, not the ByteBuffer override added
     * later.
     */
    public DispatchHolder(int limit, byte[] bytes) {
        this.kind = 18;
        data = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    /**
     * SDK 25 and higher use one holder type, older releases the other, with the same three
     * arguments.
     */
    public DispatchHolder(Uri uri, ClipDescription description, Uri uri2) {
        this.kind = 9;
        if (Build.VERSION.SDK_INT >= 25) {
            this.data = new m0.e_2(uri, description, uri2);
        } else {
            this.data = new androidx.activity.result.d_2(uri, description, uri2, 6, 0);
        }
    }

    /**
     * SDK 31 is the split point for the ClipData holder.
     */
    public DispatchHolder(ClipData data, int sourceType) {
        this.kind = 7;
        if (Build.VERSION.SDK_INT >= 31) {
            this.data = new j0.d_2(data, sourceType);
        } else {
            this.data = new j0.f_2(data, sourceType);
        }
    }

    /**
     * Accepts only "data:image...;base64,payload". Four base64 characters in the payload decode to
     * three bytes.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        // The first comma ends the header, so commas inside the payload are not used as the split.
        int lastIndexOf = dataUrl.indexOf(',');
        if (lastIndexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        if (!dataUrl.substring(0, lastIndexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        // Malformed base64 makes Base64.decode throw IllegalArgumentException.
        return new ByteArrayInputStream(Base64.decode(dataUrl.substring(lastIndexOf + 1), 0));
    }

    /**
     * Throws ClassCastException unless data is a w1_2.
     */
    public f2_2 getWrapped() {
        return ((w1_2) data).b();
    }

    @Override
    public boolean a(h.o_2 menu, MenuItem item) {
        // Kind 4 expects an ActionMenuView as data, every other kind a Toolbar. Both paths return
        // false.
        switch (this.kind) {
            case 4:
                ActionMenuView actionMenuView = (ActionMenuView) data;
                if (actionMenuView.M != null) {
                    Iterator it = ((CopyOnWriteArrayList) ((Toolbar) ((androidx.appcompat.widget.m_2) actionMenuView.M).b).S.c).iterator();
                    if (it.hasNext()) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.s(it.next());
                        throw null;
                    }
                }
                return false;

            default:
                ((Toolbar) data).getClass();
                return false;
        }
    }

    @Override
    public void b(h.o_2 menu) {
        Toolbar toolbar;
        switch (this.kind) {
            case 4:
                ActionMenuView actionMenuView = (ActionMenuView) data;
                // Forwards only when the ActionMenuView has a callback set.
                m_2 menuBuilderCallback = actionMenuView.H;
                if (menuBuilderCallback != null) {
                    menuBuilderCallback.b(menu);
                }
                break;

            default:
                toolbar = (Toolbar) data;
                n_2 actionMenuPresenter = toolbar.a.F;
                if (!(actionMenuPresenter != null && actionMenuPresenter.k())) {
                    Iterator it = ((CopyOnWriteArrayList) toolbar.S.c).iterator();
                    if (it.hasNext()) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.s(it.next());
                        throw null;
                    }
                }
                break;
        }
    }

    @Override
    public Object m(l4.o_2 task) {
        i_2 appSetIdClient = (i_2) data;
        // A task for which b() is true, or whose d flag is set, passes through unchanged.
        if (!task.b() && !task.d) {
            Exception failure;
            // The failure is read while holding task.a, the task's own lock.
            synchronized (task.a) {
                failure = task.f;
            }
            if (failure instanceof d_2) {
                int statusCode = ((d_2) failure).b();
                // Codes 43001 to 43003 and 17 request a fresh task from appSetIdClient. 43000 and
                // 15 become new failed tasks with readable messages. Any other code keeps the
                // original task.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    l4.o_2 failedTask;
                    if (statusCode == 43000) {
                        failedTask = new l4.o_2();
                        failedTask.c(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else {
                        if (statusCode != 15) {
                            return task;
                        }
                        failedTask = new l4.o_2();
                        failedTask.c(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                    task = failedTask;
                } else {
                    task = appSetIdClient.b.a();
                }
            }
        }
        return task;
    }

    @Override
    public void p(h.o_2 menu, h.q q) {
        h.i_2 menuPopup = (h.i_2) data;
        // A null token clears every pending entry, not only those queued for this menu.
        menuPopup.g.removeCallbacksAndMessages(null);
        int size = menuPopup.i.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            // Match by identity. If the menu is absent, nothing is posted, but the clearing above
            // has already happened.
            if (menu == ((h.h_2) menuPopup.i.get(i)).b) {
                break;
            }
            i++;
        }

        if (i != -1) {
            int next = i + 1;
            // The last entry has no successor, so nextInfo is null.
            h.h_2 nextInfo = next < menuPopup.i.size() ? (h.h_2) menuPopup.i.get(next) : null;
            g_2 hoverTask = new g_2(this, nextInfo, q, menu, 0);
            // The 200 ms delay is measured on the uptime clock, the clock postAtTime expects.
            long uptimeMillis = SystemClock.uptimeMillis() + 200;
            // The menu is the token so o() can cancel just this task.
            menuPopup.g.postAtTime(hoverTask, menu, uptimeMillis);
        }
    }

    @Override
    public void o(h.o_2 menu, MenuItem item) {
        ((h.i_2) data).g.removeCallbacksAndMessages(menu);
    }

    @Override
    public boolean n(Object obj) {
        return ((h_2) obj).d;
    }

    @Override
    public int k(Object obj) {
        return ((h_2) obj).c;
    }

    @Override
    public void r(u3.b_2 result) {
        ((v3.h_2) data).r(result);
    }

    @Override
    public void onFinish() {
        MainActivity mainActivity = ((MainCameraClickListener) data).activity;
        mainActivity.adState = 3;
        MainActivity.handleAdState(mainActivity);
    }

    @Override
    public void d(int id, long start) {
        // Elapsed milliseconds, for example start 1000 and now 1250 give 250.
        long currentTimeMillis = System.currentTimeMillis() - start;
        ((zzi) data).h.d(id, currentTimeMillis);
    }

    @Override
    public void h(int id, String eventName, long start) {
        long currentTimeMillis = System.currentTimeMillis() - start;
        ((zzi) data).h.e(id, currentTimeMillis, null, null, eventName);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 i(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) data, uri, 1);
    }

    @Override
    public Object j() {
        a0.c_2 source = (a0.c_2) data;
        return new g2.m_2((b.a_2) source.c, (i0.c_2) source.d);
    }

    @Override
    public com.bumptech.glide.load.data.k_2 l(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 1);
    }

    @Override
    public k2.w_2 s(b0_2 factories) {
        // Kind 13 loads from assets, kind 16 from resources through the Uri to InputStream loader,
        // other kinds fall back to g0_2.
        switch (this.kind) {
            case 13:
                return new k2.b_2((AssetManager) data, this);
            case 16:
                return new k_2((Resources) data, factories.b(Uri.class, InputStream.class));
            default:
                return new g0_2(this);
        }
    }

    /**
     * position indexes the first Datum's product details. An empty list or an out-of-range
     * position throws. Each URL is base, imagePath, name and ".png". Target flag 1 receives the
     * image, flag 0 the mask.
     */
    @Override
    public void loadProductImages(int position) {
        DripActivity dripActivity = (DripActivity) data;
        String image = ((Details) ((Datum) dripActivity.frontRing.getData().get(0)).getProductDetails().get(position)).getImage();
        String mask = ((Details) ((Datum) dripActivity.frontRing.getData().get(0)).getProductDetails().get(position)).getMask();
        int configValue = AppConstants.value;
        String imagePath = AppState.imagePath;
        StringBuilder imageUrl = new StringBuilder("https://i.postimg.cc");
        imageUrl.append(imagePath);
        imageUrl.append(image);
        imageUrl.append(".png");

        dripActivity.getClass();
        com.bumptech.glide.m_2 imageRequest = com.bumptech.glide.b_2.b(dripActivity).c(dripActivity).i().J(imageUrl.toString());
        imageRequest.I(new DripImageTarget(dripActivity, 1), imageRequest);

        StringBuilder maskUrl = new StringBuilder("https://i.postimg.cc");
        maskUrl.append(imagePath);
        maskUrl.append(mask);
        maskUrl.append(".png");
        dripActivity.getClass();
        com.bumptech.glide.m_2 maskRequest = com.bumptech.glide.b_2.b(dripActivity).c(dripActivity).i().J(maskUrl.toString());
        maskRequest.I(new DripImageTarget(dripActivity, 0), maskRequest);
    }

    /**
     * Reads at an absolute index. With limit 10 and position 0, index 8 reads bytes 8 and 9, and
     * index 9 returns -1. That is the same value as bytes FF FF, and a negative index throws.
     */
    public short readShort(int index) {
        return (((ByteBuffer) data).remaining() - index >= 2
            ? 1
            : 0) != 0 ? ((ByteBuffer) data).getShort(
            index) : (short) -1;
    }
}
