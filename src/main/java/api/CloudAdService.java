package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cloudad.AdContentEntity;
import com.qianfanyun.base.entity.cloudad.CloudAdBaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The site's own (cloud) ads.
 */
public interface CloudAdService {

    /** The ad for an ad slot (position_type); data is null when the slot has none. */
    @GET("cloudad/smart")
    Call<CloudAdBaseEntity<AdContentEntity>> getSmartAd(@Query("site_id") int siteId, @Query("position_type") int positionType,
                                                        @Query("num") int num, @Query("params") String params);

    /** Records what the user did with an ad (event 1: a tap). */
    @FormUrlEncoded
    @POST("cloudad/event")
    Call<BaseEntity<Void>> reportEvent(@Field("ad_id") int adId, @Field("ad_type") int adType, @Field("event") int event);
}
