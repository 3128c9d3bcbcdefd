package com.zallevex.airplay;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevex.airplay.ui.NavigationActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (mvn -B -q test -Pstart): Robolectric is the Android host. It starts the stand-in
 * hosts of stubs/ that are in the build, launches the app (AirPlayApplication, then
 * NavigationActivity, as a launcher would), lets the main thread run for a while, and prints what
 * the screen shows: the visible texts and the view tree. It adds nothing to the app.
 * -Dstart.seconds=N sets how long the app runs before the screen is printed (default 5);
 * -Dstart.screenshot=FILE also saves the screen as a PNG image (Robolectric's native graphics draw it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Each row is a host class name plus an optional single String passed to its constructor.
     */
    private static final String[][] HOSTS = {
            {"stubs.hosts.AirPlayReceiver", "AirPlay stand-in"},
            {"stubs.hosts.VideoBackend"},
            {"stubs.hosts.SuggestionServer"},
    };

    @Test
    public void start() throws Exception {
        List<Object> hosts = new ArrayList<>();
        for (String[] host : HOSTS) {
            Object started = startHost(host);
            if (started != null) {
                hosts.add(started);
            }
        }
        // the suggestion URL names a fixed host: the JVM's proxy setting reaches the stand-in
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "8766");

        ActivityController<NavigationActivity> controller =
                Robolectric.buildActivity(NavigationActivity.class).setup();
        long seconds = Long.getLong("start.seconds", 5);
        // The loop runs seconds × 10 rounds of 100 ms: the default of 5 gives 50 rounds. Each
        // round runs due main-thread tasks and also sleeps real time so background threads can
        // progress.
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        View root = controller.get().getWindow().getDecorView();
        System.out.println("=== visible texts");
        printTexts(root);
        System.out.println("=== view tree");
        printTree(root, "");
        String screenshot = System.getProperty("start.screenshot");
        if (screenshot != null) {
            // The bitmap takes the root's laid-out size. createBitmap throws if either side is 0.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(screenshot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("=== screenshot " + screenshot);
        }
        // The activity is torn down first, while the hosts it may still be talking to are running.
        controller.pause().stop().destroy();
        for (Object host : hosts) {
            // Hosts are stopped through a reflective no-argument stop().
            host.getClass().getMethod("stop").invoke(host);
        }
    }

    /** Starts a stand-in host of stubs/ when it is in the build; null when it is not. */
    private static Object startHost(String[] host) {
        try {
            Class<?> type = Class.forName(host[0]);
            // Rows with a second entry use the String constructor, the others the no-argument one.
            Object instance = host.length > 1
                    ? type.getConstructor(String.class).newInstance(host[1])
                    : type.getConstructor().newInstance();
            type.getMethod("start").invoke(instance);
            System.out.println("started " + host[0]);
            return instance;
        } catch (ClassNotFoundException e) {
            System.out.println("not in the build: " + host[0]);
        } catch (ReflectiveOperationException e) {
            // For an exception thrown inside the constructor or start(), the cause is the host's
            // own exception. For other reflective errors it may be null.
            System.out.println("not started: " + host[0] + ": " + e.getCause());
        }
        return null;
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped entirely.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void printTree(View view, String indent) {
        // GONE views and their subtrees are left out. INVISIBLE ones are printed with a marker.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry fall back to the numeric id.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view.getVisibility() == View.INVISIBLE) {
            line.append(" (invisible)");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                printTree(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
