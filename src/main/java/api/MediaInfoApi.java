package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.quadalio.qfim.entity.PrivateUrlsEntity;
import com.quadalio.qfim.entity.TokenEntity;
import com.quadalio.qfim.entity.UploadTokenEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The IM client's calls to the app server: its sign-in token, upload tokens, media info.
 */
public interface MediaInfoApi {

    /** The IM token of a user of the app server, for the app's access key. */
    @FormUrlEncoded
    @POST("im/token")
    Call<TokenEntity> getToken(@Field("username") String name, @Field("password") String password,
                               @Field("access_key") String accessKey, @Field("platform") String platform);

    /** Upload tokens of a space (0 public, 1 private) for a position: one of a mime type (mode 0) or img and video (mode 1). */
    @GET("upload/token")
    Call<BaseEntity<UploadTokenEntity.Data>> getUploadToken(@Query("type") int spaceType, @Query("mine_type") String mineType,
                                                            @Query("mode") int mode, @Query("position") String position);

    /** Addresses of files uploaded to the private space: keys, is_video and the thumbnail width and height. */
    @POST("upload/media_info")
    Call<BaseEntity<PrivateUrlsEntity>> getMediaInfo(@Body Map<String, Object> params);
}
