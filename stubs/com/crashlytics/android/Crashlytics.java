/*
 * Plain stand-in for the Crashlytics crash-reporting kit (com.crashlytics.android.Crashlytics,
 * not available on this machine). It reports nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
