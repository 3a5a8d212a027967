package com.obrivik.royal.bingo;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

/**
 * Resume handler that restarts play to match the game's state, then closes the dialog.
 */
final class ResumeGameListener implements View.OnClickListener
{
    final Game_Play gamePlay;
    final Dialog dialog;
    
    ResumeGameListener(final Game_Play gamePlay, final Dialog dialog) {
        this.gamePlay = gamePlay;
        this.dialog = dialog;
    }
    
    /**
     * From the main screen nothing restarts; Game_Play's Back sets MainActivity.exitFrom to "game".
     * While countdownStep is not 5, the round timer resumes with startTimeLeft. A visible overlay
     * cancels mainTimer; otherwise ball drawing resumes from drawTimeLeft.
     */
    public final void onClick(final View view) {
        if (MainActivity.exitFrom == "main") {
            Log.e("hhhhhhhhhhhh", "btn_return...............");
        }
        else if (Game_Play.countdownStep != 5) {
            Log.e("hhhhhhhhhhhh", "second......11.........");
            this.gamePlay.startRoundTimer(this.gamePlay.startTimeLeft);
        }
        else if (Game_Play.overlayLayout.getVisibility() == View.VISIBLE) {
            Game_Play.mainTimer.cancel();
        }
        else {
            Log.e("hhhhhhhhhhhh", "second.........22......");
            this.gamePlay.startBallDrawing(this.gamePlay.drawTimeLeft);
        }
        this.dialog.dismiss();
    }
}
