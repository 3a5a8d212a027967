/*
 * Negative button handler of the failed-purchase dialog in getmorecoin; a click only dismisses the
 * dialog.
 */
package com.obrivik.royal.bingo;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener {
    private final getmorecoin activity;
    CancelListener(getmorecoin inappbillingbuttonActivity) {
        this.activity = inappbillingbuttonActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
