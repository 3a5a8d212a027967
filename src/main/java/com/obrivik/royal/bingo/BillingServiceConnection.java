/*
 * Receives the connection to the Play billing service that getmorecoin.onCreate binds directly. It
 * stores the resulting interface in the activity's mService while connected and clears it on
 * disconnect, and onDestroy unbinds only while mService is non-null.
 */
package com.obrivik.royal.bingo;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

final class BillingServiceConnection implements ServiceConnection {
    private final getmorecoin activity;

    BillingServiceConnection(getmorecoin inappbillingbuttonActivity) {
        this.activity = inappbillingbuttonActivity;
    }

    public final void onServiceConnected(ComponentName name, IBinder service) {
        this.activity.mService = IInAppBillingService.Stub.asInterface(service);
        System.out.println("SKU onServiceConnected");

         System.out.println("SKU onServiceConnected1111");
    }

    public final void onServiceDisconnected(ComponentName name) {
        System.out.println("SKU onServiceDisconnected");
        this.activity.mService = null;

    }
}
