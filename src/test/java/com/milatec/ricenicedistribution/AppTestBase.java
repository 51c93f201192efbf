package com.milatec.ricenicedistribution;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.web.ApiTool;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.StubBackend;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its manifest joins it (MyApplication first), and clears the statics that would
 * otherwise carry one test's application into the next. The stub backend runs on the port the
 * manifest names, from its seed again for every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubBackend backend;

    @Before
    public void resetBackend() {
        if (backend == null) {
            backend = StubBackend.start(8765);
        }
        backend.reset();
    }

    @After
    public void clearStatics() throws Exception {
        // Answers still on their way would reach the next test's looper.
        settle();
        AppManager.getInstance().killAllActivity();
        Glide.tearDown();
        set(Class.forName("org.xutils.x$Ext"), "app", null);
    }

    /**
     * A field of an object (or a static one of a class) that the app or the backend keeps to
     * itself: tests read and set the backend's state through these.
     */
    protected static Object field(Object owner, String name) throws ReflectiveOperationException {
        return declared(owner, name).get(owner instanceof Class ? null : owner);
    }

    protected static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
        declared(owner, name).set(owner instanceof Class ? null : owner, value);
    }

    private static Field declared(Object owner, String name) throws NoSuchFieldException {
        for (Class<?> cls = owner instanceof Class ? (Class<?>) owner : owner.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * A list of the backend's state, e.g. "riders" or "orders".
     */
    protected static java.util.List<?> data(String name) throws ReflectiveOperationException {
        return (java.util.List<?>) field(field(backend, "data"), name);
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /**
     * Starts the activity that from asked for last, checking it is of the class expected.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, its clock going on as time passes, until the condition holds (network
     * answers arrive on it), for 10 s at most.
     */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idleFor(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs what is posted, then waits until no request is running and their answers are handled.
     */
    protected static void settle() throws ReflectiveOperationException {
        idle();
        Dispatcher dispatcher = ((OkHttpClient) field(ApiTool.class, "client")).dispatcher();
        await(() -> dispatcher.runningCallsCount() == 0);
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Lets the main looper's clock run on (the screens' delays and countdowns).
     */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits for the activity that from starts, then starts it.
     */
    protected static <T extends Activity> T awaitNext(Activity from, Class<T> expected) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, expected);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        assertTrue(view.performClick());
        idle();
    }
}
