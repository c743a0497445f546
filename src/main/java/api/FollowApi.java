package api;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Following users.
 */
public interface FollowApi {

    /** type 1 follows uid, 0 unfollows; data is the state kept, "1" or "0". */
    @FormUrlEncoded
    @POST("user/follow")
    Call<BaseEntity<String>> follow(@Field("uid") String uid, @Field("type") int type);
}
