/*
 * Checks ImageLoader's image loading against files, app resources and a MockWebServer, showing
 * each picture in a 40 by 40 ImageView whose drawable is polled while the main looper runs. setUp
 * resets Glide and starts a server that serves files from a fresh temporary directory. tearDown
 * stops the server and resets Glide, the module's disk cache size and the shared headers, so no
 * test leaks into the next. The tests cover request headers, placeholders, error images, circle
 * and rounded-corner transforms, and the disk cache size Glide is built with.
 */
package imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quadalio.forum.R;
import com.quadalio.qfimage.glide.QFAppGlideModule;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The image jobs through ImageLoader and the GlideImageLoader that MyApplication installs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    private Application app;
    private File pictures;
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Glide.tearDown(); // a test class run before may have started Glide in this process
        pictures = Files.createTempDirectory("pictures").toFile();
        // serves the files of the pictures directory by name, 404 for any other path
        server = new MockWebServer();
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A path such as /red.png maps to pictures/red.png after dropping the leading
                // slash. A missing file makes readAllBytes throw, which turns into the 404 that
                // failingUrlShowsErrorImage relies on.
                File file = new File(pictures, request.getPath().substring(1));
                try {
                    return new MockResponse().setHeader("Content-Type", "image/png")
                            .setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        // Port 0 lets the system pick a free port, and server.url builds addresses with it.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        Glide.tearDown();
        // These settings are process-wide, so they are put back here.
        QFAppGlideModule.Companion.setDiskCacheSize(0);
        ImageLoader.INSTANCE.getHeaders().clear();
    }

    @Test
    public void loadsUrlFromServerWithHeaders() throws Exception {
        picture("red.png", Color.RED);
        ImageLoader.INSTANCE.getHeaders().put("X-Site", "forum");
        ImageView view = imageView();
        ImageLoader.INSTANCE.loadImage(view, server.url("/red.png").toString());
        Bitmap shown = await(view);
        assertEquals(Color.RED, shown.getPixel(20, 20));
        // The first recorded request is the image fetch, and it must carry the header added to the
        // shared map.
        assertEquals("forum", server.takeRequest().getHeader("X-Site"));
    }

    @Test
    public void loadsResourceFileAndUriWithPlaceholderCircleAndCorners() throws Exception {
        Drawable placeholder = new ColorDrawable(Color.GRAY);
        ImageView resourceView = imageView();
        ImageLoader.INSTANCE.loadResource(resourceView, R.mipmap.icon_default_avatar,
                ImageOptions.builder().placeholder(placeholder).error(R.color.color_2).build());
        // The placeholder is shown synchronously during the load call, before the looper has run.
        assertSame(placeholder, resourceView.getDrawable());
        assertEquals(Color.rgb(150, 160, 175), await(resourceView).getPixel(20, 20));

        File file = picture("blue.png", Color.BLUE);
        ImageView fileView = imageView();
        ImageLoader.INSTANCE.getContract().loadFileWithOptions(fileView, file,
                ImageOptions.builder().placeholder(R.color.color_1).circle().build());
        // A placeholder given as a color resource id shows as a ColorDrawable of that color.
        assertEquals(app.getColor(R.color.color_1), ((ColorDrawable) fileView.getDrawable()).getColor());
        Bitmap circle = await(fileView);
        assertEquals(Color.BLUE, circle.getPixel(20, 20));
        // Circle cropping a 40 by 40 picture leaves pixel (1,1), near the corner, outside the
        // circle and transparent, while the center stays blue.
        assertEquals(0, Color.alpha(circle.getPixel(1, 1)));

        ImageView uriView = imageView();
        ImageLoader.INSTANCE.loadUri(uriView, Uri.fromFile(file), ImageOptions.builder().roundCorner(10).build());
        Bitmap rounded = await(uriView);
        // With radius 10, corner pixel (0,0) is cut away. Pixel (3,20) sits on the left edge at
        // mid-height, away from any corner, so it stays blue.
        assertEquals(0, Color.alpha(rounded.getPixel(0, 0)));
        assertEquals(Color.BLUE, rounded.getPixel(3, 20));
        assertEquals(Color.BLUE, rounded.getPixel(20, 20));
    }

    @Test
    public void failingUrlShowsErrorImage() throws Exception {
        ImageView view = imageView();
        ImageLoader.INSTANCE.loadImage(view, server.url("/missing.png").toString(),
                ImageOptions.builder().placeholder(R.color.color_1).error(R.color.color_2).build());
        int error = app.getColor(R.color.color_2);
        // Polls up to 200 times, about 4 seconds plus task time. The cast works because both the
        // placeholder and the error image are color resources.
        for (int i = 0; i < 200 && ((ColorDrawable) view.getDrawable()).getColor() != error; i++) {
            idle();
        }
        assertEquals(error, ((ColorDrawable) view.getDrawable()).getColor());

        // a card passing its entity's missing url gets the error image too, not an exception
        ImageView missing = imageView();
        // A null url must end on the error image like the failed fetch above, without throwing.
        ImageLoader.INSTANCE.loadImage(missing, null,
                ImageOptions.builder().placeholder(R.color.color_1).error(R.color.color_2).build());
        for (int i = 0; i < 200 && ((ColorDrawable) missing.getDrawable()).getColor() != error; i++) {
            idle();
        }
        assertEquals(error, ((ColorDrawable) missing.getDrawable()).getColor());
    }

    @Test
    public void diskCacheSizeSetBeforeFirstUseIsApplied() throws Exception {
        // Set before Glide.get builds Glide; setUp's tearDown makes this call the first use in the
        // test.
        ImageLoader.INSTANCE.getContract().setDiskCacheSize(12345678L);
        // The disk cache's max size is reached through private fields of Glide's engine and its
        // disk cache provider, read by reflection.
        Object provider = field(field(Glide.get(app), "engine"), "diskCacheProvider");
        Method getDiskCache = provider.getClass().getDeclaredMethod("getDiskCache");
        getDiskCache.setAccessible(true);
        assertEquals(12345678L, field(getDiskCache.invoke(provider), "maxSize"));
    }

    private ImageView imageView() {
        ImageView view = new ImageView(app);
        // Fixed 40 by 40 layout params give Glide a target size without a layout pass, matching
        // the 40 by 40 pictures.
        view.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        return view;
    }

    private File picture(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(pictures, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Bitmap await(ImageView view) throws Exception {
        // Waits until the drawable is a BitmapDrawable, so a ColorDrawable placeholder does not
        // count. The wait is 200 polls of 20 ms, about 4 seconds.
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            idle();
        }
        assertTrue("no picture shown: " + view.getDrawable(), view.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void idle() throws InterruptedException {
        // Sleeping first lets Glide's background threads progress, then idle runs the callbacks
        // they posted to the main looper.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own runtime class, not its superclasses.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
