package service;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pk.JoinPkResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * PK polls.
 */
public interface PkService {

    /** The signed-in user's vote in poll pkId of thread tid (option 0 left, 1 right); data is the poll now. */
    @FormUrlEncoded
    @POST("pk/join")
    Call<BaseEntity<JoinPkResult>> joinPk(@Field("option") int option, @Field("pk_id") int pkId, @Field("tid") int tid);
}
