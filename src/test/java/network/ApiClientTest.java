package network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.qianfanyun.base.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.FollowApi;
import callback.ApiCallback;
import config.AppConfig;
import retrofit2.Call;
import standin.AppServer;
import standin.LoginActivity;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * JUnit needs this method to be static; the server starts once, before any test runs.
     */
    @BeforeClass
    public static void server() {
        AppServer.start();
    }

    /** Follows bob and returns the callbacks in the order they came. */
    private static List<String> follow() {
        // The callbacks add to this list from the looper that idleUntil drives, so its order is
        // the order in which they fired.
        List<String> seen = new ArrayList<>();
        ApiClient.getInstance().create(FollowApi.class).follow("2", 1).enqueue(new ApiCallback<BaseEntity<String>>() {
            @Override public void onSuc(BaseEntity<String> r) { seen.add("onSuc " + r.getData()); }
            @Override public void onOtherRet(BaseEntity<String> r, int ret) { seen.add("onOtherRet " + ret); }
            @Override public void onFail(Call<BaseEntity<String>> c, Throwable t, int code) { seen.add("onFail " + code); }
            @Override public void onAfter() { seen.add("onAfter"); }
        });
        // onAfter is the last entry in every outcome checked here. If it never arrives, idleUntil
        // gives up and the list lacks it, so the assertion fails instead of hanging.
        idleUntil(() -> seen.contains("onAfter"));
        return seen;
    }

    /** Signs in through the Login route's stand-in screen. */
    static void signIn(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        ((EditText) root.findViewWithTag("username")).setText(name);
        ((EditText) root.findViewWithTag("password")).setText(password);
        root.findViewWithTag("sign_in").performClick();
        // The test takes the screen finishing to mean that sign-in has completed.
        idleUntil(login::isFinishing);
    }

    static void idleUntil(java.util.function.BooleanSupplier done) {
        // There are at most 200 rounds, each idling the main looper and then sleeping 20 ms, so
        // the wait stops after about 4 s of sleep. It returns quietly on timeout and leaves the
        // failure to the caller's assertion.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    @Test
    public void callbacksComeInOrderForEachOutcome() {
        // Clears the user so that the first request goes out signed out.
        UserManager.getInstance().setUserInfo(null);
        assertEquals(List.of("onOtherRet 1002", "onAfter"), follow());

        signIn("alice", "alice-pass");
        assertEquals(List.of("onSuc 1", "onAfter"), follow());

        // APP_URL is static and shared, so the finally block restores it even when the assertion
        // fails.
        String url = AppConfig.APP_URL;
        AppConfig.APP_URL = "http://127.0.0.1:9/";
        try {
            assertEquals(List.of("onFail -1", "onAfter"), follow());
        } finally {
            AppConfig.APP_URL = url;
        }
    }
}
