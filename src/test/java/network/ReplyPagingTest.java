package network;

import static org.junit.Assert.assertEquals;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiMoreReplyEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.UnlikeApi;
import callback.ApiCallback;
import retrofit2.Call;
import standin.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ReplyPagingTest {

    @BeforeClass
    public static void server() {
        AppServer.start();
    }

    /** One page of reply 601's child replies after lastId, as "ids more". */
    private static String page(String lastId) {
        List<String> seen = new ArrayList<>();
        ApiClient.getInstance().create(UnlikeApi.class).getMoreReplies("501", lastId, 601)
                .enqueue(new ApiCallback<BaseEntity<PaiMoreReplyEntity>>() {
                    @Override public void onSuc(BaseEntity<PaiMoreReplyEntity> r) {
                        StringBuilder ids = new StringBuilder();
                        for (PaiReplyEntity e : r.getData().getItems()) {
                            ids.append(e.getId()).append(',');
                        }
                        seen.add(ids + " " + r.getData().getMore());
                    }
                    @Override public void onOtherRet(BaseEntity<PaiMoreReplyEntity> r, int ret) { seen.add("ret " + ret); }
                    @Override public void onFail(Call<BaseEntity<PaiMoreReplyEntity>> c, Throwable t, int code) { seen.add("fail " + code); }
                    @Override public void onAfter() { seen.add("after"); }
                });
        ApiClientTest.idleUntil(() -> seen.contains("after"));
        return seen.get(0);
    }

    @Test
    public void childRepliesPageByCursor() {
        assertEquals("611,612,613, 1", page(""));
        assertEquals("614,615,616, 1", page("613"));
        assertEquals("617, 0", page("616"));
    }
}
