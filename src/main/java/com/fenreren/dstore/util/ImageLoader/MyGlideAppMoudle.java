package com.fenreren.dstore.util.ImageLoader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.c.l_2;
import com.fenreren.dstore.util.HttpClientFactory;

import e.e.a.n_2;

import java.io.InputStream;

public class MyGlideAppMoudle extends e.e.a.e.a_2 {
    // Routes URL image loads through the app's OkHttp client.
    @Override
    public void a(@NonNull Context context, @NonNull e.e.a.f_2 glide, @NonNull n_2 registry) {
        super.a(context, glide, registry);
        // Loads keyed from l_2 to InputStream go through the client from HttpClientFactory, so
        // that client's settings also apply to image loads.
        registry.c(l_2.class, InputStream.class, new OkHttpUrlLoader.Factory(HttpClientFactory.getOkHttpClient(null)));
    }

    // Modules declared in the manifest are not parsed.
    @Override
    public boolean a() {
        return false;
    }
}
