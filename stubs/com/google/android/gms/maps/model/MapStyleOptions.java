/*
 * Stand-in for Google Maps' com.google.android.gms.maps.model.MapStyleOptions (play-services-maps),
 * whose map is drawn by Google Play services: a map style as JSON text, read from a raw resource.
 * Written from its callers.
 */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class MapStyleOptions {
    private final String json;

    public MapStyleOptions(String json) {
        if (json == null) throw new NullPointerException("json must not be null");
        this.json = json;
    }

    /** Throws Resources.NotFoundException when the resource is missing or cannot be read. */
    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return new MapStyleOptions(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            Resources.NotFoundException failure =
                    new Resources.NotFoundException("Failed to read resource " + resourceId);
            failure.initCause(e);
            throw failure;
        }
    }
}
