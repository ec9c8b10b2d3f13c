package com.fenreren.dstore.j.http;

import e.h.b.p;

import j.V;
import j.X;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

/**
 * Must be subclassed with a concrete type argument, usually as an anonymous class, because the
 * constructor reads T from the generic superclass.
 */
public abstract class ResponseCallback<T> {

    protected Class<T> responseClass;

    /**
     * A raw subclass, or one whose type argument is itself a type variable, fails this cast when
     * it is constructed.
     */
    public ResponseCallback() {
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        responseClass = (Class) parameterizedType.getActualTypeArguments()[0];
    }

    public abstract void onSuccess(T response);

    public abstract void onFailure(IOException exception);

    /**
     * A String type argument returns the body text as is; other types are passed to p with the
     * body text. Any exception yields null.
     */
    public T parseResponse(V response) {
        T result;
        try {
            X body = response.d();
            String classNameStr = responseClass.getSimpleName();
            switch (classNameStr) {
                case "String": {
                    result = (T) body.string();
                }
                break;
                default:
                    result = new p().a(body.string(), responseClass);
                    break;
            }
        } catch (Exception e) {
            result = null;
            e.printStackTrace();
        }
        return result;
    }
}
