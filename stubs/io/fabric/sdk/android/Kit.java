/*
 * Plain stand-in for a Fabric kit type (io.fabric.sdk.android.Kit, not available on this
 * machine). It has no behaviour.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
