package api;

import com.quadalio.qfim.entity.TokenEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The IM client's calls to the app server: its sign-in token, upload tokens, media info.
 */
public interface MediaInfoApi {

    /** The IM token of a user of the app server, for the app's access key. */
    @FormUrlEncoded
    @POST("im/token")
    Call<TokenEntity> getToken(@Field("username") String name, @Field("password") String password,
                               @Field("access_key") String accessKey, @Field("platform") String platform);
}
