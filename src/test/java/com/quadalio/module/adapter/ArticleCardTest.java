/*
 * Places an article card after a special-topic footer in a vlayout DelegateAdapter and follows it
 * through its life. The test covers rendering and a tap that opens the article's url and records a
 * click. It also covers the rebind that changes the title colour and the close button handing the
 * card to its callback.
 */
package com.quadalio.module.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSpecialEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.quadalio.module.R;
import com.quadalio.module.adapter.a_111.InfoFlowNoImageAdapter;
import com.quadalio.module.adapter.a_115.InfoFlowSpecialFootAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArticleCardTest {

    /** An article card behind another module: shown, opened on a tap (then read), closed by its button. */
    @Test
    public void articleCardShowsOpensAndClosesThroughTheDelegateAdapter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        activity.setContentView(list);
        // fastjson accepts unquoted keys and single-quoted strings, which keeps the fixtures
        // inline.
        InfoFlowSpecialEntity special = JSON.parseObject("{id:3,direct:'https://example.org/special'}", InfoFlowSpecialEntity.class);
        InfoFlowListEntity article = JSON.parseObject(
                "{id:71,title:'Bridge reopens',desc_tag_text:'Local',view_num:'120',direct:'https://example.org/a/71'}", InfoFlowListEntity.class);
        List<QfModuleAdapter> closed = new ArrayList<>();
        // closed::add is the close callback, so each close appends the reported adapter; the last
        // assertion expects exactly this card, once.
        QfModuleAdapter card = new InfoFlowNoImageAdapter(activity, article, closed::add, null, null, false);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager, true);
        // The footer adapter is position 0 and the article card position 1, which is why the row
        // is child index 1 throughout.
        adapter.addAdapters(Arrays.<DelegateAdapter.Adapter>asList(new InfoFlowSpecialFootAdapter(activity, special), card));
        list.setAdapter(adapter);
        // The adapter change posts its layout pass; idling runs it so both rows exist.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        TextView title = row.findViewById(R.id.tv_title);
        assertEquals("Bridge reopens", title.getText().toString());
        assertEquals("Local", ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(Color.parseColor("#292929"), title.getCurrentTextColor());

        row.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.org/a/71", opened.getStringExtra("url"));
        // The recorded click event includes the article id 71 from the fixture.
        assertTrue(ModuleStatHelper.getEvents().contains("click:111,71,0,0"));
        // The title view is looked up again after idling because the row is rebound once the
        // article counts as read; the test expects #292929 to become #999999.
        shadowOf(Looper.getMainLooper()).idle();
        TextView reboundTitle = list.getChildAt(1).findViewById(R.id.tv_title);
        assertEquals(Color.parseColor("#999999"), reboundTitle.getCurrentTextColor());

        list.getChildAt(1).findViewById(R.id.imv_close).performClick();
        assertEquals(Arrays.asList(card), closed);
    }
}
