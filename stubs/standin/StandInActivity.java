package standin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.TreeSet;

/**
 * Stand-in for the screens a route can open that are no part of this code (person pages, chat, photo
 * viewer, search, map, ...): one plain screen that shows the route (the "route" extra, else the
 * screen's name) and each extra as "key = value", so a route's result can be seen. The nested classes
 * are this screen under the names of the routes' screens (RouterUtil), each declared in the manifest.
 */
public class StandInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        String route = getIntent().getStringExtra("route");
        list.addView(line("route: " + (route != null ? route : getClass().getSimpleName())));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) {
                if (!key.equals("route")) {
                    list.addView(line(key + " = " + extras.get(key)));
                }
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private TextView line(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(16);
        view.setPadding(24, 12, 24, 12);
        return view;
    }

    public static class PersonHomeActivity extends StandInActivity {
    }

    public static class PhotoSeeAndSaveChatActivity extends StandInActivity {
    }

    public static class PhotoSeeAndSaveActivity extends StandInActivity {
    }

    public static class VideoFullScreenActivity extends StandInActivity {
    }

    public static class ChatActivity extends StandInActivity {
    }

    public static class PowerfulSearchActivity extends StandInActivity {
    }

    public static class PaiLikeListActivity extends StandInActivity {
    }

    public static class GiftListActivity extends StandInActivity {
    }

    public static class SearchCityActivity extends StandInActivity {
    }

    public static class PopularityListActivity extends StandInActivity {
    }

    public static class ForumSearchActivity extends StandInActivity {
    }

    public static class CircleMemberActivity extends StandInActivity {
    }

    public static class WeatherDetailActivity extends StandInActivity {
    }

    public static class RewardActivity extends StandInActivity {
    }

    public static class RankListActivity extends StandInActivity {
    }

    public static class PersonDetailActivity extends StandInActivity {
    }

    public static class PaiTagActivity extends StandInActivity {
    }

    public static class PaiNewTopicActivity extends StandInActivity {
    }

    public static class PaiMyTopicActivity extends StandInActivity {
    }

    public static class OtherZhibuActivity extends StandInActivity {
    }

    public static class ForumPlateActivity extends StandInActivity {
    }

    public static class BaiduMapActivity extends StandInActivity {
    }
}
