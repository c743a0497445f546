package api;

import com.qianfanyun.base.entity.BaseEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Search words.
 */
public interface SearchApi {

    /** Words to search next after keyword, among the words of that search type. */
    @GET("search/recommend")
    Call<BaseEntity<List<String>>> getSearchRecommend(@Query("keyword") String keyword, @Query("type") int type);
}
