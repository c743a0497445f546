package api;

import com.qianfanyun.base.entity.BaseEntity;

import entity.ClassifyHomeData;
import entity.ClassifyModuleData;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The classify home: its head (search keyword, head modules), its modules, and its info list, paged
 * by page and pageSize, later pages by the cursor of the first page (firstId) and of the last
 * (lastId).
 */
public interface ClassifyService {

    @GET("classify/home")
    Call<BaseEntity<ClassifyHomeData>> getHomeData();

    /** The modules of a category (0: the home's). */
    @GET("classify/modules")
    Call<BaseEntity<ClassifyModuleData>> getModuleData(@Query("cat_id") int catId);

    @GET("classify/info")
    Call<BaseEntity<ClassifyHomeData>> getInfoList(@Query("pageSize") int pageSize, @Query("page") int page);

    @GET("classify/info/more")
    Call<BaseEntity<ClassifyHomeData>> getMoreInfoList(@Query("firstId") int firstId, @Query("pageSize") int pageSize,
                                                       @Query("lastId") int lastId, @Query("page") int page);
}
