/*
 * Wraps OkHttp calls in RxJava 1 Observables that emit the response body once. Execute builds a
 * cold Observable: nothing is sent until subscription, and each new subscription sends the request
 * again. The asynchronous methods subscribe on the io scheduler and deliver results through a
 * scheduler that posts to the main Looper. SynPostOkHttpRequest runs on the subscriber's own
 * thread. All POSTs go to OkHttpConfigs.ApiUrl with a JSON content type, while the GET takes any
 * full URL. One OkHttpClient is shared by every call.
 */
package com.ixvivan.yssa.main.Utils.OkHttpUtils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.HttpResultParmasBean;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 网络请求：POST请求体到OkHttpConfigs.ApiUrl，GET完整地址。
 * 异步方法在io线程上请求、在主线程上回调；非2xx、IO失败或无法解析的回复都以onError结束。
 */
public class OkHttpRequestUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * 主线程：把回调投递到主线程的Handler
     */
    private static final Scheduler MainThread = Schedulers.from(new Executor() {
        // Bound to the main Looper, so each callback runs as a message on the UI thread, in the
        // order it was posted.
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    });

    /**
     * 在订阅的线程上执行请求，发出回复文本
     */
    private Observable<String> Execute(final Request request) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Response response = client.newCall(request).execute();
                // finally closes the response on every path, including when reading the body
                // throws.
                try {
                    if (!response.isSuccessful()) {
                        // Turns a non-2xx status into an IOException carrying the code and URL, so
                        // the subscriber's onError receives it.
                        throw new IOException("HTTP " + response.code() + " " + request.url());
                    }
                    return response.body().string();
                } finally {
                    response.close();
                }
            }
        });
    }

    private Request PostRequest(String body) {
        return new Request.Builder().url(OkHttpConfigs.ApiUrl).post(RequestBody.create(JSON, body)).build();
    }

    private Observable<String> OnMainThread(Observable<String> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(MainThread);
    }

    public Observable<String> AsynPostOkHttpRequestString(String body) {
        return OnMainThread(Execute(PostRequest(body)));
    }

    /**
     * 回复用Gson解析为HttpResultParmasBean
     */
    public Observable<HttpResultParmasBean> AsynPostOkHttpRequestObject(String body) {
        // map is applied after observeOn, so the Gson parsing runs on the main thread.
        return AsynPostOkHttpRequestString(body).map(new Func1<String, HttpResultParmasBean>() {
            @Override
            public HttpResultParmasBean call(String response) {
                return new Gson().fromJson(response, HttpResultParmasBean.class);
            }
        });
    }

    public Observable<String> AsynPostOkHttpRequest(String body) {
        return AsynPostOkHttpRequestString(body);
    }

    /**
     * 同步：在订阅者自己的线程上请求和回调
     */
    public Observable<String> SynPostOkHttpRequest(String body) {
        return Execute(PostRequest(body));
    }

    public Observable<String> AsynGetOkHttpRequest(String url) {
        return OnMainThread(Execute(new Request.Builder().url(url).build()));
    }
}
