/*
 * Turns Retrofit's two callbacks into a single success or fail pair over the JsonResult envelope.
 */
package com.library.http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * code 为 "1" 时 success(data)；业务失败、HTTP 错误、网络或解析错误都到 fail(code, msg)。
 * 回调在主线程。匿名子类里直接调用外部类的方法，所以这里不声明别的非 private 成员。
 */
public abstract class CallBack<T> implements Callback<JsonResult<T>> {

    public abstract void success(T data);

    public abstract void fail(String code, String msg);

    @Override
    public void onResponse(Call<JsonResult<T>> call, Response<JsonResult<T>> response) {
        JsonResult<T> result = response.body();
        // A non-2xx status or a missing body fails with the HTTP status as the code, e.g. a 404
        // gives code "404".
        if (!response.isSuccessful() || result == null) {
            fail(String.valueOf(response.code()), "服务器错误(" + response.code() + ")");
        } else if (JsonResult.CODE_SUCCESS.equals(result.getCode())) {
            success(result.getData());
        } else {
            // Business failures pass the server's own code and msg through, and msg may be null or
            // empty.
            fail(result.getCode(), result.getMsg());
        }
    }

    @Override
    public void onFailure(Call<JsonResult<T>> call, Throwable t) {
        // Any transport or conversion exception becomes code "-1"; the throwable itself is not
        // passed on.
        fail("-1", "网络连接失败");
    }
}
