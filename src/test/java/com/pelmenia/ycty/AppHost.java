package com.pelmenia.ycty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.AbsListView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlaren.common_code.service.UpLoadFileService;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.RxTimer;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.pelmenia.ycty.pages.SplashActivity;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import ycty.standin.StandInServer;

/**
 * The app's host under Robolectric: starts the stand-in back end, launches SplashActivity as the launcher
 * would, and then acts as the user and the system do: taps and types on the screen that is up, lets the
 * clock run, starts the activities the app asks for and finishes the ones it closes. Each screen that comes
 * up can be saved as a picture under target/screens.
 */
public final class AppHost {
    /** A local request-signing key for the run: the stand-in checks the app's signature with it. */
    private static final String SIGN_KEY = "standin-local-signing-key-000000";
    private static String base;
    private static Class<?> serverOwner;
    /** The hosts that launched the app in this test. */
    private static final List<AppHost> launched = new ArrayList<>();
    /** Rx's io threads for the app (its network calls run there), counting the work a test gives them until it is done. */
    private static AtomicInteger ioWork = new AtomicInteger();
    private static final ExecutorService ioThreads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "RxIoScheduler-host");
        t.setDaemon(true);
        return t;
    });
    /** The network work asked for while a page comes up: it answers after the page's first layout, as a network does. */
    private static List<Runnable> held;
    private static final Scheduler io = Schedulers.from(work -> {
        AtomicInteger count = ioWork;
        count.incrementAndGet();
        Runnable start = () -> ioThreads.execute(() -> {
            try {
                work.run();
            } finally {
                count.decrementAndGet();
            }
        });
        synchronized (AppHost.class) {
            if (held != null) {
                held.add(start);
                return;
            }
        }
        start.run();
    });
    /** The test class that made this host. */
    private final Class<?> owner = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private ServiceController<UpLoadFileService> upload;
    /** The request of each activity started for a result: the result goes back to the one that asked for it. */
    private final Map<Activity, ShadowActivity.IntentForResult> asked = new HashMap<>();
    /** The activities paused under the one started over them, until they are up again. */
    private final Set<Activity> paused = new HashSet<>();
    /** What the pages asked of other apps (the system's album, camera, permission dialog), oldest first, each with the page that asked. */
    private final List<Asked> outside = new ArrayList<>();
    private int photos;
    private final File shots;
    /** The view pressed last and when (real time): a finger takes more than half a second to tap the same view again. */
    private View pressed;
    private long pressedAt;
    private int shot;

    public AppHost(String name) {
        shots = new File("target/screens/" + name);
        shots.mkdirs();
    }

    /** Starts the stand-in server from the seed once per test class (a class's tests see what its earlier tests
     *  saved, not what other classes saved) and points the app at it. */
    void startServer() throws IOException {
        if (owner != serverOwner) {
            System.setProperty("ycty.sign_key", SIGN_KEY);
            base = StandInServer.start("stubs/ycty/standin/seed.json");
            serverOwner = owner;
        }
        RunTimeConstant.HOST = base;
        RunTimeConstant.SIGN_KEY = SIGN_KEY;
    }

    /** Launches the app from its launcher activity and lets the splash run. */
    public Activity launch() throws IOException {
        end();
        startServer();
        // a device has an Android ID; Robolectric's settings start without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // a launch is a new process: ARouter (started once per JVM) and the network singletons must not keep an
        // earlier test's Application, its saved session and its page starts
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", RuntimeEnvironment.getApplication());
        setStatic("com.lorlaren.common_code.net.ServerApiManager", "serverApiManager", null);
        setStatic("com.lorlaren.common_code.net.UserLoginBiz", "singleton", null);
        setStatic("com.lorlaren.common_code.net.GeneralServiceBiz", "singleton", null);
        // nor the pages an earlier test registered with the event bus, its timers and its background threads
        setStatic("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        Schedulers.start();
        RxJavaHooks.setOnIOScheduler(s -> io);
        // the system hands a page that binds the upload service that service's binder
        Application app = RuntimeEnvironment.getApplication();
        upload = Robolectric.buildService(UpLoadFileService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpLoadFileService.class),
                upload.get().onBind(null));
        // the phone's back camera, the file types it knows and its media index of the files on its shared storage
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        for (String[] type : new String[][]{{"pdf", "application/pdf"}, {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"},
                {"png", "image/png"}, {"mp4", "video/mp4"}, {"txt", "text/plain"}, {"doc", "application/msword"},
                {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                {"xls", "application/vnd.ms-excel"}, {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
                {"ppt", "application/vnd.ms-powerpoint"},
                {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"}, {"dwg", "image/vnd.dwg"}}) {
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(type[0], type[1]);
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaIndex());
        launched.add(this);
        stack.push(bringUp(SplashActivity.class, null));
        return settle(2500);
    }

    /** Creates, starts and shows an activity; the network work it asks for meanwhile starts once it is laid out. */
    private static ActivityController<? extends Activity> bringUp(Class<? extends Activity> cls, Intent intent) {
        synchronized (AppHost.class) {
            held = new ArrayList<>();
        }
        try {
            return Robolectric.buildActivity(cls, intent).setup();
        } finally {
            List<Runnable> go;
            synchronized (AppHost.class) {
                go = held;
                held = null;
            }
            go.forEach(Runnable::run);
        }
    }

    /** For each test class: ends what a test started when it ends (see end()). */
    public static TestRule ends() {
        return new ExternalResource() {
            @Override
            protected void after() {
                end();
            }
        };
    }

    /**
     * Ends the app as the system ends its process: every activity the hosts started is finished and destroyed, the
     * services they started are stopped, and the app's timers and background threads go.
     */
    static void end() {
        for (AppHost host : launched) {
            while (!host.stack.isEmpty()) {
                host.stack.pop().close();
            }
            host.upload.destroy();
            host.asked.clear();
            host.paused.clear();
            host.outside.clear();
        }
        launched.clear();
        RxTimer.cancel();
        Schedulers.shutdown();
        ioWork = new AtomicInteger();
    }

    private static void setStatic(String className, String fieldName, Object value) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A first launch that agrees to the privacy terms and logs in with a seeded user: the main page is up. */
    public Activity logIn(String phone, String password) throws IOException {
        launch();
        tap("tv_dialog_right_btn");
        return signIn(phone, password);
    }

    /** On the login page (the app's first, or the one a logout leaves on): logs in with the phone and password. */
    public Activity signIn(String phone, String password) {
        tap("tv_change_login_type");
        type("login_input_username", phone);
        type("login_input_password", password);
        tap("login_btn_into");
        settle(2000);
        // as a user waits for the home page to load: the app keeps the user's details it fetches after the login
        for (long end = System.currentTimeMillis() + 20000; LoginUtil.getUserInfo(RuntimeEnvironment.getApplication()) == null
                && System.currentTimeMillis() < end; ) {
            settle(200);
        }
        return current();
    }

    /** Whether the app's network calls or the server's replies are under way. */
    private static boolean loading() {
        return ioWork.get() > 0 || StandInServer.inFlight() > 0;
    }

    public Activity current() {
        return stack.peek().get();
    }

    /**
     * Runs the main looper's clock on by the given time, starting each activity the app starts and dropping each one
     * it finishes, and waits (up to that time) while the app's network calls and the server's replies are under way.
     */
    public Activity settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        for (long run = 50; ; run += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            boolean waiting = loading();
            if (run >= millis && (System.currentTimeMillis() >= end || !waiting && shadowOf(Looper.getMainLooper()).isIdle())) {
                return current();
            }
            if (waiting) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    private void follow() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ShadowActivity.IntentForResult started;
        while ((started = app.getNextStartedActivityForResult()) != null) {
            Intent next = started.intent;
            if (next.getComponent() == null) {
                // an intent for another app (a browser, the dialer, the system settings, album, camera or permission
                // dialog): not this host's; what the user gives there is a step of its own (photo, allow)
                String[] names = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                System.out.println("outside the app: " + next + (names == null ? "" : " " + Arrays.toString(names)));
                outside.add(new Asked(stack.peek().get(), next));
                continue;
            }
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // as the system does: the activity that is up pauses while the new one comes up over it
                if (!stack.isEmpty() && paused.add(stack.peek().get())) {
                    stack.peek().pause();
                }
                stack.push(bringUp(cls, next));
                if (started.requestCode >= 0) {
                    asked.put(stack.peek().get(), started);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no activity " + next.getComponent(), e);
            }
        }
        app.clearNextStartedActivities();
        while (stack.size() > 1 && stack.peek().get().isFinishing()) {
            Activity done = stack.pop().pause().stop().destroy().get();
            ShadowActivity.IntentForResult request = asked.remove(done);
            if (request != null) {
                // as the system does: the activity (or its fragment) that asked gets the result before it resumes
                shadowOf(stack.peek().get()).receiveResult(request.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            if (paused.remove(stack.peek().get())) {
                stack.peek().resume();
            }
        }
        for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController[0])) {
            if (c != stack.peek() && c.get().isFinishing()) {
                stack.remove(c);
                c.close();
            }
        }
    }

    /**
     * The shown view with this id in the topmost window that has one, a dialog over the activity first (PARENT/CHILD:
     * the one inside the shown PARENT), or else the text field with this hint; one on screen before one laid out off it.
     */
    public View find(String name) {
        int slash = name.lastIndexOf('/');
        View parent = slash < 0 ? null : find(name.substring(0, slash));
        String child = name.substring(slash + 1);
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(child, "id", "com.pelmenia.ycty");
        View v = first(parent, u -> id != 0 && u.getId() == id);
        if (v == null) {
            v = first(parent, u -> u instanceof EditText && child.equals(String.valueOf(((EditText) u).getHint())));
        }
        if (v == null) {
            throw new AssertionError("no view '" + name + "' on " + current().getClass().getSimpleName());
        }
        return v;
    }

    /** The first shown view that passes the test inside within, or else in the topmost window over the page that has one. */
    private View first(View within, Predicate<View> test) {
        String[] roots = WindowManagerGlobal.getInstance().getViewRootNames();
        View floor = current().getWindow().getDecorView();
        for (int i = roots.length - 1; i >= 0; i--) {
            View root = within != null ? within : WindowManagerGlobal.getInstance().getRootView(roots[i]);
            List<View> found = new ArrayList<>();
            collect(root, test, found);
            if (!found.isEmpty() || within != null) {
                // of the ones on screen, a finger picks one that answers a tap (a breadcrumb over a page title of the same words)
                View onScreen = null;
                for (View v : found) {
                    if (v.getGlobalVisibleRect(new Rect())) {
                        for (View u = v; u != null; u = u.getParent() instanceof View ? (View) u.getParent() : null) {
                            if (u.isClickable()) {
                                return v;
                            }
                        }
                        onScreen = onScreen == null ? v : onScreen;
                    }
                }
                return onScreen != null ? onScreen : found.isEmpty() ? null : found.get(0);
            }
            if (root == floor) {
                // the pages under the one that is up are covered: a finger reaches none of them
                break;
            }
        }
        return null;
    }

    private static void collect(View v, Predicate<View> test, List<View> found) {
        if (v == null || !v.isShown()) {
            return;
        }
        if (test.test(v)) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), test, found);
            }
        }
    }

    public void tap(String name) {
        press(find(name));
    }

    /**
     * Pulls the refresh layout with this id from the given end and lets the reload run (a drag never reaches its
     * listener: the spinner's end of run that calls it needs a drawn frame, and Robolectric draws none).
     */
    public void pull(String name, SwipyRefreshLayoutDirection direction) throws ReflectiveOperationException {
        Field listener = SwipyRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipyRefreshLayout.OnRefreshListener) listener.get(find(name))).onRefresh(direction);
        settle(1500);
    }

    /**
     * Taps a shown text with these words in the topmost window that has one (one on screen before one scrolled or
     * paged away).
     */
    public void tapText(String text) {
        press(reveal(text));
    }

    /** The shown text view with these words, the lists scrolled to it as a finger does. */
    public View reveal(String text) {
        Predicate<View> shows = u -> u instanceof TextView && text.contentEquals(((TextView) u).getText());
        View v = first(null, shows);
        // a page still loading: the user waits for its rows (up to ten seconds)
        for (long end = System.currentTimeMillis() + 10000; v == null && loading() && System.currentTimeMillis() < end; ) {
            settle(100);
            v = first(null, shows);
        }
        // a row not yet on the screen: the lists are scrolled down to it, or back up (a strip of tabs sideways), as a finger does
        for (int way : new int[]{1, -1}) {
            for (int i = 0; v == null && i < 20 && scroll(current().getWindow().getDecorView(), way); i++) {
                settle(100);
                v = first(null, shows);
            }
        }
        if (v == null) {
            List<View> texts = new ArrayList<>();
            collect(current().getWindow().getDecorView(), u -> u instanceof TextView && ((TextView) u).length() > 0, texts);
            StringBuilder shown = new StringBuilder();
            texts.forEach(u -> shown.append(" | ").append(((TextView) u).getText()));
            throw new AssertionError("no text '" + text + "' on " + current().getClass().getSimpleName() + shown);
        }
        return v;
    }

    /** Scrolls the shown lists that can go further that way (1 down, -1 up) by half their height, and the strips of tabs
     *  that way sideways (1 on, -1 back) by half their width; false when none can. */
    private static boolean scroll(View v, int way) {
        if (!v.isShown()) {
            return false;
        }
        if ((v instanceof RecyclerView || v instanceof AbsListView) && v.canScrollVertically(way)) {
            if (v instanceof AbsListView) {
                ((AbsListView) v).scrollListBy(way * v.getHeight() / 2);
            } else {
                v.scrollBy(0, way * v.getHeight() / 2);
            }
            return true;
        }
        if (v instanceof RecyclerView && v.canScrollHorizontally(way)) {
            v.scrollBy(way * v.getWidth() / 2, 0);
            return true;
        }
        boolean any = false;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            any |= scroll(((ViewGroup) v).getChildAt(i), way);
        }
        return any;
    }

    /**
     * Presses a view as a finger does: a view that answers touch only (the camera's capture button) gets a touch down
     * and up; else the first clickable view around it is clicked, or the row of a list it sits in gets the list's item
     * click (an expandable list's child row its child click).
     */
    private void press(View target) {
        long since = System.currentTimeMillis() - pressedAt;
        if (target == pressed && since < 600) {
            try {
                Thread.sleep(600 - since);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        pressed = target;
        pressedAt = System.currentTimeMillis();
        if (!target.isClickable() && touch(target, MotionEvent.ACTION_DOWN)) {
            touch(target, MotionEvent.ACTION_UP);
        } else {
            for (View v = target; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable() || v.hasOnClickListeners()) {
                    v.performClick();
                    break;
                }
                if (v.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                    break;
                }
            }
        }
        settle(300);
    }

    /** A finger's touch (down, then up) on the shown view with this id: a clickable field that opens its own keypad on touch. */
    public void touch(String name) {
        View v = find(name);
        touch(v, MotionEvent.ACTION_DOWN);
        touch(v, MotionEvent.ACTION_UP);
        settle(300);
    }

    private static boolean touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
        boolean handled = v.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    public void type(String name, String text) {
        ((TextView) find(name)).setText(text);
        settle(100);
    }

    /**
     * As the system's album (or camera) does when the user picks (or takes) a photo for the pick the page has just asked
     * for: the page that asked gets the photo's file (the camera writes it where the page said).
     */
    public void pickAlbumPhoto(String name) throws IOException {
        Asked request = answer(i -> Intent.ACTION_GET_CONTENT.equals(i.getAction()) && !String.valueOf(i.getType()).startsWith("video/")
                || Intent.ACTION_PICK.equals(i.getAction()) || MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()), "a photo");
        Uri taken = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (OutputStream out = taken != null ? RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(taken)
                : new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(request.page).receiveResult(request.intent, Activity.RESULT_OK, taken != null ? null : new Intent().setData(Uri.fromFile(photo)));
        settle(300);
    }

    /** As the user does in the system's dialog: allows the permissions the page has just asked for, and the page is told. */
    public void allow() {
        Asked request = answer(i -> "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()), "a permission");
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        int[] granted = new int[names.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        shadowOf(request.page).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted));
        settle(300);
    }

    /** The newest request to another app that passes the test, taken as answered. */
    private Asked answer(Predicate<Intent> test, String what) {
        for (int i = outside.size() - 1; i >= 0; i--) {
            if (test.test(outside.get(i).intent) && !outside.get(i).page.isDestroyed()) {
                return outside.remove(i);
            }
        }
        throw new AssertionError("no page asked for " + what + " on " + current().getClass().getSimpleName());
    }

    private record Asked(Activity page, Intent intent) {
    }

    /** A file the user keeps on the phone (its Download folder), listed by the phone's media index as the file pickers read it. */
    public void keepFile(String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "Download/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), (name.endsWith(".pdf") ? "%PDF-1.4\n" : name + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Presses the keyboard's search (or done) key on the field: its editor action, as the keyboard sends it. */
    public void pressKey(String name, String key) {
        int action = switch (key) {
            case "search" -> EditorInfo.IME_ACTION_SEARCH;
            case "done" -> EditorInfo.IME_ACTION_DONE;
            default -> throw new IllegalArgumentException("no key " + key);
        };
        ((TextView) find(name)).onEditorAction(action);
        settle(300);
    }

    /** Waits as a user does: the app's clock and real time run on together by this much (a title bar's button drops
     *  a second tap within half a second of real time), while the app's network calls and threads do their work. */
    public Activity waitFor(long millis) {
        long start = System.currentTimeMillis();
        for (long ran = 0; ran < millis; ) {
            long due = Math.min(millis, Math.max(ran + 10, System.currentTimeMillis() - start));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(due - ran));
            ran = due;
            follow();
            try {
                Thread.sleep(Math.max(0, start + ran - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return current();
    }

    /**
     * The phone's media index (Robolectric has none): a row for each file on the phone's shared storage (apart from the
     * apps' own folders), queried as the media provider's files table is, with its columns, selection and order.
     */
    private static final class MediaIndex extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            SQLiteDatabase db = SQLiteDatabase.create(null);
            try {
                db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, _size INTEGER,"
                        + " mime_type TEXT, media_type INTEGER, width INTEGER, height INTEGER, duration INTEGER, orientation INTEGER,"
                        + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, bucket_id INTEGER, bucket_display_name TEXT)");
                File[] top = Environment.getExternalStorageDirectory().listFiles(f -> !f.getName().equals("Android"));
                for (File f : top == null ? new File[0] : top) {
                    index(db, f);
                }
                try (Cursor rows = db.query("files", columns, where, args, null, null, order)) {
                    MatrixCursor out = new MatrixCursor(rows.getColumnNames());
                    while (rows.moveToNext()) {
                        Object[] row = new Object[rows.getColumnCount()];
                        for (int i = 0; i < row.length; i++) {
                            row[i] = rows.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) rows.getLong(i) : rows.getString(i);
                        }
                        out.addRow(row);
                    }
                    return out;
                }
            } finally {
                db.close();
            }
        }

        private static void index(SQLiteDatabase db, File file) {
            File[] inside = file.listFiles();
            if (inside != null) {
                for (File f : inside) {
                    index(db, f);
                }
                return;
            }
            String name = file.getName();
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
            ContentValues row = new ContentValues();
            row.put("_data", file.getPath());
            row.put("_display_name", name);
            row.put("title", name.replaceFirst("\\.[^.]*$", ""));
            row.put("_size", file.length());
            row.put("mime_type", type);
            row.put("media_type", type == null ? 0 : type.startsWith("image/") ? 1 : type.startsWith("audio/") ? 2 : type.startsWith("video/") ? 3 : 0);
            row.put("date_added", file.lastModified() / 1000);
            row.put("date_modified", file.lastModified() / 1000);
            row.put("datetaken", file.lastModified());
            row.put("bucket_id", file.getParent().hashCode());
            row.put("bucket_display_name", file.getParentFile().getName());
            db.insert("files", null, row);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    /** Presses back as the phone does: the key goes to the topmost window that takes keys, a dialog or popup over the
     *  page first (which closes it), else the page. */
    public void back() {
        String[] roots = WindowManagerGlobal.getInstance().getViewRootNames();
        View top = current().getWindow().getDecorView();
        for (int i = roots.length - 1; i >= 0; i--) {
            View root = WindowManagerGlobal.getInstance().getRootView(roots[i]);
            if (root == top || root.isShown() && root.getLayoutParams() instanceof WindowManager.LayoutParams p
                    && (p.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                top = root;
                break;
            }
        }
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(300);
    }

    /** Saves a picture of every window that is up, bottom to top, and returns the first file. */
    public File picture() throws IOException {
        File first = null;
        String[] roots = WindowManagerGlobal.getInstance().getViewRootNames();
        for (String name : roots) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            if (root == null || root.getWidth() == 0 || root.getHeight() == 0) {
                continue;
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(shots, String.format("%02d-%s.png", ++shot, current().getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (first == null) {
                first = file;
            }
        }
        return first;
    }

    /**
     * Performs one step of a steps file: tap ID, text WORDS, type ID TEXT, back, wait MILLIS (ID may be PARENT/CHILD), and
     * what the user gives from outside the app: photo, allow, file NAME, key ID search|done.
     */
    void step(String line) throws IOException {
        String[] w = line.trim().split("\\s+", 3);
        switch (w[0]) {
            case "tap":
                tap(w[1]);
                break;
            case "text":
                tapText(line.trim().split("\\s+", 2)[1]);
                break;
            case "type":
                type(w[1], w.length > 2 ? w[2] : "");
                break;
            case "back":
                back();
                break;
            case "wait":
                waitFor(Long.parseLong(w[1]));
                break;
            case "photo":
                pickAlbumPhoto("photo" + ++photos);
                break;
            case "allow":
                allow();
                break;
            case "file":
                keepFile(line.trim().split("\\s+", 2)[1]);
                break;
            case "key":
                pressKey(w[1], w[2]);
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
    }
}
