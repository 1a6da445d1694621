package com.ixvivan.yssa;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.plugins.RxJavaHooks;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Blue.mBluetoothLeServiceUtils;
import com.ixvivan.yssa.main.main.FragemtMainHomeFragment;
import com.ixvivan.yssa.main.main.FragmentMainHoleFragment;
import com.ixvivan.yssa.main.main.FragmentMainHomeLiveFragment;
import com.ixvivan.yssa.main.main.FragmentMainPersonFragment;

import stubs.device.MoxibustionDevice;
import stubs.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's part, under Robolectric: starts the backend replacement on loopback, launches activities as the
 * system would, follows the one on top, hands results back, and acts as the user's finger. Used by Launch and the tests.
 */
public class Phone {
    public final BackendServer server;
    public final MoxibustionDevice device;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private String lastToast;
    private Intent foreign;
    private int foreignCode;
    private int shots;

    /** One backend per process: the app reads its address once. */
    private static BackendServer shared;

    public Phone() {
        if (shared == null) {
            shared = BackendServer.start(0);
        }
        server = shared;
        String address = "127.0.0.1";
        System.setProperty("yssa.server", "http://" + address + ":" + server.port());
        // the plain-http hosts the app names reach the replacement as through the phone's network proxy
        System.setProperty("http.proxyHost", address);
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("http.nonProxyHosts", "");
        device = MoxibustionDevice.install(RuntimeEnvironment.getApplication());
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(MediaProvider.class).create(media);
        // the user has allowed what the app asks for (storage, location, camera)
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop();
    }

    /** Starts the manifest's launcher activity, as tapping the app's icon does. */
    public Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent, -1);
    }

    public Activity start(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            requestCodes.add(requestCode);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle(300);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Rx work the app has scheduled (its HTTP calls and their answers) and not yet finished. */
    private static final AtomicInteger inFlight = new AtomicInteger();

    static {
        RxJavaHooks.setOnScheduleAction(action -> {
            inFlight.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    inFlight.decrementAndGet();
                }
            };
        });
    }

    /**
     * Runs the main looper for at least MILLIS while background work goes on, and on until the app's HTTP answers
     * have arrived (at most 8 s more); follows started and finished activities.
     */
    public Activity settle(long millis) {
        long start = System.currentTimeMillis();
        do {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
            follow();
        } while (System.currentTimeMillis() < start + millis
                || (inFlight.get() > 0 && System.currentTimeMillis() < start + millis + 8000));
        inFlight.set(0); // what is still counted was dropped unrun (its screen closed)
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("toast: " + toast);
        }
        lastToast = toast;
        return top();
    }

    /** Lets the app's clock run on (timers, delayed posts) while real time passes for background work. */
    public Activity waitFor(long millis) {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            settle(20);
        }
        return settle(100);
    }

    private void follow() {
        Intent started = null;
        int requestCode = -1;
        if (!stack.isEmpty()) {
            ShadowActivity top = shadowOf(top());
            ShadowActivity.IntentForResult forResult = top.getNextStartedActivityForResult();
            if (forResult != null) {
                top.getNextStartedActivity();
                started = forResult.intent;
                requestCode = forResult.requestCode;
            }
        }
        if (started == null) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        boolean uncovered = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing()) {
                ShadowActivity shadow = shadowOf(activity);
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i).pause().stop().destroy();
                int code = requestCodes.remove(i);
                if (code >= 0 && i > 0) {
                    shadowOf(stack.get(i - 1).get()).receiveResult(activity.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                }
                if (wasTop && i > 0) {
                    // the screen beneath shows again, unless the finishing one has started another over it
                    if (started != null && started.getComponent() != null) {
                        uncovered = true;
                    } else {
                        stack.get(i - 1).restart().resume();
                    }
                }
            }
        }
        next(started, requestCode, uncovered);
    }

    private void next(Intent intent, int requestCode, boolean uncovered) {
        if (intent == null || intent.getComponent() == null) {
            if (intent != null && Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) {
                ShadowSettings.setCanDrawOverlays(true);
                System.out.println("the user allows drawing over other apps in the system's page and comes back");
            } else if (intent != null) {
                System.out.println("intent for another app: " + intent);
                foreign = intent;
                foreignCode = requestCode;
            }
            return;
        }
        if (!stack.isEmpty() && !uncovered) {
            stack.get(stack.size() - 1).pause().stop();
        }
        start(intent, requestCode);
        System.out.println("== " + top().getClass().getName());
    }

    /**
     * Answers the gallery, camera and crop screens the app asked for, as the phone's own apps do: the gallery
     * hands back a picture, the camera writes one where it was told to, the crop screen writes the square it cut there.
     */
    public Activity photo() throws java.io.IOException {
        while (foreign != null && foreignCode >= 0) {
            Intent asked = foreign;
            foreign = null;
            Intent answer = new Intent();
            Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Uri picture = output != null ? output
                    : Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery-" + (++shots) + ".png"));
            boolean crop = "com.android.camera.action.CROP".equals(asked.getAction());
            Bitmap bitmap = Bitmap.createBitmap(crop ? 90 : 120, 90, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF4CAF50);
            try (OutputStream stream = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(picture)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            if (output == null) {
                answer.setData(picture);
            }
            shadowOf(top()).receiveResult(asked, Activity.RESULT_OK, answer);
            settle(300);
        }
        return top();
    }

    /**
     * The phone's media store, as far as a camera started with a file:// output needs it: Android hands the camera
     * a content uri for that file (Intent.migrateExtraStreamToClipData → MediaStore.scanFile), which opens the file.
     */
    public static class MediaProvider extends ContentProvider {
        private final List<File> files = new ArrayList<>();

        @Override
        public Bundle call(String method, String path, Bundle extras) {
            files.add(new File(path));
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/" + (files.size() - 1)));
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(files.get(Integer.parseInt(uri.getLastPathSegment())), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The windows on screen, bottom first: the top activity, then its dialogs and popups. */
    @SuppressWarnings("unchecked")
    public List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (View view : (List<View>) views.get(instance)) {
                Object token = view.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) view.getLayoutParams()).token : null;
                View decor = top().getWindow().getDecorView();
                boolean overlay = view.getLayoutParams() instanceof WindowManager.LayoutParams
                        && ((WindowManager.LayoutParams) view.getLayoutParams()).type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW;
                if (view.isShown() && (overlay || token != null && (view == decor || token == decor.getWindowToken() || token == top().getWindow().getAttributes().token))) {
                    shown.add(view);
                }
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A view by id name or by its visible text, looked up in the topmost window first. */
    public View find(String key) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), key);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("no view " + key + " on screen");
    }

    /** A view by id name or visible text within VIEW. */
    View find(View view, String key) {
        if (!view.isShown()) {
            return null;
        }
        if (key.equals(idName(view)) || (view instanceof TextView && key.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public Activity tap(String key) {
        return tap(find(key));
    }

    public Activity tap(View target) {
        View view = target;
        while (view != null && !view.hasOnClickListeners() && !(view.getParent() instanceof AdapterView)
                && !(view.getParent() instanceof ViewGroup && view.getParent().getParent() instanceof TabLayout)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        final View clicked = view;
        return finger(() -> {
            if (clicked == null) {
                target.performClick();
            } else if (clicked.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) clicked.getParent();
                int position = list.getPositionForView(clicked);
                list.performItemClick(clicked, position, list.getItemIdAtPosition(position));
            } else {
                clicked.performClick();
            }
        }, 500);
    }

    /** Does what the finger does, then lets the app answer; the app may end its process meanwhile. */
    private Activity finger(Runnable action, long millis) {
        try {
            action.run();
        } catch (ProcessExit exit) {
            // the app ended its process: its activities are gone, with no more callbacks
            stack.clear();
            requestCodes.clear();
            newProcess();
            System.out.println("(the app has ended its process)");
            return null;
        }
        return settle(millis);
    }

    /**
     * What a new process of the app starts with: a new application object (created as the system creates it), no
     * receivers, a new BluetoothLeService, no Bluetooth link (the phone's Bluetooth drops the ended process's link),
     * and none of the main screen's tab pages and the Bluetooth helper, which the app keeps in statics.
     */
    void newProcess() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).clearRegisteredReceivers();
        try {
            MyApplication fresh = new MyApplication();
            for (Field field : MyApplication.class.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(app, field.get(fresh));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        app.onCreate();
        device.processEnded(app);
        mBluetoothLeServiceUtils.bluetoothleserviceutils = null;
        FragmentMainHomeLiveFragment.deviceListFragment = null;
        FragemtMainHomeFragment.homefragment = null;
        FragmentMainHoleFragment.deviceListFragment = null;
        FragmentMainPersonFragment.deviceListFragment = null;
    }

    /** System.exit from the app's main thread ends the app here, not the JVM that hosts the phone. */
    static final class ProcessExit extends SecurityException {
    }

    static {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int status) {
                if (Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread()) {
                    throw new ProcessExit();
                }
            }
        });
    }

    public Activity longPress(String key) {
        View view = find(key);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            AdapterView.OnItemLongClickListener listener = list.getOnItemLongClickListener();
            if (listener != null) {
                listener.onItemLongClick(list, view, position, list.getItemIdAtPosition(position));
            }
        } else {
            view.performLongClick();
        }
        return settle(500);
    }

    /** Types into a field as a finger does: the field takes the focus (the one before loses it), then the text. */
    public Activity type(String key, String text) {
        EditText field = (EditText) find(key);
        field.requestFocus();
        field.setText(text);
        return settle(200);
    }

    public Activity swipe(String key, int pages) {
        ViewPager pager = (ViewPager) find(key);
        pager.setCurrentItem(pager.getCurrentItem() + pages);
        return settle(200);
    }

    /** The phone's back key, pressed and released: goes through the activity's onKeyDown/onKeyUp as the hardware key does. */
    public Activity back() {
        return finger(() -> {
            top().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        }, 300);
    }

    public String tree() {
        StringBuilder out = new StringBuilder("[" + top().getClass().getSimpleName() + "]\n");
        for (View window : windows()) {
            tree(window, "", out);
        }
        return out.toString();
    }

    private void tree(View view, String indent, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (view instanceof EditText && text.isEmpty() && ((EditText) view).getHint() != null) {
            text = "(" + ((EditText) view).getHint() + ")";
        }
        boolean leaf = !(view instanceof ViewGroup);
        if (id != null || !text.isEmpty() || leaf) {
            out.append(indent).append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (!text.isEmpty()) {
                out.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            if (!view.isEnabled()) {
                out.append(" [disabled]");
            }
            if (view instanceof Checkable && ((Checkable) view).isChecked()) {
                out.append(" [checked]");
            }
            out.append('\n');
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tree(group.getChildAt(i), indent, out);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) != 0x7f) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Writes what the screen shows to target/launch/NN-name.png. */
    public File shot(String name) {
        List<View> windows = windows();
        View root = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        File file = new File(System.getProperty("launch.dir", "target/launch"), String.format("%02d-%s.png", ++shots, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
