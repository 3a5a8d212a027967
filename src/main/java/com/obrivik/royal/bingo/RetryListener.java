/*
 * Positive button handler of the failed-purchase dialog in getmorecoin; a click dismisses the
 * dialog, as CancelListener does.
 */
package com.obrivik.royal.bingo;

import android.content.DialogInterface;

final class RetryListener implements DialogInterface.OnClickListener {
    private final getmorecoin activity;

    RetryListener(getmorecoin inappbillingbuttonActivity) {
        this.activity = inappbillingbuttonActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
