package com.fenreren.dstore.util.ImageLoader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.fenreren.dstore.util.HttpClientFactory;

import java.io.InputStream;

@GlideModule
public class MyGlideAppMoudle extends AppGlideModule {
    // Routes URL image loads through the app's OkHttp client.
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
        // GlideUrl loads (to InputStream) go through the client from HttpClientFactory, so
        // that client's settings also apply to image loads.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(HttpClientFactory.getOkHttpClient(null)));
    }

    // Modules declared in the manifest are not parsed.
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
