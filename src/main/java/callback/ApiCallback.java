package callback;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the app server's BaseEntity answers: ret 0 goes to onSuc, any other ret to
 * onOtherRet, an HTTP error or a failed call to onFail (httpCode -1 when no answer came); onAfter runs
 * last on every outcome.
 */
public abstract class ApiCallback<T extends BaseEntity<?>> implements Callback<T> {

    public abstract void onSuc(T response);

    public abstract void onOtherRet(T response, int ret);

    public abstract void onFail(Call<T> call, Throwable t, int httpCode);

    public abstract void onAfter();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            T body = response.body();
            if (!response.isSuccessful() || body == null) {
                onFail(call, new IllegalStateException("HTTP " + response.code()), response.code());
            } else if (body.getRet() == 0) {
                onSuc(body);
            } else {
                onOtherRet(body, body.getRet());
            }
        } finally {
            onAfter();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try {
            onFail(call, t, -1);
        } finally {
            onAfter();
        }
    }
}
