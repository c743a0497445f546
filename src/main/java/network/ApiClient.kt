package network

import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import config.AppConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import user.UserManager

/**
 * The app server's Retrofit: base URL from AppConfig.APP_URL (built again when that setting
 * changes), answers parsed with fastjson, the signed-in user's token sent as Authorization, callbacks
 * run on the main thread.
 */
object ApiClient {

    private var built: Retrofit? = null

    @JvmStatic
    val retrofit: Retrofit
        @Synchronized get() {
            val current = built
            if (current != null && current.baseUrl().toString() == AppConfig.APP_URL) {
                return current
            }
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val token = UserManager.getInstance().token
                    val request = if (token.isNullOrEmpty()) chain.request()
                    else chain.request().newBuilder().header("Authorization", token).build()
                    chain.proceed(request)
                }
                .build()
            return Retrofit.Builder()
                .baseUrl(AppConfig.APP_URL)
                .client(client)
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
                .also { built = it }
        }

    @JvmStatic
    fun getInstance(): ApiClient = this

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
