/*
 * Single-method callback that receives an untyped result object.
 */
package com.fenreren.dstore.listener;

/**
 * 结果监听
 */
public interface ResultListener {

    void onResult(Object result);
}
