/*
 * Gson fills the private fields by reflection. With getters only, a result cannot be changed after
 * parsing, and fields absent from the JSON stay null.
 */
package com.library.http;

/**
 * 接口返回的外壳 {"code","msg","data"}；code 为 "1" 表示成功。
 */
public class JsonResult<T> {
    public static final String CODE_SUCCESS = "1";

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
