/*
 * Base for request callbacks that reads its own type argument to decide how a response body
 * becomes the object handed to onSuccess.
 */
package com.fenreren.dstore.j.http;

import com.google.gson.Gson;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

public abstract class ResponseCallback<T> {

    protected Class<T> responseClass;

    /**
     * Reads T from the direct generic superclass, so a subclass must extend ResponseCallback
     * directly with a plain class; for example new ResponseCallback<User>() {...} yields
     * User.class.
     */
    public ResponseCallback() {
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        responseClass = (Class) parameterizedType.getActualTypeArguments()[0];
    }

    public abstract void onSuccess(T response);

    public abstract void onFailure(IOException exception);

    /**
     * A String type argument returns the body text as is; other types are passed to Gson with the
     * body text. Any exception yields null.
     */
    public T parseResponse(Response response) {
        T result;
        try {
            ResponseBody body = response.body();
            String classNameStr = responseClass.getSimpleName();
            switch (classNameStr) {
                case "String": {
                    // Reads the whole body as text, which also closes it.
                    result = (T) body.string();
                }
                break;
                default:
                    // Gson returns null for an empty body, so onSuccess can receive null here as
                    // well.
                    result = new Gson().fromJson(body.string(), responseClass);
                    break;
            }
        } catch (Exception e) {
            result = null;
            e.printStackTrace();
        }
        return result;
    }
}
