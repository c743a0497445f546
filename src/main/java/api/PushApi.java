package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.quadalio.push.bean.ReportPushStateBean;
import com.quadalio.push.bean.ReportTokenBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Push reporting: the device's push token and push states (errors, arrivals, clicks).
 */
public interface PushApi {

    @POST("push/token")
    Call<BaseEntity<Void>> uploadToken(@Body ReportTokenBean bean);

    @POST("push/report")
    Call<BaseEntity<Void>> report(@Body ReportPushStateBean bean);
}
