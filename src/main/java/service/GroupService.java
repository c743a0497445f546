package service;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Group chats.
 */
public interface GroupService {

    /** Joins the signed-in user to group gid; refused (ret not 0) when the group is full. */
    @FormUrlEncoded
    @POST("group/join")
    Call<BaseEntity<Void>> joinGroup(@Field("gid") int gid);
}
