/*
 * Looks resources up by name in the context's own package, so that code can find ids and layouts
 * without compiling against the R class of the app that holds them.
 */
package com.renrovan.aics.utils;

import android.content.Context;

public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
