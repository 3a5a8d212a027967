/*
 * Shows the round's animated message and sub-message when run, then starts Game_Play's 6000 ms
 * round timer.
 */
package com.obrivik.royal.bingo;

import android.view.View;

final class RoundMessageTask implements Runnable
{
    final Game_Play gamePlay;
    
    RoundMessageTask(final Game_Play gamePlay) {
        this.gamePlay = gamePlay;
    }

    public final void run() {
        this.gamePlay.animatedMessage.setVisibility(View.VISIBLE);
        this.gamePlay.centerSubMessage.setVisibility(View.VISIBLE);
        this.gamePlay.startRoundTimer(6000);
    }
}
