package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Thumbs-up on forum threads.
 */
public interface ThumbsUpApi {

    /** like 1 likes thread tid (by author uid), 0 takes the like back; data is the like state and count. */
    @FormUrlEncoded
    @POST("forum/thumbs-up")
    Call<BaseEntity<ThumbsUpEntity>> thumbsUp(@Field("like") int like, @Field("uid") String uid, @Field("tid") String tid,
                                             @Field("title") String title, @Field("position") int position);
}
