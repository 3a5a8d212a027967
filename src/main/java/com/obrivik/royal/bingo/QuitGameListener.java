/*
 * Handles the quit button of Game_Play's pause dialog. It finishes the game and dismisses the
 * dialog, after refunding coins when no hit was scored.
 */
package com.obrivik.royal.bingo;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

final class QuitGameListener implements View.OnClickListener
{
    final Game_Play gamePlay;
    final Dialog dialog;
    
    QuitGameListener(final Game_Play gamePlay, final Dialog dialog) {
        this.gamePlay = gamePlay;
        this.dialog = dialog;
    }

    public final void onClick(final View view) {
        if (Level_Of_Game.exitFrom == "main") {
	    Log.e("hhhhhhhhhhhh", "btn_return....33...........");
	    this.gamePlay.finish();
        }
        // The refund is 10 coins per card, by selectId: for example, selectId 3 with anyHit false
        // adds 30. A hit, or a selectId outside 1 to 4, adds nothing.
        if (this.gamePlay.selectId == 1) {
            if (!this.gamePlay.anyHit) {
                Preference.setCoin(Preference.getCoin() + 10);
            }
        }
        else if (this.gamePlay.selectId == 2) {
            if (!this.gamePlay.anyHit) {
                Preference.setCoin(Preference.getCoin() + 20);
            }
        }
        else if (this.gamePlay.selectId == 3) {
            if (!this.gamePlay.anyHit) {
                Preference.setCoin(Preference.getCoin() + 30);
            }
        }
        else if (this.gamePlay.selectId == 4 && !this.gamePlay.anyHit) {
            Preference.setCoin(Preference.getCoin() + 40);
        }
        // Finish runs for every origin, including after the main-screen branch.
        this.gamePlay.finish();
        this.dialog.dismiss();
    }
}
