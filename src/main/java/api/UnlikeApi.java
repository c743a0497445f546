package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiMoreReplyEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.entity.pai.newpai.ReplyLike;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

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

    /** Flips the signed-in user's like of the reply; data is the like state and count now. */
    @FormUrlEncoded
    @POST("reply/like")
    Call<BaseEntity<ReplyLike>> likeReply(@Field("reply_id") int replyId);

    /** Deletes the reply (its author only). */
    @FormUrlEncoded
    @POST("reply/delete")
    Call<BaseEntity<Void>> deleteReply(@Field("reply_id") int replyId);

    /** Replies to the post sideId, under its reply replyId (0: to the post itself); data is the reply stored. */
    @FormUrlEncoded
    @POST("reply/add")
    Call<BaseEntity<PaiReplyCallBackEntity>> reply(@Field("side_id") int sideId, @Field("reply_id") int replyId,
                                                  @Field("content") String content);

    /** The next child replies of a reply on a post, after the child lastId ("" from the first). */
    @GET("reply/more")
    Call<BaseEntity<PaiMoreReplyEntity>> getMoreReplies(@Query("side_id") String sideId, @Query("last_id") String lastId,
                                                       @Query("reply_id") int replyId);
}
