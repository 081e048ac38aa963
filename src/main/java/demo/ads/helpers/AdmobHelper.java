/*
 * Holds the static ad state that AdManager reads, meaning the SharedPreferences handle and the ad
 * unit id strings. It also provides many unrelated callbacks, each chosen by one of the interfaces
 * it implements. These include Tink key and parameter serialization, a CardView padding update, a
 * text-direction scan, building a media3 video frame processor factory by reflection, and small
 * logging or pass-through hooks. The class has no instance fields, so its many instances differ
 * only in identity.
 */
package demo.ads.helpers;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.ab0;
import com.google.android.gms.internal.ads.b3_2;
import com.google.android.gms.internal.ads.b91;
import com.google.android.gms.internal.ads.ba1;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.c30;
import com.google.android.gms.internal.ads.c91;
import com.google.android.gms.internal.ads.ce1;
import com.google.android.gms.internal.ads.d91;
import com.google.android.gms.internal.ads.da1;
import com.google.android.gms.internal.ads.di0;
import com.google.android.gms.internal.ads.dq;
import com.google.android.gms.internal.ads.e50;
import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.f91;
import com.google.android.gms.internal.ads.fq;
import com.google.android.gms.internal.ads.g01;
import com.google.android.gms.internal.ads.g81;
import com.google.android.gms.internal.ads.gb1;
import com.google.android.gms.internal.ads.h81;
import com.google.android.gms.internal.ads.h91;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.i81;
import com.google.android.gms.internal.ads.jp1;
import com.google.android.gms.internal.ads.k61;
import com.google.android.gms.internal.ads.k81;
import com.google.android.gms.internal.ads.l61;
import com.google.android.gms.internal.ads.m70;
import com.google.android.gms.internal.ads.mb1;
import com.google.android.gms.internal.ads.nb1;
import com.google.android.gms.internal.ads.nu0;
import com.google.android.gms.internal.ads.p81;
import com.google.android.gms.internal.ads.p_2;
import com.google.android.gms.internal.ads.q81;
import com.google.android.gms.internal.ads.qe1;
import com.google.android.gms.internal.ads.r91;
import com.google.android.gms.internal.ads.rn0;
import com.google.android.gms.internal.ads.rq0;
import com.google.android.gms.internal.ads.s81;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.t_2;
import com.google.android.gms.internal.ads.u71;
import com.google.android.gms.internal.ads.vd1;
import com.google.android.gms.internal.ads.wu0;
import com.google.android.gms.internal.ads.z91;
import com.google.android.play.core.assetpacks.r1_2;

import e2.n_2;

import g2.e0_2;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.u_2;

import l4.o_2;

import n2.d0_2;

import okhttp3.k0_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.OperationHolder;

public final class AdmobHelper implements ev, t_2, m70, OnUserEarnedRewardListener, nu0, c30, di0, l4.a_2, u71, i81, k81, g81, jp1,
        g01, q5.a_2, h0.f_2, retrofit2.j_2, kotlin.coroutines.j_2, q2.a_2 {
  public static     AdmobHelper instance;
  /**
   * Null until initPreferences runs; AdManager checks it for null before reading "ads".
   */
  public static     SharedPreferences prefs;
  /**
   * AdManager reads these ids when each request is made, so a value assigned before a load is used
   * by that load.
   */
  public static     String           bannerAdUnitId      = "";
  public static     String           rewardedAdUnitId    = "";
  public static     String           interstitialAdUnitId = "";
  public static     String           appOpenAdUnitId      = "";

  /**
   * Twenty-one separate instances; with no instance state they behave alike and differ only as
   * distinct objects.
   */
  public static final AdmobHelper sentinelG = new AdmobHelper();
  public static final AdmobHelper sentinelH = new AdmobHelper();
  public static final AdmobHelper sentinelI = new AdmobHelper();
  public static final AdmobHelper sentinelV = new AdmobHelper();
  public static final AdmobHelper sentinelW = new AdmobHelper();
  public static final AdmobHelper sentinelX = new AdmobHelper();
  public static final AdmobHelper sentinelY = new AdmobHelper();
  public static final AdmobHelper sentinelZ = new AdmobHelper();
  public static final AdmobHelper sentinelA = new AdmobHelper();
  public static final AdmobHelper sentinelB = new AdmobHelper();
  public static final AdmobHelper sentinelC = new AdmobHelper();
  public static final AdmobHelper sentinelD = new AdmobHelper();
  public static final AdmobHelper sentinelE = new AdmobHelper();
  public static final AdmobHelper sentinelF = new AdmobHelper();
  public static final AdmobHelper sentinelGG = new AdmobHelper();
  public static final AdmobHelper sentinelHH = new AdmobHelper();
  public static final AdmobHelper sentinelII = new AdmobHelper();
  public static final AdmobHelper sentinelJ = new AdmobHelper();
  public static final AdmobHelper sentinelK = new AdmobHelper();
  public static final AdmobHelper sentinelL = new AdmobHelper();
  public static final AdmobHelper sentinelM = new AdmobHelper();

  /**
   * Synchronized on the class, so concurrent first calls create only one instance; mode 0 is
   * Context.MODE_PRIVATE.
   */
  public static synchronized void initPreferences(Activity activity) {
    prefs = activity.getSharedPreferences("AdmobPref", 0);
    prefs.edit();

    if (instance == null) {
      instance = new AdmobHelper();
    }
  }

  public static final d0_2 lookupTable = new d0_2(13);

  @Override
  public final p_2[] c(Uri uri, Map map) {
    int flags = s_2.a;
    AtomicInteger counter = hx.G;
    return new p_2[]{new b3_2(), new c2_2()};
  }

  @Override
  public final q81 f(b4.a_2 parameters) throws GeneralSecurityException {
    c91 cmacParameters = (c91) parameters;
    h81 serializer = d91.a;
    mb1 templateBuilder = nb1.x();
    templateBuilder.k("type.googleapis.com/google.crypto.tink.AesCmacKey");
    ce1 formatBuilder = z91.y();
    ce1 paramsBuilder = ba1.y();
    int tagSize = cmacParameters.y;
    paramsBuilder.i();
    ba1.B((ba1) paramsBuilder.b, tagSize);
    ba1 cmacParams = (ba1) paramsBuilder.f();
    formatBuilder.i();
    z91.D((z91) formatBuilder.b, cmacParams);
    formatBuilder.i();
    z91.C((z91) formatBuilder.b, cmacParameters.x);
    templateBuilder.l(((z91) formatBuilder.f()).b());
    b91 tinkVariant = b91.b;
    b91 variant = cmacParameters.z;
    ec1 outputPrefix;
    // The variant is compared against four known constants in turn (TINK, CRUNCHY, RAW, LEGACY);
    // any other variant throws GeneralSecurityException naming it, and no template is returned.
    if (tinkVariant.equals(variant)) {
      outputPrefix = ec1.TINK;
    } else if (b91.c.equals(variant)) {
      outputPrefix = ec1.CRUNCHY;
    } else if (b91.e.equals(variant)) {
      outputPrefix = ec1.RAW;
    } else {
      if (!b91.d.equals(variant)) {
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
      }
      outputPrefix = ec1.LEGACY;
    }

    templateBuilder.j(outputPrefix);
    return q81.a((nb1) templateBuilder.f());
  }

  @Override
  public final Object g(Object response) {
    return Boolean.valueOf(((k0_2) response).k());
  }

  /**
   * Passes the new maximum elevation and the host CardView's compat-padding and corner-overlap
   * flags to the background drawable in holder.payload. It redraws only if one of the three
   * changed, then recomputes the holder's padding.
   */
  public void h(OperationHolder holder, float maxElevation) {
    m.a_2 background = (m.a_2) (Drawable) holder.payload;
    boolean useCompatPadding = ((CardView) holder.host).getUseCompatPadding();
    boolean preventCornerOverlap = ((CardView) holder.host).getPreventCornerOverlap();
    if (maxElevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
      background.e = maxElevation;
      background.f = useCompatPadding;
      background.g = preventCornerOverlap;
      background.c(null);
      background.invalidateSelf();
    }

    // Without compat padding the padding is zero on all sides. Otherwise the horizontal value is
    // the elevation, plus (1 - m.b_2.a) times the radius when corner overlap is prevented, rounded
    // up. For example, elevation 4.2 with overlap allowed gives 5 on each side.
    if (!((CardView) holder.host).getUseCompatPadding()) {
      holder.setPadding(0, 0, 0, 0);
    } else {
      m.a_2 drawable = (m.a_2) (Drawable) holder.payload;
      float elevation = drawable.e;
      float radius = drawable.a;
      float horizontal;
      if (((CardView) holder.host).getPreventCornerOverlap()) {
        horizontal = (float) ((1.0 - m.b_2.a) * radius + elevation);
      } else {
        horizontal = elevation;
      }
      int horizontalPadding = (int) Math.ceil(horizontal);
      // The vertical value uses the same elevation, radius and flag, and is rounded up the same
      // way, so both axes are whole pixels no smaller than the computed value.
      int verticalPadding = (int) Math.ceil(m.b_2.a(elevation, radius, ((CardView) holder.host).getPreventCornerOverlap()));
      holder.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }
  }

  @Override
  public final f.a_2 i(s81 serialization) throws GeneralSecurityException {
    p81 protoKey = (p81) serialization;
    h81 serializer = l61.a;
    if (!protoKey.a.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
      throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
    }
    try {
      if (false) {
        throw (qe1) null;
      }
      da1 key = da1.A(protoKey.c, vd1.c);
      if (key.x() != 0) {
        throw new GeneralSecurityException("Only version 0 keys are accepted");
      }
      if (key.B().x() != 0) {
        throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
      }
      if (key.C().x() != 0) {
        throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
      }
      // The parameters come from the inner AES-CTR and HMAC entries plus the hash and the output
      // prefix. The finished key then carries both inner key byte arrays and protoKey.f.
      rn0 parametersBuilder = new rn0(0);
      parametersBuilder.e(key.B().D().g());
      parametersBuilder.h(key.C().D().g());
      parametersBuilder.i(key.B().C().x());
      parametersBuilder.k(key.C().C().x());
      parametersBuilder.e = l61.b(key.C().C().C());
      parametersBuilder.f = l61.a(protoKey.e);
      k61 parameters = parametersBuilder.o();
      fq keyBuilder = new fq((dq) null);
      keyBuilder.b = parameters;
      keyBuilder.c = rq0.d(key.B().D().b());
      keyBuilder.d = rq0.d(key.C().D().b());
      keyBuilder.e = protoKey.f;
      return keyBuilder.a0();
    } catch (qe1 exception) {
      throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
    }
  }

  @Override
  public final b4.a_2 j(q81 serialization) throws GeneralSecurityException {
    h81 serializer = r91.a;
    nb1 template = serialization.b;
    if (!template.D().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
      throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseParameters: "
              .concat(String.valueOf(template.D())));
    }
    gb1 format;
    try {
      if (false) {
        throw (qe1) null;
      }
      format = gb1.C(template.C(), vd1.c);
    } catch (qe1 exception) {
      throw new GeneralSecurityException("Parsing HmacParameters failed: ", exception);
    }

    if (format.y() != 0) {
      throw new GeneralSecurityException(androidx.privacysandbox.ads.adservices.java.internal.a_2.i("Parsing HmacParameters failed: unknown Version ",
              format.y()));
    }
    fq parametersBuilder = new fq((androidx.privacysandbox.ads.adservices.java.internal.a_2) null);
    // The builder takes its first three fields from the parsed format and the output prefix from
    // the template itself.
    parametersBuilder.b = format.x();
    parametersBuilder.c = format.D().x();
    parametersBuilder.d = r91.b(format.D().C());
    parametersBuilder.e = r91.a(template.B());
    return parametersBuilder.d0();
  }

  @Override
  public final zzdq zza_6() {
    return null;
  }

  @Override
  public final void zza_3() {
  }

  /**
   * Looks the builder class up by name at run time. A missing class, a missing no-argument
   * constructor or a failed build all come back as IllegalStateException.
   */
  @Override
  public final Object zza_4() {
    Object factory;
    try {
      Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
      Object builder = builderClass.getConstructor().newInstance();
      factory = builderClass.getMethod("build").invoke(builder);
    } catch (Exception exception) {
      throw new IllegalStateException(exception);
    }

    // A null factory throws NullPointerException. A factory that is not an ab0 fails the cast, and
    // that failure is rethrown as IllegalStateException.
    if (factory == null) {
      throw new NullPointerException();
    } else {
      try {
        return (ab0) factory;
      } catch (Exception exception) {
        throw new IllegalStateException(exception);
      }
    }
  }

  @Override
  public final Object zza_5(Object input) throws JSONException {
    JSONObject signals = (JSONObject) input;
    zze.zza("Ad request signals:");
    zze.zza(signals.toString(2));
    return signals;
  }

  @Override
  public final void onFailure(Exception exception) {
    g5.i_2 logger = r1_2.e;
    String message = String.format("Could not sync active asset packs. %s", exception);
    Object[] args = new Object[0];
    logger.j(message, args);
  }

  @Override
  public final void zza(Object target) {
    ((e50) target).a(u_2.n0(11, null, null));
  }

  /**
   * Scans up to length characters, which must not exceed text.length(), and stops at the first one
   * that decides the direction. Left-to-right letters and LRE/LRO (0, 14, 15) give 1, and
   * right-to-left ones (1, 2, 16, 17) give 0. Any other character keeps the result at 2 and the
   * scan goes on.
   */
  @Override
  public final int a(CharSequence text, int length) {
    int end = length + 0;
    int result = 2;
    // Example: for "  ab" the two spaces leave the result at 2, then 'a' sets 1 and ends the loop;
    // empty text or a length of 0 returns 2.
    for (int index = 0; index < end && result == 2; index++) {
      byte directionality = Character.getDirectionality(text.charAt(index));
      h0.h_2 heuristic = h0.i_2.a;
      if (directionality != 0) {
        if (directionality == 1 || directionality == 2) {
          result = 0;
          continue;
        }
        switch (directionality) {
          case 14:
          case 15:
            break;
          case 16:
          case 17:
            result = 0;
            continue;
          default:
            result = 2;
            continue;
        }
      }
      result = 1;
    }
    return result;
  }

  @Override
  public final Object d(f.a_2 key) throws GeneralSecurityException {
    h91 parameters = (h91) key;
    return new f91(null);
  }

  @Override
  public final e0_2 e(e0_2 request, n_2 options) {
    return request;
  }

  /**
   * A new Handler is created on the given looper for each call, so messages are handled on that
   * looper's thread.
   */
  public final wu0 k(Looper looper, Handler.Callback callback) {
    Handler handler = new Handler(looper, callback);
    return new wu0(handler);
  }

  @Override
  public final Object m(o_2 source) {
    return source.b();
  }

  @Override
  public final void onUserEarnedReward(RewardItem rewardItem) {
  }

}
