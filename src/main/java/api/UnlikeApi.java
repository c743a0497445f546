package api;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Likes of posts, follows of topics, replies.
 */
public interface UnlikeApi {

    /** Flips the signed-in user's like of the post. */
    @FormUrlEncoded
    @POST("pai/like")
    Call<BaseEntity<Void>> like(@Field("target_id") String targetId, @Field("position") int position, @Field("type") int type);

    /** Flips the signed-in user's follow of the topic. */
    @FormUrlEncoded
    @POST("topic/unlike")
    Call<BaseEntity<Void>> unlike(@Field("topic_id") String topicId);
}
