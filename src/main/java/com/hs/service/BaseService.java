/*
 * Serves as the base for API classes. Subclasses build parameter maps with the assemble helpers,
 * wrap a ResultListener with createBeanListener or createPagingListener, and call get, post,
 * postJson or a file upload. Each request gets the stored token header and goes out on one shared
 * OkHttpClient. Every outcome is posted to the main thread, where loading is removed and the
 * result is routed to exactly one of success, fail or error.
 */
package com.hs.service;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hs.base.MyApplication;
import com.hs.base.Viewable;
import com.hs.common.constant.AppConfig;
import com.hs.common.paging.PagingBean;
import com.hs.common.util.MySharedPreference;
import com.hs.common.util.ToastUtils;
import com.hs.service.listener.CommonResponseListener;
import com.hs.service.listener.PagingResponseListener;
import com.hs.service.listener.ResponseListener;
import com.hs.service.listener.ResultListener;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器接口基类
 * <p>
 * 请求地址 = AppConfig.SERVER_URL + 接口相对路径；请求头 token 为登录后保存的 "token"。
 * 返回体统一格式：{"success":true,"code":"200","msg":"操作成功","data":...}，
 * success 为 true 时调用 listener.success(整个返回体)，否则 listener.fail(code, msg)；
 * 网络或解析错误调用 listener.error(response, e)。回调都在主线程执行。
 */
public class BaseService {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    private static final MediaType MEDIA_TYPE_FILE = MediaType.parse("application/octet-stream");

    private static final String HEADER_TOKEN = "token";

    /* 网络异常提示 */
    private static final String NETWORK_ERROR = "网络异常，请稍后重试";

    /**
     * A single static client serves every service, so connections and threads are pooled; it uses
     * a 15 s connect timeout and 30 s read and write timeouts.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * OkHttp calls back on its own threads, so every result is posted through this handler before
     * it touches the screen or the listeners.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /* 上下文界面 */
    protected Viewable context;

    /**
     * 构造方法
     *
     * @param context 上下文界面
     */
    public BaseService(Viewable context) {
        this.context = context;
    }

    /**
     * GET请求，参数拼在地址后
     */
    protected void get(String url, Map<String, Object> params, ResponseListener listener) {
        // HttpUrl.get throws IllegalArgumentException for a malformed address, and it does so
        // before any loading is shown.
        HttpUrl.Builder builder = HttpUrl.get(AppConfig.SERVER_URL + url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Values go through String.valueOf, so a null value is sent as the text "null".
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        execute(newRequest(builder.build().toString()).get().build(), listener);
    }

    /**
     * POST表单请求
     */
    protected void post(String url, Map<String, Object> params, ResponseListener listener) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Form fields follow the same rule, and FormBody URL-encodes each pair.
                builder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        execute(newRequest(AppConfig.SERVER_URL + url).post(builder.build()).build(), listener);
    }

    /**
     * POST请求，参数以JSON对象提交（null时不带内容）
     */
    protected void postJson(String url, Map<String, Object> params, ResponseListener listener) {
        postJsonObject(url, params, listener);
    }

    /**
     * POST请求，对象（Map或实体）以JSON提交（null时不带内容）
     */
    protected void postJsonObject(String url, Object params, ResponseListener listener) {
        // Gson serialises maps and beans alike. A null params sends an empty body that still
        // carries the JSON content type.
        String json = params == null ? "" : new Gson().toJson(params);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, json);
        execute(newRequest(AppConfig.SERVER_URL + url).post(body).build(), listener);
    }

    /**
     * 多文件上传，全部文件使用同一个字段名
     */
    protected void postFile(String url, Map<String, String> params, String fileKey, List<File> files,
                            ResponseListener listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addFormParts(builder, params);
        // The same field name is repeated once per file. files must not be null, and an empty list
        // sends only the text parts.
        for (File file : files) {
            builder.addFormDataPart(fileKey, file.getName(), RequestBody.create(MEDIA_TYPE_FILE, file));
        }
        execute(newRequest(AppConfig.SERVER_URL + url).post(builder.build()).build(), listener);
    }

    /**
     * 多文件上传，每个文件对应自己的字段名
     */
    protected void postFileMap(String url, Map<String, String> params, Map<String, File> files,
                               ResponseListener listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addFormParts(builder, params);
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MEDIA_TYPE_FILE, file));
        }
        execute(newRequest(AppConfig.SERVER_URL + url).post(builder.build()).build(), listener);
    }

    private void addFormParts(MultipartBody.Builder builder, Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * 分页参数：currentPage 当前页（从1开始），showCount 每页条数
     */
    protected Map<String, Object> assemblePagingMap(int currentPage, int showCount, Map<String, Object> params) {
        // Writes into the caller's map and returns it, so reusing the map for another page simply
        // overwrites these two keys.
        params.put("currentPage", currentPage);
        params.put("showCount", showCount);
        return params;
    }

    /**
     * JSON提交参数：去掉值为null的字段
     */
    protected Map<String, Object> assembleObjectParam(Map<String, Object> params) {
        // Builds a new map and leaves the input untouched, unlike assembleParam, which edits its
        // map in place.
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /**
     * 表单参数：直接去掉值为null的字段
     */
    protected void assembleParam(Map<String, String> params) {
        // Removing through the iterator avoids a ConcurrentModificationException while walking the
        // entries.
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getValue() == null) {
                iterator.remove();
            }
        }
    }

    /**
     * 地址识别参数：待识别的文本放在 text 字段
     */
    protected Map<String, Object> assembleAddressParam(Map<String, Object> params, String text) {
        // Mutates the given map and returns it.
        params.put("text", text);
        return params;
    }

    /**
     * 实体结果监听器
     */
    protected <T> ResponseListener createBeanListener(ResultListener<T> listener, TypeToken<T> typeToken) {
        // The listener keeps this service's context so it can reach the screen;
        // createPagingListener does the same.
        return new CommonResponseListener<T>(context, listener, typeToken);
    }

    /**
     * 分页结果监听器
     */
    protected <T> ResponseListener createPagingListener(ResultListener<PagingBean<T>> listener,
                                                        TypeToken<PagingBean<T>> typeToken) {
        return new PagingResponseListener<PagingBean<T>>(context, listener, typeToken);
    }

    private Request.Builder newRequest(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        // The token is read on every request, so a login or logout takes effect on the next call.
        // A missing or empty token sends no header at all.
        String token = MySharedPreference.get("token", null, MyApplication.getContext());
        if (token != null && token.length() > 0) {
            builder.header(HEADER_TOKEN, token);
        }
        return builder;
    }

    /**
     * 执行请求，结果回到主线程处理
     */
    private void execute(Request request, final ResponseListener listener) {
        // Reading showLoading once keeps addLoading and removeLoading paired, even if the
        // listener's answer changes later.
        final boolean showLoading = listener.showLoading();
        if (showLoading) {
            context.addLoading();
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (showLoading) {
                            context.removeLoading();
                        }
                        handleError(listener, null, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {
                // body().string() blocks, so it is read here on the OkHttp thread; closing in
                // finally releases the connection in every case.
                String body = null;
                IOException readError = null;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    readError = e;
                } finally {
                    response.close();
                }
                final String responseBody = body;
                final IOException exception = readError;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (showLoading) {
                            context.removeLoading();
                        }
                        // The order matters. A read failure wins first, then a non-2xx status
                        // becomes an "HTTP <code>" IOException, and only a successful body is
                        // parsed. For example, a 500 reaches error with the response and never
                        // reaches fail.
                        if (exception != null) {
                            handleError(listener, response, exception);
                        } else if (!response.isSuccessful()) {
                            handleError(listener, response, new IOException("HTTP " + response.code()));
                        } else {
                            handleResponse(listener, response, responseBody);
                        }
                    }
                });
            }
        });
    }

    /**
     * 解析统一返回体
     */
    private void handleResponse(ResponseListener listener, Response response, String body) {
        JSONObject responseJson;
        try {
            // A body that is not a JSON object, such as an empty or HTML reply, goes to error
            // rather than fail.
            responseJson = new JSONObject(body);
        } catch (JSONException e) {
            handleError(listener, response, e);
            return;
        }
        // A missing success field counts as false, so that body goes to fail with its code and
        // msg, or with empty strings when those are absent.
        if (responseJson.optBoolean("success")) {
            try {
                // Parse errors thrown by the listener's own conversion are routed to error, so a
                // malformed data field never escapes onto the main thread.
                listener.success(responseJson);
            } catch (JSONException | JsonSyntaxException e) {
                handleError(listener, response, e);
            }
        } else {
            // 失败信息由各界面的 failHandle 自行提示
            listener.fail(responseJson.optString("code"), responseJson.optString("msg"));
        }
    }

    private void handleError(ResponseListener listener, Response response, Exception e) {
        // Every kind of error gets the same fixed network message, including parse and HTTP status
        // failures.
        if (listener.showToast()) {
            ToastUtils.showCenter(NETWORK_ERROR);
        }
        listener.error(response, e);
    }
}
