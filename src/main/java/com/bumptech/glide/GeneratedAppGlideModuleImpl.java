package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fenreren.dstore.util.ImageLoader.MyGlideAppMoudle;

import java.util.Collections;
import java.util.Set;

/**
 * Glide annotation-processor output for the app's {@link MyGlideAppMoudle}, written by hand
 * (the processor does not run in this build). Glide finds this class by name at start-up.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyGlideAppMoudle appGlideModule;

    GeneratedAppGlideModuleImpl() {
        appGlideModule = new MyGlideAppMoudle();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
