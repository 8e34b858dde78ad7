/*
 * Gathers many separate helpers in one class, with the final int mode choosing the behaviour of
 * most interface methods and also acting as the minimum Android log level for the log methods. The
 * ad-launch path runs from launchOverlayIntent, which builds or picks an Intent, into
 * launchIntent, which opens it either through custom tabs or with a plain activity start and
 * reports the outcome to the click and overlay listeners. Other members fill a timing reporter
 * from a configuration, compare local and remote module versions, wrap registrar components with a
 * tracing factory, animate pager pages, and build collections or holders chosen by mode. The only
 * state is the mode field and the shared static instance.
 */
package app.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceResponse;

import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.cg0;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.e_2;
import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.go0;
import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.i60;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.lb;
import com.google.android.gms.internal.ads.lk;
import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.n_2;
import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.ob;
import com.google.android.gms.internal.ads.ok;
import com.google.android.gms.internal.ads.p_2;
import com.google.android.gms.internal.ads.pe;
import com.google.android.gms.internal.ads.q_2;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.qi;
import com.google.android.gms.internal.ads.rv;
import com.google.android.gms.internal.ads.tb;
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.ads.u_2;
import com.google.android.gms.internal.ads.z91;
import com.google.android.gms.internal.ads.zu;
import com.google.firebase.components.ComponentRegistrar;

import java.io.File;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import adsoverlay.ClickListener;
import adsoverlay.LaunchIntentInfo;
import adsoverlay.OverlayListener;
import adsutil.AdLog;
import adsutil.AdUtilities;
import components.ComponentDescriptor;
import modules.ModuleVersions;
import tracing.TracingFactory;
import versioning.VersionSelection;

public class AdsUtil implements e_2, q_2, k3_2, z91, ks, nk, ok, suppliers.ObjectSupplier, pager.PageAnimator,
        modules.ModuleVersionPolicy, components.RegistrarProcessor, collections.CollectionFactory, handlers.EventHandler {

    /**
     * Filled lazily by getInstance with mode 3, so the shared instance logs at debug level and
     * above.
     */
    public static AdsUtil instance;

    // Selects which behaviour this instance provides; also used as the minimum log level
    public final int mode;

    public AdsUtil(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 6 equals Log.ERROR, so a default instance lets only logError through, and every
     * mode-switched method takes its default branch.
     */
    public AdsUtil() {
        this.mode = 6;
    }

    public AdsUtil(int type, int logLevel) {
        this.mode = type;
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance and all
     * callers get the same object.
     */
    public static synchronized AdsUtil getInstance() {
        AdsUtil ads;
        if (instance == null) {
            instance = new AdsUtil(3);
        }
        ads = instance;
        return ads;
    }

    /**
     * Prints only when mode is at or below Log.DEBUG (3): with mode 3 all four log methods print,
     * with mode 6 only logError does, and above 6 none do. Only the first throwable is attached
     * and any further ones are ignored.
     */
    public void logDebug(String tag, String message, Throwable... errors) {
        if (mode <= Log.DEBUG) {
            if (errors.length >= 1) {
                Log.d(tag, message, errors[0]);
            } else {
                Log.d(tag, message);
            }

        }

    }

    /**
     * Threshold is Log.ERROR (6), the highest of the four, so this prints for any mode up to 6.
     */
    public void logError(String tag, String message, Throwable... errors) {
        if (mode <= Log.ERROR) {
            if (errors.length >= 1) {
                Log.e(tag, message, errors[0]);
            } else {
                Log.e(tag, message);
            }
        }
    }

    /**
     * Threshold is Log.INFO (4), so mode 5 or 6 suppresses it.
     */
    public void logInfo(String tag, String message, Throwable... errors) {
        if (mode <= Log.INFO) {
            if (errors.length >= 1) {
                Log.i(tag, message, errors[0]);
            } else {
                Log.i(tag, message);
            }

        }
    }

    /**
     * Threshold is Log.WARN (5), so only mode 6 and above suppress it.
     */
    public void logWarning(String tag, String message, Throwable... errors) {
        if (mode <= Log.WARN) {
            if (errors.length >= 1) {
                Log.w(tag, message, errors[0]);
            } else {
                Log.w(tag, message);
            }
        }
    }

    /**
     * Returns null instead of throwing, so callers must handle a missing manager.
     */
    public CookieManager getCookieManager(Context context) {
        // root and system processes get no cookie manager
        int myUid = android.os.Process.myUid();
        if (myUid == 0 || myUid == 1000) {
            return null;
        }
        // The sync manager is created for the context before the process-wide CookieManager is
        // fetched. Any throwable is logged and sent to the crash reporter under the
        // ApiLevelUtil.getCookieManager tag, and null is returned.
        try {
            CookieSyncManager.createInstance(context);
            return CookieManager.getInstance();
        } catch (Throwable t) {
            AdLog.error("Failed to obtain CookieManager.", t);
            adsinternal.AdsServices.INSTANCE.crashReporter.report("ApiLevelUtil.getCookieManager", t);
            return null;
        }
    }

    /**
     * Returns -1 for every argument, which is not read.
     */
    @Override
    public long a(p_2 statementClass) {
        return -1L;
    }

    /**
     * Casts the argument, so any non-JSONObject throws ClassCastException. Together with u, a
     * JSONObject passes through both unchanged.
     */
    @Override
    public JSONObject f_4(Object vertexType) {
        return ((JSONObject) vertexType);
    }

    /**
     * Identity mapping: the value comes back as given.
     */
    @Override
    public long p(long t) {
        return t;
    }

    /**
     * Builds a new u_2 on each call from the same fixed pair of values.
     */
    @Override
    public b0_2 b() {
        return new u_2(-9223372036854775807L, 0L);
    }

    @Override
    public Object u(JSONObject defaultLogin) {
        return defaultLogin;
    }


    /**
     * Does nothing for any offset.
     */
    @Override
    public void g(long initialPlaybackOffsetMs) {

    }

    /**
     * Only mode 1 accepts the call, as a no-op. Every other mode throws
     * UnsupportedOperationException.
     */
    @Override
    public void s(b0_2 playerState) {
        switch (mode) {
            case 1:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Every entry must be a ComponentDescriptor or the cast throws. The output list keeps the
     * registrar's order.
     */
    @Override
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        List result = new ArrayList<>();
        for (Object entry : componentRegistrar.getComponents()) {
            ComponentDescriptor component = (ComponentDescriptor) entry;
            final String libraryName = component.name;
            if (libraryName != null) {
                // named components are rebuilt around a wrapping factory
                TracingFactory factory = new TracingFactory(1, component, libraryName);
                // All fields except the factory are copied, so only creation goes through the
                // TracingFactory, which receives the original descriptor and name.
                component = new ComponentDescriptor(libraryName, component.providedInterfaces, component.dependencies,
                        component.instantiation, component.type, factory, component.publishedEvents);
            }
            // Components with a null name are added unchanged.
            result.add(component);
        }
        return result;
    }

    public WebResourceResponse createWebResourceResponse(String contentType, String encoding, int statusCode, String reasonPhrase, HashMap responseHeaders, InputStream inputStream) {
        return new WebResourceResponse(contentType, encoding, inputStream);
    }

    /**
     * Position is the page's offset from the centre in page widths: 0 is centred, -1 is one page
     * to the left, 1 one page to the right. Several modes call setTranslationX(-position * width)
     * to cancel the horizontal slide, so the page stays in place while it is rotated or scaled.
     * For example, width 400 at position 0.5 gives -200.
     */
    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        switch (mode) {
            // At position -0.25 the page is scaled to 0.75 and rotated 90 degrees, and at +0.25 it
            // is rotated -90. Beyond half a page it is GONE.
            case 17: {
                page.setTranslationX(-position * pageWidth);
                if (Math.abs(position) <= 0.5) {
                    page.setVisibility(View.VISIBLE);
                    page.setScaleX(1 - Math.abs(position));
                    page.setScaleY(1 - Math.abs(position));
                } else if (Math.abs(position) > 0.5) {
                    page.setVisibility(View.GONE);
                }

                if (position < -1) { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    page.setAlpha(0f);
                } else if (position <= 0) { // [-1,0]
                    page.setAlpha(1f);
                    page.setRotation(360 * Math.abs(position));
                } else if (position <= 1) { // (0,1]
                    page.setAlpha(1f);
                    page.setRotation(-360 * Math.abs(position));
                } else { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    page.setAlpha(0f);
                }
                break;
            }
            case 18: {
                // The camera distance is raised so the Y rotation does not look strongly
                // distorted. A left page pivots on its right edge and a right page on its left
                // edge, so at -0.5 it turns 45 degrees about the shared edge.
                page.setCameraDistance(20000);

                if (position < -1) { // [-Infinity,-1)
                    page.setAlpha(0f);
                } else if (position <= 0) { // [-1,0]
                    page.setAlpha(1f);
                    page.setPivotX(pageWidth);
                    page.setRotationY(90 * Math.abs(position));
                } else if (position <= 1) { // (0,1]
                    page.setAlpha(1f);
                    page.setPivotX(0);
                    page.setRotationY(-90 * Math.abs(position));
                } else { // (1,+Infinity]
                    page.setAlpha(0f);
                }
                break;
            }
            // Same hinge as mode 18 with the rotation sign reversed.
            case 19: {
                if (position < -1) { // [-Infinity,-1)
                    page.setAlpha(0f);
                } else if (position <= 0) { // [-1,0]
                    page.setAlpha(1f);
                    page.setPivotX(pageWidth);
                    page.setRotationY(-90 * Math.abs(position));
                } else if (position <= 1) { // (0,1]
                    page.setAlpha(1f);
                    page.setPivotX(0);
                    page.setRotationY(90 * Math.abs(position));
                } else { // (1,+Infinity]
                    page.setAlpha(0f);
                }

                // Holds for every |position| up to 1, so height shrinks with distance down to a
                // floor of 0.4: 0.3 gives 0.7 and 0.8 gives 0.4.
                if (Math.abs(position) <= 0.5 || Math.abs(position) <= 1) {
                    page.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
                }
                break;
            }
            case 20: {
                if (position < -1) { // [-Infinity,-1)
                    page.setAlpha(0f);
                } else if (position <= 0) { // [-1,0]
                    page.setAlpha(1f);
                    page.setPivotX(pageWidth);
                    page.setRotationY(-90 * Math.abs(position));
                } else if (position <= 1) { // (0,1]
                    page.setAlpha(1f);
                    page.setPivotX(0);
                    page.setRotationY(90 * Math.abs(position));
                } else { // (1,+Infinity]
                    page.setAlpha(0f);
                }

                // Height dips and then recovers: |position| 0.3 gives 0.7, 0.5 gives 0.5, 0.7
                // gives 0.7, and 1 returns to full height.
                if (Math.abs(position) <= 0.5) {
                    page.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
                } else if (Math.abs(position) <= 1) {
                    page.setScaleY(Math.max(0.4f, Math.abs(position)));
                }
                break;
            }
            case 21: {
                page.setTranslationX(-position * pageWidth);

                // Pages more than one width away are hidden.
                if (position < -1 || position > 1) {
                    page.setAlpha(0f);
                } else if (position <= 0 || position <= 1) {
                    // Fade relative to the distance from the center
                    page.setAlpha(position <= 0 ? position + 1 : 1 - position);
                } else if (position == 0) {
                    page.setAlpha(1f);
                }
                break;
            }
            case 22: {
                page.setTranslationX(-position * pageWidth);
                // Strict comparisons here, so at exactly 0.5 the visibility is left as it was.
                if (Math.abs(position) < 0.5) {
                    page.setVisibility(View.VISIBLE);
                    page.setScaleX(1 - Math.abs(position));
                    page.setScaleY(1 - Math.abs(position));
                } else if (Math.abs(position) > 0.5) {
                    page.setVisibility(View.GONE);
                }

                if (position < -1) { // [-Infinity,-1)
                    page.setAlpha(0f);
                } else if (position <= 0) { // [-1,0]
                    page.setAlpha(1f);
                    float abs = Math.abs(position);
                    // The seventh power keeps the spin slow near the centre and fast near the
                    // edge: |position| 0.5 gives 1/128 × 36000 = 281.25 degrees, and 1 gives
                    // 36000.
                    page.setRotation(abs * abs * abs * abs * abs * abs * abs * 36000);
                } else if (position <= 1) { // (0,1]
                    page.setAlpha(1f);
                    float abs = Math.abs(position);
                    page.setRotation(abs * abs * abs * abs * abs * abs * abs * -36000);
                } else { // (1,+Infinity]
                    page.setAlpha(0f);
                }
                break;
            }
            // Only pages within half a width are VISIBLE, and others become INVISIBLE but keep
            // their layout space.
            case 23: {
                page.setTranslationX(-position * pageWidth);
                page.setCameraDistance(20000);

                if (position < 0.5 && position > -0.5) {
                    page.setVisibility(View.VISIBLE);
                } else {
                    page.setVisibility(View.INVISIBLE);
                }

                if (position < -1) { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    page.setAlpha(0f);
                } else if (position <= 0) { // [-1,0]
                    page.setAlpha(1f);
                    // 180 × (2 - |position|) sweeps from 360 degrees when centred to 180 one page
                    // away.
                    page.setRotationX(180 * (1 - Math.abs(position) + 1));
                    // Logged at error level on every frame, whatever the mode threshold says.
                    Log.e("HORIZONTAL", "position <= 0     " + (180 * (1 - Math.abs(position) + 1)));
                } else if (position <= 1) { // (0,1]
                    page.setAlpha(1f);
                    page.setRotationX(-180 * (1 - Math.abs(position) + 1));
                    Log.e("HORIZONTAL", "position <= 1     " + (-180 * (1 - Math.abs(position) + 1)));
                } else { // (1,+Infinity]
                    page.setAlpha(0f);
                }

                break;
            }
            // Leaves the page untouched, so it slides normally.
            case 24:
                break;
            // At position -0.25 the page is scaled to 0.75, lifted 250 pixels, and turned 1080 ×
            // 1.75 = 1890 degrees about X. The scale never drops below 0.4.
            case 25: {
                page.setTranslationX(-position * pageWidth);
                page.setCameraDistance(20000);
                if (position < 0.5 && position > -0.5) {
                    page.setVisibility(View.VISIBLE);
                } else {
                    page.setVisibility(View.INVISIBLE);
                }

                if (position < -1) { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    page.setAlpha(0f);
                } else if (position <= 0) { // [-1,0]
                    page.setAlpha(1f);
                    page.setScaleX(Math.max(0.4f, 1 - Math.abs(position)));
                    page.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
                    page.setRotationX(1080 * (1 - Math.abs(position) + 1));
                    page.setTranslationY(-1000 * Math.abs(position));
                } else if (position <= 1) { // (0,1]
                    page.setAlpha(1f);
                    page.setScaleX(Math.max(0.4f, 1 - Math.abs(position)));
                    page.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
                    page.setRotationX(-1080 * (1 - Math.abs(position) + 1));
                    page.setTranslationY(-1000 * Math.abs(position));
                } else { // (1,+Infinity]
                    page.setAlpha(0f);
                }

                break;
            }
            // Same flip as mode 23 but with a very large camera distance, which flattens the
            // perspective of the X rotation, and with no logging.
            default: {
                page.setTranslationX(-position * pageWidth);
                page.setCameraDistance(1e9f);
                if (position < 0.5 && position > -0.5) {
                    page.setVisibility(View.VISIBLE);
                } else {
                    page.setVisibility(View.INVISIBLE);
                }

                if (position < -1) { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    page.setAlpha(0f);
                } else if (position <= 0) { // [-1,0]
                    page.setAlpha(1f);
                    page.setRotationX(180 * (1 - Math.abs(position) + 1));
                } else if (position <= 1) { // (0,1]
                    page.setAlpha(1f);
                    page.setRotationX(-180 * (1 - Math.abs(position) + 1));
                } else { // (1,+Infinity]
                    page.setAlpha(0f);
                }
                break;
            }
        }
    }

    public int getSourceType() {
        return 1;
    }


    public fv createRequestHandler(zu servletWrapper, tb response, boolean client, cg0 iExtension) {
        return new fv(servletWrapper, response, client, iExtension, 0);
    }


    /**
     * Casts to lk. Each stored name and handler pair is passed to the session's r.e, which the log
     * describes as unregistering.
     */
    @Override
    public void e(Object webView) {
        AdLog.debug("Ending javascript session.");
        lk jsclSession = (lk) webView;
        HashSet<AbstractMap.SimpleEntry<String, qi>> eventHandlers = jsclSession.s;
        Iterator<AbstractMap.SimpleEntry<String, qi>> it = eventHandlers.iterator();
        while (it.hasNext()) {
            AbstractMap.SimpleEntry<String, qi> entry = it.next();
            AdLog.debug("Unregistering eventhandler: " + entry.getValue().toString());
            jsclSession.r.e((String) entry.getKey(), (qi) entry.getValue());
        }
        // Cleared after the loop, not during iteration, so the iterator is never invalidated, and
        // a later call finds nothing left to unregister.
        eventHandlers.clear();
    }

    public boolean isConfigChangeHandled(Activity activity, Configuration configuration) {
        return false;
    }

    /**
     * No component is set, so the system resolves the target by action alone. The extras carry the
     * activity's package name and uid.
     */
    public Intent createNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;

    }

    public void onActivityReady(Activity activity) {

    }

    /**
     * Both checks run before any field is assigned, so a missing context or empty version leaves
     * timingInfo unchanged.
     */
    public static final void fillCsiConfig(csi.CsiReporter timingInfo, go0 csiInfo) {
        if ((Context) csiInfo.t == null) {
            throw new IllegalArgumentException("Context can't be null. Please set up context in CsiConfiguration.");
        }
        if (TextUtils.isEmpty((String) csiInfo.u)) {
            throw new IllegalArgumentException("AfmaVersion can't be null or empty. Please set up afmaVersion in CsiConfiguration.");
        }
        Context context = (Context) csiInfo.t;
        String afmaVersion = (String) csiInfo.u;
        String adFormat = (String) csiInfo.r;
        Map extras = (Map) csiInfo.s;
        timingInfo.context = context;
        timingInfo.afmaVersion = afmaVersion;
        timingInfo.adFormat = adFormat;

        // The AtomicBoolean is stored on the reporter before it is set, so the reporter holds the
        // same object that receives the flag value from jf.c.m().
        AtomicBoolean fileLogging = new AtomicBoolean(false);
        timingInfo.fileLoggingEnabled = fileLogging;
        fileLogging.set((Boolean) jf.c.m());
        // The log file is only assigned when logging is enabled and external storage is available.
        // Otherwise logFile keeps its prior value.
        if (((AtomicBoolean) timingInfo.fileLoggingEnabled).get()) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            if (externalStorageDirectory != null) {
                timingInfo.logFile = new File(externalStorageDirectory, "sdk_csi_data.txt");
            }
        }
        // Keys and values are cast to String, so other types throw, and a null extras map throws
        // NullPointerException. The LinkedHashMap keeps the extras' order.
        for (Object o : extras.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            ((LinkedHashMap) timingInfo.parameters).put((String) entry.getKey(), (String) entry.getValue());
        }
        // Queued only after context, version, format and parameters are filled, so the task sees
        // them set.
        gs.a.execute(new e8(8, timingInfo));

        // Two shared policy objects are assigned: "action" and "ad_format" share qe.b, and "e"
        // gets qe.c.
        Map keyPolicies = (Map) timingInfo.keyPolicies;
        pe policy = qe.b;
        keyPolicies.put("action", policy);
        keyPolicies.put("ad_format", policy);
        keyPolicies.put("e", qe.c);
    }

    /**
     * Mode 1 creates a new single-thread executor on each call, so every result owns its own
     * thread. Mode 2 always returns the same shared DefaultValues object.
     */
    @Override
    public Object createForType() {
        switch (mode) {
            case 1:
                return new executors.ExecutorHolder(1, Executors.newSingleThreadExecutor());
            case 2:
                return defaults.DefaultValues.INSTANCE;
            default:
                return new holders.ValueHolder(1);
        }
    }

    /**
     * Empties the list passed in; a non-List argument throws ClassCastException.
     */
    @Override
    public void h(Object list) {
        ((List) list).clear();
    }

    /**
     * As with s, only mode 1 returns quietly and every other mode throws.
     */
    @Override
    public void m() {
        switch (mode) {
            case 1:
                return;
            default:
                throw new UnsupportedOperationException();
        }

    }

    /**
     * A new instance on each call. Mode 0 and 1 give sorted collections, so their elements must be
     * mutually comparable. Any other mode gives an ArrayList.
     */
    @Override
    public Object createCollection() {
        switch (mode) {
            case 0:
                return new TreeMap();
            case 1:
                return new TreeSet();
            default:
                return new ArrayList();
        }
    }

    /**
     * Both size arguments are ignored. Mode 1 yields a new n_2 and every other mode throws.
     */
    @Override
    public e0_2 o(int cacheSizeElements, int cacheSizeBytes) {
        switch (mode) {
            case 1:
                return new n_2();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Selection 1 picks the remote version, -1 the local one, and 0 neither. Version 0 means none
     * was found.
     */
    @Override
    public VersionSelection compareAvailability(Context context, String packageName, ModuleVersions googlePlayServicesUtilSplit) {
        VersionSelection availability = new VersionSelection();
        switch (mode) {
            // Remote is checked first. If it is nonzero, local is never queried. If both are 0,
            // selection is never assigned and keeps VersionSelection's default.
            case 9:
                if ((availability.remoteVersion = googlePlayServicesUtilSplit.getRemoteVersion(context, packageName, true)) != 0) {
                    availability.selection = 1;
                } else {
                    if ((availability.localVersion = googlePlayServicesUtilSplit.getLocalVersion(context, packageName)) != 0) {
                        availability.selection = -1;
                    }
                }
                return availability;
            // Only the remote version is consulted, and local stays unset.
            case 10:
                if ((availability.remoteVersion = googlePlayServicesUtilSplit.getRemoteVersion(context, packageName, false)) == 0) {
                    availability.selection = 0;
                } else {
                    availability.selection = 1;
                }
                return availability;
            // The remote lookup's flag is true only when no local version exists. Ties go local:
            // local 5 and remote 5 give -1, local 0 and remote 3 give 1.
            case 11: {
                boolean noLocalVersion = true;
                if ((availability.localVersion = googlePlayServicesUtilSplit.getLocalVersion(context, packageName)) != 0) {
                    noLocalVersion = false;
                }
                availability.remoteVersion = googlePlayServicesUtilSplit.getRemoteVersion(context, packageName, noLocalVersion);

                int localVersion = availability.localVersion;
                int remoteVersion = availability.remoteVersion;
                if (localVersion == 0 && remoteVersion == 0) {
                    availability.selection = 0;
                } else if (localVersion < remoteVersion) {
                    availability.selection = 1;
                } else {
                    availability.selection = -1;
                }

                return availability;
            }
            // Same as mode 11 except ties go remote: local 5 and remote 5 give 1, local 7 and
            // remote 0 give -1.
            default: {
                boolean noLocalVersion = true;
                if ((availability.localVersion = googlePlayServicesUtilSplit.getLocalVersion(context, packageName)) != 0) {
                    noLocalVersion = false;
                }
                availability.remoteVersion = googlePlayServicesUtilSplit.getRemoteVersion(context, packageName, noLocalVersion);

                int localVersion = availability.localVersion;
                int remoteVersion = availability.remoteVersion;
                if (localVersion == 0 && remoteVersion == 0) {
                    availability.selection = 0;
                } else if (remoteVersion >= localVersion) {
                    availability.selection = 1;
                } else {
                    availability.selection = -1;
                }

                return availability;
            }
        }
    }

    /**
     * When useClientJar is true, the intent's data Uri is opened through custom tabs. Otherwise
     * the intent is started directly. Exceptions other than ActivityNotFoundException propagate.
     */
    public static final boolean launchIntent(Context context, Intent intent, ClickListener adClickListener, OverlayListener adOverlayListener, boolean useClientJar) {
        if (useClientJar) {
            Uri uri = intent.getData();
            int result;
            try {
                // getClass() throws NullPointerException if utilities is null, before anything is
                // opened.
                adsinternal.AdsServices.INSTANCE.utilities.getClass();
                result = AdUtilities.openInCustomTabs(context, uri);
                // The click listener fires only when opening did not throw.
                if (adClickListener != null) {
                    adClickListener.onClick();
                }
            } catch (ActivityNotFoundException e) {
                AdLog.warn(e.getMessage());
                // A missing activity becomes result 6, so the overlay listener always receives a
                // value and the method returns false.
                result = 6;
            }
            if (adOverlayListener != null) {
                adOverlayListener.onCustomTabsResult(result);
            }
            return result == 5;
        }
        // On success the click listener is called, then the overlay listener with true. On failure
        // only the overlay listener hears about it, with false.
        try {
            String valueOf = String.valueOf(intent.toURI());
            AdLog.debug(valueOf.length() != 0 ? "Launching an intent: ".concat(valueOf) : new String("Launching an intent: "));
            adsinternal.AdsServices.INSTANCE.utilities.getClass();
            AdUtilities.startActivity(context, intent);
            if (adClickListener != null) {
                adClickListener.onClick();
            }
            if (adOverlayListener != null) {
                adOverlayListener.onIntentLaunched(true);
            }
            return true;
        } catch (ActivityNotFoundException e2) {
            AdLog.warn(e2.getMessage());
            if (adOverlayListener != null) {
                adOverlayListener.onIntentLaunched(false);
            }
            return false;
        }
    }

    /**
     * A ready-made intent is launched as given. Otherwise a VIEW intent is built from the info's
     * URL, MIME type, package, component and flags. Each missing URL or malformed component
     * returns false without launching.
     */
    public static final boolean launchOverlayIntent(Context context, LaunchIntentInfo adLauncherIntentInfo, ClickListener adClickListener, OverlayListener adOverlayListener) {
        if (adLauncherIntentInfo == null) {
            AdLog.warn("No intent data for launcher overlay.");
            return false;
        }
        // Runs before any intent is chosen, including the ready-made one.
        ne.a(context);
        boolean useClientJar = adLauncherIntentInfo.useCustomTabs;
        Intent intent = adLauncherIntentInfo.intent;
        if (intent != null) {
            return launchIntent(context, intent, adClickListener, adOverlayListener, useClientJar);
        }
        Intent intent2 = new Intent();
        if (TextUtils.isEmpty(adLauncherIntentInfo.url)) {
            AdLog.warn("Open GMSG did not contain a URL.");
            return false;
        }
        // setDataAndType sets both fields together. setData alone is used when no MIME type is
        // given.
        if (TextUtils.isEmpty(adLauncherIntentInfo.mimeType)) {
            intent2.setData(Uri.parse(adLauncherIntentInfo.url));
        } else {
            intent2.setDataAndType(Uri.parse(adLauncherIntentInfo.url), adLauncherIntentInfo.mimeType);
        }
        intent2.setAction("android.intent.action.VIEW");
        if (!TextUtils.isEmpty(adLauncherIntentInfo.packageName)) {
            intent2.setPackage(adLauncherIntentInfo.packageName);
        }
        if (!TextUtils.isEmpty(adLauncherIntentInfo.componentName)) {
            // The limit of 2 splits only on the first slash: "pkg/pkg.Main" gives package "pkg"
            // and class "pkg.Main", and "a/b/c" gives "a" and "b/c". A value without a slash
            // aborts the launch.
            String[] split = adLauncherIntentInfo.componentName.split("/", 2);
            if (split.length < 2) {
                String valueOf = String.valueOf(adLauncherIntentInfo.componentName);
                AdLog.warn(valueOf.length() != 0 ? "Could not parse component name from open GMSG: ".concat(valueOf) : new String("Could not parse component name from open GMSG: "));
                return false;
            }
            intent2.setClassName(split[0], split[1]);
        }
        // Flags are parsed as a decimal int. An unparseable string is logged and adds 0, which
        // changes nothing.
        String str = adLauncherIntentInfo.intentFlags;
        if (!TextUtils.isEmpty(str)) {
            int i = 0;
            try {
                i = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                AdLog.warn("Could not parse intent flags.");
            }
            intent2.addFlags(i);
        }
        // Two client flags are checked in order. When L3 is set, K3 is not consulted.
        if (((Boolean) adsclient.ClientSettings.INSTANCE.flags.get(ne.L3)).booleanValue()) {
            intent2.addFlags(268435456);
            intent2.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else if (((Boolean) adsclient.ClientSettings.INSTANCE.flags.get(ne.K3)).booleanValue()) {
            adsinternal.AdsServices.INSTANCE.utilities.getClass();
            AdUtilities.addCustomTabsExtras(context, intent2);
        }
        return launchIntent(context, intent2, adClickListener, adOverlayListener, useClientJar);
    }

    /**
     * A thread without a Looper gets null from myLooper, so the result is false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Builds the loader around the future, wires the callback objects to both, then connects a
     * client on the looper from AdsServices and returns the loader at once, before the connection
     * completes.
     */
    public static final ob buildLoader(Context context, mb listener) {
        u5_2 future = new u5_2(context);
        ob loader = new ob(future);
        rv connectionCallbacks = new rv(future, listener, loader, 2, 0);
        i60 failureListener = new i60(future, loader, 6);
        // The client is stored in future.c and connected while holding future.b, so code taking
        // that same lock sees c already assigned.
        synchronized (future.b) {
            gmsclient.RemoteClient client = new lb(context, adsinternal.AdsServices.INSTANCE.looperProvider.getLooper(), connectionCallbacks, failureListener, 0);
            future.c = client;
            client.connect();
            return loader;
        }
    }

    public int getVolumeLevel(AudioManager audioManager) {
        return 0;
    }

    public int getErrorCode(Context context, TelephonyManager manager) {
        return 1001;
    }

    /**
     * Returns the TelephonyManager network type. A null system service would throw
     * NullPointerException here.
     */
    public int getNetworkType2(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        return telephonyManager.getNetworkType();
    }

    /**
     * Turns a map of key to value list into one pair per value: {"a":["1","2"],"b":["3"]} gives
     * (a,1),(a,2),(b,3), in the map's iteration order. Entries with a null key are skipped, and a
     * null value list throws. The capacity is the key count, so the list grows when keys hold
     * several values.
     */
    public static ArrayList flattenMap(Map params) {
        ArrayList<l5_2> typedParams = new ArrayList<l5_2>(params.size());
        for (Object o : params.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (entry.getKey() != null) {
                for (String value : (List<String>) entry.getValue()) {
                    typedParams.add(new l5_2((String) entry.getKey(), value));
                }
            }
        }
        return typedParams;
    }

    public void logEvent(Context context, String phoneNumber, String amount) {
    }

    public boolean isEnabled(Context context) {
        return false;
    }

    /**
     * The result is at most 23 characters, the classic Android log tag limit. A 25-character tag
     * becomes "WM-" plus its first 20 characters, and shorter tags are kept whole.
     */
    public static String makeLogTag(String tag) {
        int length = tag.length();
        return new StringBuilder(23).append("WM-").append(length >= 20 ? tag.substring(0, 20) : tag).toString();
    }

}
