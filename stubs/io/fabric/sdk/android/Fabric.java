/*
 * Plain stand-in for the Fabric SDK entry point (io.fabric.sdk.android.Fabric, not available on
 * this machine). with() starts nothing and sends nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
    }
}
