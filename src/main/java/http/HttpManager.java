/*
 * Builds one shared OkHttp client and Retrofit ApiServer lazily on first use. An interceptor sends
 * every request, download included, through ServerConfig.local. It also adds a bearer header read
 * fresh for each request, so signing in or out needs no rebuild. Gson uses DoubleDefaultAdapter
 * for boxed and primitive doubles, and the API returns RxJava2 types.
 */
package http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixtalia.android.app.http.ApiServer;
import com.ixtalia.android.app.http.ServerConfig;
import com.ixtalia.android.app.util.FileDownLoadObserver;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import net.synovel.DoubleDefaultAdapter;
import net.synovel.GsonConverterFactory;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import user.session.UserManager;

/**
 * The one Retrofit client: every request goes to ServerConfig.local(url) with the user's token.
 */
public class HttpManager {

    private static volatile HttpManager instance;
    private final OkHttpClient client;
    private final ApiServer api;

    private HttpManager() {
        client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder().url(ServerConfig.local(request.url().toString()));
            String token = UserManager.getInstance().getAccessToken();
            // With no token, the header is left off rather than sent blank.
            if (!TextUtils.isEmpty(token)) {
                builder.header("Authorization", "Bearer " + token);
            }
            return chain.proceed(builder.build());
        }).build();
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Double.class, new DoubleDefaultAdapter())
                .registerTypeAdapter(double.class, new DoubleDefaultAdapter())
                .create();
        api = new Retrofit.Builder()
                .baseUrl(ServerConfig.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    public static HttpManager getInstance() {
        // Double-checked locking: volatile makes the fully built instance visible to other
        // threads, and the second check stops two threads from both constructing it.
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public ApiServer getApi() {
        return api;
    }

    /**
     * Fetches url as text on an io thread and hands it to the observer on the main thread.
     */
    public void download(String url, FileDownLoadObserver<String> observer) {
        // fromCallable runs only once subscribed, so the blocking call and the body read both
        // happen on the io thread.
        Observable.fromCallable(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    // A non-2xx reply such as 404 becomes an IOException reading HTTP 404, which
                    // reaches onDownLoadFail on the main thread.
                    throw new IOException("HTTP " + response.code());
                }
                // Reads the whole body into memory as one string; try-with-resources then closes
                // the response.
                return response.body().string();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
