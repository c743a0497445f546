package standin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.UserDataEntity;
import com.qianfanyun.base.entity.event.LoginEvent;
import com.qianfanyun.base.util.EventBusHelper;

import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import user.UserManager;

/**
 * Stand-in for the sign-in service (not rebuilt): the Login route's screen. Signs a user of the
 * stand-in app server in by name and password, hands the user to UserManager, posts LoginEvent and
 * finishes with RESULT_OK; a refusal shows the server's text.
 */
public class LoginActivity extends Activity {

    interface LoginApi {
        @FormUrlEncoded
        @POST("user/login")
        Call<BaseEntity<UserDataEntity>> login(@Field("username") String username, @Field("password") String password);
    }

    EditText username;
    EditText password;
    Button signIn;
    TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        username = new EditText(this);
        username.setHint("user name");
        username.setTag("username");
        password = new EditText(this);
        password.setHint("password");
        password.setTag("password");
        signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setTag("sign_in");
        message = new TextView(this);
        root.addView(username);
        root.addView(password);
        root.addView(signIn);
        root.addView(message);
        setContentView(root);
        signIn.setOnClickListener(v -> signIn());
    }

    private void signIn() {
        signIn.setEnabled(false);
        ApiClient.getInstance().create(LoginApi.class)
                .login(username.getText().toString(), password.getText().toString())
                .enqueue(new ApiCallback<BaseEntity<UserDataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<UserDataEntity> response) {
                        UserManager.getInstance().setUserInfo(response.getData());
                        EventBusHelper.post(new LoginEvent());
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<UserDataEntity> response, int ret) {
                        message.setText(response.getText());
                    }

                    @Override
                    public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int httpCode) {
                        message.setText("no connection: " + t.getMessage());
                    }

                    @Override
                    public void onAfter() {
                        signIn.setEnabled(true);
                    }
                });
    }
}
