/*
 * Builds and caches one Retrofit instance whose OkHttp client adds device and app headers to each
 * request it sends. createApi builds Retrofit lazily on its first call, and that build creates the
 * client through genericClient. getHOST picks the base URL for both. The builder, client and
 * Retrofit fields belong to the single enum constant and are filled only once, so later calls
 * reuse them.
 */
package app.base.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.cylenex.yasinframe.app.FraApplication;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import app.ui.anim.AppContextHolder;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public enum ApiClient {

    /**
     * As an enum singleton, this one constant holds the cached fields that every caller shares.
     */
    INSTANCE;
    /**
     * Read and write timeouts are in seconds, and the connect timeout uses the longer
     * TIMEOUT_CONNECTION.
     */
    public final int TIMEOUT_READ = 20;
    public final int TIMEOUT_CONNECTION = 60;
    public Retrofit retrofit;
    public OkHttpClient.Builder builder;
    public OkHttpClient okHttpClient;

    /**
     * Logs full request and response bodies only when AppConfig.DEBUG_MODE is set, and logs
     * nothing otherwise.
     */
    public final HttpLoggingInterceptor httpLoggingInterceptor =
            new HttpLoggingInterceptor().setLevel(
                    AppConfig.DEBUG_MODE ?
                            HttpLoggingInterceptor.Level.BODY :
                            HttpLoggingInterceptor.Level.NONE);

    public <T> T createApi(Class<T> clazz) {
        // Retrofit is built only once, so the base URL from getHOST is fixed at that moment. A
        // later login that sets a private URL does not change it while retrofit stays non-null.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(genericClient())
                    .baseUrl(getHOST())
                    .build();
        }
        return retrofit.create(clazz);
    }

    public OkHttpClient genericClient() {
        if (builder == null) {
            // The header interceptor is registered before the logging one, so logged requests
            // already carry the added headers. Connects wait up to 60 s, and reads and writes up
            // to 20 s.
            builder = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Each call gets a fresh random requestUUID. An empty device id sends
                            // identityKey as an empty string, while empty version, system or imei
                            // values fall back to "0".
                            Request request = chain.request()
                                    .newBuilder()
                                    .addHeader("param", "json")
                                    .addHeader("requestUUID", UUID.randomUUID().toString())
                                    .addHeader("terminal", "Android")
                                    .addHeader("identityKey", TextUtils.isEmpty(NetUtils.getDeviceId(FraApplication.context)) ? "" : NetUtils.getDeviceId(FraApplication.context))
                                    .addHeader("version", TextUtils.isEmpty(AppContextHolder.getVersionCode(FraApplication.context) + "") ? "0" : AppContextHolder.getVersionCode(FraApplication.context) + "")
                                    .addHeader("systemVersion", TextUtils.isEmpty(AppContextHolder.getSystemVersion()) ? "0" : AppContextHolder.getSystemVersion())
                                    .addHeader("systemModel", TextUtils.isEmpty(AppContextHolder.getSystemModel()) ? "0" : AppContextHolder.getSystemModel())
                                    .addHeader("imei", !TextUtils.isEmpty(AppContextHolder.getImei(FraApplication.context)) ? AppContextHolder.getImei(FraApplication.context) : "0")

                                    .build();
                            return chain.proceed(request);
                        }
                    })
                    .addInterceptor(httpLoggingInterceptor)
                    .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_READ, TimeUnit.SECONDS);
            // TLS set-up only for an https base URL; plain http needs none
            if (getHOST().startsWith("https")) {
                // If SslFactory cannot create the socket factory, it throws a RuntimeException
                // here, so genericClient and createApi fail as well.
                builder.sslSocketFactory(SslFactory.createSocketFactory());
            }
        }
        if (okHttpClient == null) {
            // The builder is handed to RetrofitUrlManager, which lets request URLs be rewritten at
            // run time. The built client is cached and returned on later calls.
            okHttpClient = RetrofitUrlManager.getInstance().with(builder).build();
        }
        return okHttpClient;
    }

    // Uses the logged-in account's private server URL when set, otherwise the default base URL
    public String getHOST() {
        return (LoginInfoManager.getInstance().getLoginInfo()!=null&&LoginInfoManager.getInstance().getLoginInfo().getResult()!=null
                &&!TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultPrivateUrl()) ? LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultPrivateUrl()+"/": AppConfig
                .BASE_URL);
    }


}
