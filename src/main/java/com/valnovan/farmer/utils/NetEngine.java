/*
 * Builds one shared OkHttpClient and a Retrofit ApiService on top of it, both lazily under the
 * class lock. The interceptor reads the token and builds the User-Agent each time a request is
 * sent, so a token saved after the client was built is still used. getService compares the current
 * base host with the URL its cached service was built for and builds a new service when they
 * differ, while the same client stays in use. Responses are parsed with Gson and calls are adapted
 * to RxJava.
 */
package com.valnovan.farmer.utils;

import android.content.Context;
import android.os.Build;

import com.cloud.common.BaseApp;
import com.cloud.cons.Constants;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SPUtil;
import com.valnovan.farmer.constants.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit ApiService for the server at Constants.getBaseHost(). Every request carries the
 * app's User-Agent and the stored token as "Authorization: Bearer <token>".
 */
public class NetEngine {

    private static OkHttpClient client;
    private static ApiService service;
    /**
     * The base URL the cached service was built with; getService compares against it.
     */
    private static String serviceBaseUrl;

    /**
     * The client behind the service, for calls made outside it (uploads).
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            // header replaces any value of the same name that the request already carries, so
            // these two headers always win.
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("User-Agent", userAgent())
                            .header("Authorization", "Bearer " + SPUtil.getString("token"))
                            .build()))
                    .build();
        }
        return client;
    }

    public static synchronized ApiService getService() {
        // Retrofit rejects a base URL that does not end in "/", so one is appended.
        String baseUrl = Constants.getBaseHost() + "/";
        if (service == null || !baseUrl.equals(serviceBaseUrl)) {
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            serviceBaseUrl = baseUrl;
        }
        return service;
    }

    private static String userAgent() {
        Context context = BaseApp.getInstance().getApplicationContext();
        // A semicolon-separated list of key/value pairs, rebuilt from the application context for
        // each request.
        return "type/android;app_version_code/" + PackageUtils.getAppVersionCode(context)
                + ";app_version_name/" + PackageUtils.getAppVersionName(context)
                + ";phone_brand/" + Build.BRAND
                + ";phone_model/" + Build.MODEL
                + ";system_version_code/" + Build.VERSION.SDK_INT
                + ";system_version_name/" + Build.VERSION.RELEASE;
    }
}
