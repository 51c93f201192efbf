/*
 * Walks the app screen by screen. After the stub backend is up, each screen is built and set up,
 * and the main looper is advanced in steps. Whatever activity that screen started with an explicit
 * component becomes the next screen. The walk ends at the first screen that starts none, and that
 * screen's decor view is printed and drawn. The backend is stopped in the finally block even when
 * a step throws.
 */
package com.milatec.ricenicedistribution;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milatec.ricenicedistribution.ui.loading.LoadingAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.StubBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the stub backend, then the app from its launcher under
 * Robolectric, following every screen it opens by itself; prints the visible texts of the screen
 * it reaches and saves it as target/screen.png. Its name keeps it out of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubBackend backend = StubBackend.start(8765);
        try {
            Activity screen = Robolectric.buildActivity(LoadingAty.class).setup().get();
            while (true) {
                System.out.println("== " + screen.getClass().getSimpleName());
                // Thirty rounds of 100 ms move the simulated clock 3 s per screen. The real 20 ms
                // sleep lets work on other threads, which that clock does not drive, catch up
                // between rounds.
                for (int i = 0; i < 30; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                }
                // Reading the next started intent also removes it, so each start is followed once.
                // An implicit intent without a component ends the walk, just as no intent does.
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    break;
                }
                // The intent is passed to the controller so the new screen sees the extras its
                // predecessor put in.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            View root = screen.getWindow().getDecorView();
            print(root);
            // A zero width or height here makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target directory must already
            // exist or the stream fails to open.
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== saved " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is hidden, so returning here prunes the
        // whole subtree. An empty TextView prints its hint in brackets, or just [] when it has no
        // hint.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + (text.getHint() == null ? "" : text.getHint()) + "]";
            System.out.println(view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
