package com.fenreren.dstore.api;

/**
 * 请求结果回调（如图片压缩上传、系统地址查询），结果为 null 表示失败
 */
public interface ResultCallback {

    void onResult(Object result);
}
