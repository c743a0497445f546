package service;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Circle activities.
 */
public interface CircleActivityService {

    /** Joins the signed-in user to the activity, or takes them out when they had joined; data is the number of people joined. */
    @FormUrlEncoded
    @POST("activity/join")
    Call<BaseEntity<String>> joinActivity(@Field("id") String id);
}
