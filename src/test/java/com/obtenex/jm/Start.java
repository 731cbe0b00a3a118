/*
 * Runs the app under Robolectric as one test. It starts the StubServer and passes its URL through
 * the jm.server system property, then resolves the launcher activity from the package manager.
 * From there it follows the activity each screen starts, for up to five screens, idling the main
 * looper for about three seconds on each. On the last screen it prints every visible text with a
 * recursive walk and draws the decor view into a bitmap saved as a PNG.
 */
package com.obtenex.jm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import backend.StubServer;

/**
 * The start command (README): the host's part only. Starts the stand-in server, points the app's server
 * setting at it, starts the manifest's launcher activity under Robolectric, follows the activities it starts,
 * prints the texts the screen shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty("jm.server", server.url());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Needs at least one launcher activity, since an empty list throws
        // IndexOutOfBoundsException here; setClassName changes main itself and returns it.
        Intent intent = main.setClassName(main.getPackage(), launchers.get(0).activityInfo.name);
        Activity activity = null;
        // Ends when a screen starts nothing or after five screens; activity keeps the last one
        // built, which the rest of the method reads.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // Thirty rounds of idling the main looper, with 100 ms real sleeps in between (about 3
            // s), give background work time to post its results before the next started intent is
            // read.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            intent = shadowOf(activity).getNextStartedActivity();
            System.out.println("screen: " + type.getName());
        }
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        // The size comes from the layout done by setup(); a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        // Creates target/ when it is absent; the path is relative to the working directory.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screen written to " + out.getAbsolutePath());
        server.stop();
    }

    private static void printTexts(View v) {
        // An invisible or gone view is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty text falls back to the hint, and a null hint to an empty string, which the
            // next line then leaves unprinted.
            String s = t.getText().length() > 0 ? t.getText().toString() : String.valueOf(t.getHint() == null ? "" : t.getHint());
            if (!s.isEmpty()) System.out.println("text: " + s);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
