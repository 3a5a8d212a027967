/*
 * Callback for the helper setup done inline in getmorecoin.onCreate. On success it starts the
 * first inventory query with the activity's listener, which consumes an owned coin pack or
 * reapplies ad removal; on failure it does nothing.
 */
package com.obrivik.royal.bingo;

import com.obrivik.royal.bingo.billing.IabHelper;
import com.obrivik.royal.bingo.billing.IabResult;

final class BillingSetupListener implements IabHelper.OnIabSetupFinishedListener {
    private final getmorecoin activity;

    BillingSetupListener(getmorecoin inappbillingbuttonActivity) {
        this.activity = inappbillingbuttonActivity;
    }

    @Override
    public final void onIabSetupFinished(IabResult iabResult) {
        if (!iabResult.isSuccess()) {
            return;
        }

        this.activity.mHelper.queryInventoryAsync(this.activity.mInventoryFinishedListener);
    }
}
