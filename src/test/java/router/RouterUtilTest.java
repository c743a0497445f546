package router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.qianfanyun.base.router.QfRouterClass;
import com.quadalio.forum.activity.SystemWebviewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.LoginActivity;
import standin.StandInActivity;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class RouterUtilTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh host with an empty
     * queue of started Intents.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /** The screen the last route started, launched from its Intent. */
    private <T extends Activity> T opened(Class<T> screen) {
        // This removes the oldest recorded Intent. If nothing was started, it is null and the next
        // line throws.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the Intent itself so that it sees the route's extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static List<String> lines(Activity screen) {
        ViewGroup list = (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must be a TextView.
            out.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return out;
    }

    @Test
    public void webLinkOpensWebViewWithItsUrl() {
        assertEquals(0, RouterUtil.jump(host, "https://example.org/page?id=7", false));
        SystemWebviewActivity web = opened(SystemWebviewActivity.class);
        // The WebView is expected to be the first child of the content view.
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.org/page?id=7", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void routesToScreensNotHeldOpenTheStandInWithRouteAndExtras() {
        assertEquals(0, RouterUtil.jump(host, "forum://user/?uid=3&tab=posts", false));
        // The URL gives uid before tab, yet the rows list tab first, so the row order does not
        // follow the query order.
        assertEquals(List.of("route: user", "tab = posts", "uid = 3"), lines(opened(StandInActivity.PersonHomeActivity.class)));

        RouterUtil.build("side/").withParam("id", 12).navigate(host);
        assertEquals(List.of("route: side", "id = 12"), lines(opened(StandInActivity.class)));

        Intent chat = new Intent(host, RouterUtil.getActivityClass(QfRouterClass.ChatActivity)).putExtra("uid", 2);
        host.startActivity(chat);
        assertEquals(List.of("route: ChatActivity", "uid = 2"), lines(opened(StandInActivity.ChatActivity.class)));
    }

    @Test
    public void linkNeedingLoginOpensSignInFirst() {
        UserManager.getInstance().setUserInfo(null);
        // Returns 2 because needLogin is true while no user is set.
        assertEquals(2, RouterUtil.jump(host, "forum://user/?uid=3", true));
        // Only checks that the login screen was the one started.
        opened(LoginActivity.class);
    }
}
