package com.almevio.wjiu.a;

import android.content.Context;

/**
 * Looks up the app's resources by name, so the SDK's code needs no R of the game's package.
 */
public class ResourceIds {
    /** The id of the resource of that type and name in the app's package, or 0 when there is none. */
    public static int get(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
