/*
 * Launches the app inside Robolectric as a home screen would and records what appears. The servers
 * start once per class. The single method resolves the launcher activity from the package manager,
 * builds it through setup and lets the main looper settle. It then walks the decor view with the
 * recursive print helper and draws it into a PNG. Only output is produced; nothing is asserted.
 */
package com.quadalio.forum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, not a test (surefire's default includes skip the name): starts the stand-in
 * servers, launches the manifest's
 * launcher activity as a user would, prints its view tree with ids and texts, and writes
 * target/screenshots/start.png.
 *   mvn -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {

    /** The stand-in servers in stubs/ start first, so the app's settings point at them. */
    @BeforeClass
    public static void startServers() {
        System.out.println("stand-in app server: " + standin.AppServer.start().url());
        System.out.println("stand-in IM server: " + standin.ImServer.start().url());
        System.out.println("stand-in upload server: " + standin.UploadServer.start().url());
    }

    @Test
    public void start() throws Exception {
        // The launch Intent comes from the manifest's MAIN/LAUNCHER entry, so the started activity
        // follows the manifest rather than a class named here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, postCreate and resume, and makes the window visible, so the
        // decor view has been measured and laid out by the time it is read.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Twenty rounds of idling the paused main looper plus 50 ms of real sleep, about one
        // second in all, let work finished on other threads post back and run before the dump.
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder sb = new StringBuilder();
        print(root, 0, sb);
        System.out.println(sb);

        // xhdpi in the qualifiers means two pixels per dp, so a window of the full 360 by 640 dp
        // would give a 720 by 1280 pixel bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void print(View v, int depth, StringBuilder sb) {
        sb.append("  ".repeat(depth)).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            // Runtime-generated ids have no resource entry, and getResourceEntryName then throws
            // Resources.NotFoundException, a RuntimeException. In that case the raw id is printed
            // in hex, e.g. id 26 as id=0x1a.
            try {
                sb.append(" id/").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                sb.append(" id=0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v.getVisibility() != View.VISIBLE) {
            sb.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        if (v instanceof TextView) {
            // Buttons and EditTexts extend TextView, so their text is printed too.
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), depth + 1, sb);
            }
        }
    }
}
