/*
 * Handles Game_Play's handler messages on the handler's thread. Message 111 finishes the activity.
 * Message 123 resets the game for a new round: it replaces the speech engine, plays a tap sound,
 * rebinds and restarts the game, and clears the per-cell flags and XP and coin state. It then
 * resets every panel's visibility and builds boards for the current selectId before starting the
 * round timer. Returning false means the Handler's own handleMessage runs after this one.
 */
package com.obrivik.royal.bingo;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.view.View;

final class GameHandlerCallback implements Handler.Callback
{
    /**
     * The game activity whose fields and views this callback changes directly.
     */
    final Game_Play gamePlay;
    
    GameHandlerCallback(final Game_Play gamePlay) {
        this.gamePlay = gamePlay;
    }
    
    public final boolean handleMessage(final Message message) {
        // There is no early return, but 111 and 123 are different codes, so only one block acts on
        // a message.
        if (message.what == 111) {
            this.gamePlay.finish();
        }
        if (message.what == 123) {
            this.gamePlay.centerText.clearAnimation();
            // A new TextToSpeech engine replaces the last one, which is shut down, for every 123
            // message. NewRoundSpeechListener sets its language and speaks once it has started.
            this.gamePlay.speech.shutdown();
            this.gamePlay.speech = new TextToSpeech(this.gamePlay.getApplicationContext(), new NewRoundSpeechListener(this));
            // A new player is created for each round and released by its completion listener once
            // the tap sound ends.
            if (Preference.isSoundOn()) {
                (this.gamePlay.mediaPlayer = MediaPlayer.create(this.gamePlay.getApplication(), R.raw.tap)).start();
                this.gamePlay.mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            }
            // The resets below come after bindViews and startGame, so anything those calls leave
            // in the listed flags and views is overwritten here.
            this.gamePlay.bindViews();
            this.gamePlay.startGame();
            // The static Game_Play.row is the loop counter and ends at 25. Every flag array must
            // hold at least 25 entries, one per cell, or this throws
            // ArrayIndexOutOfBoundsException.
            for (Game_Play.row = 0; Game_Play.row < 25; ++Game_Play.row) {
                this.gamePlay.cellFlagA[Game_Play.row] = false;
                this.gamePlay.cellFlagB[Game_Play.row] = false;
                this.gamePlay.cellFlagC[Game_Play.row] = false;
                this.gamePlay.cellFlagD[Game_Play.row] = false;
                this.gamePlay.markedOne[Game_Play.row] = false;
                this.gamePlay.markedTwo[Game_Play.row] = false;
                this.gamePlay.markedThree[Game_Play.row] = false;
                this.gamePlay.activeFlags[Game_Play.row] = false;
                this.gamePlay.firstCardPowerHit[Game_Play.row] = false;
                this.gamePlay.lockedFlags[Game_Play.row] = false;
                this.gamePlay.flashFlags[Game_Play.row] = false;
                this.gamePlay.fourthPowerHit[Game_Play.row] = false;
            }
            this.gamePlay.xpSeenOne = false;
            this.gamePlay.xpSeenTwo = false;
            this.gamePlay.xpSeenThree = false;
            this.gamePlay.xpSeenFour = false;
            this.gamePlay.coinSeenOne = false;
            this.gamePlay.coinSeenTwo = false;
            this.gamePlay.coinSeenThree = false;
            this.gamePlay.coinSeenFour = false;
            // The new round's countdown ends by setting isRoundStarted again.
            Game_Play.isRoundStarted = false;
            // The new round runs its own timers, so onResume (after Result) must not restart one.
            this.gamePlay.wasPaused = false;
            // The counter is reset first, so the label shows "+ 0 XP".
            this.gamePlay.markCount2 = 0;
            this.gamePlay.xpText.setText("+ " + this.gamePlay.markCount2 + " XP");
            this.gamePlay.coinCount = 0;
            // The center text is disabled, turned white and set to "GOOD LUCK!" until the round's
            // flow changes it.
            this.gamePlay.centerText.setEnabled(false);
            this.gamePlay.centerText.setTextColor(Color.WHITE);
            this.gamePlay.xpImage.setVisibility(View.VISIBLE);
            this.gamePlay.xpDoubleImage.setVisibility(View.GONE);
            this.gamePlay.panelOne.setVisibility(View.VISIBLE);
            this.gamePlay.centerText.setText("  GOOD LUCK!");
            // overlayLayout is static, so hiding it affects the shared overlay of the game screen.
            Game_Play.overlayLayout.setVisibility(View.GONE);
            this.gamePlay.powerText.setVisibility(View.VISIBLE);
            this.gamePlay.boardPanel.setVisibility(View.VISIBLE);
            this.gamePlay.bottomButton.setVisibility(View.GONE);
            this.gamePlay.progressBar.setVisibility(View.VISIBLE);
            this.gamePlay.coinPanel.setVisibility(View.GONE);
            this.gamePlay.panelThree.setVisibility(View.GONE);
            this.gamePlay.bottomImage.setVisibility(View.VISIBLE);
            this.gamePlay.cornerImageMiddle.setImageResource(R.drawable.fillcircle);
            this.gamePlay.centerImage.setImageResource(R.drawable.fillcircle);
            this.gamePlay.bingoLabel1.setVisibility(View.GONE);
            this.gamePlay.numberText.setVisibility(View.GONE);
            this.gamePlay.bingoLabel2.setVisibility(View.GONE);
            this.gamePlay.clockText2.setVisibility(View.GONE);
            this.gamePlay.bingoLabel3.setVisibility(View.GONE);
            this.gamePlay.clockText3.setVisibility(View.GONE);
            this.gamePlay.bingoLabel4.setVisibility(View.GONE);
            this.gamePlay.clockText4.setVisibility(View.GONE);
            // Resets the result caption for the end of this round.
            this.gamePlay.resultText.setText("Here are your winnings!");
            // Each selectId builds its own set of boards. All four branches end the same way:
            // countdownStep 5, bingoFlag set, mainTimer cancelled, then a 6000 ms round timer. A
            // selectId outside 1..4 builds nothing and starts no timer.
            if (this.gamePlay.selectId == 1) {
                // One card: a portrait layout and a single wide board.
                this.gamePlay.layoutPortrait();
                this.gamePlay.buildWideBoard();
                this.gamePlay.centerSubMessage.setVisibility(View.VISIBLE);
                Game_Play.countdownStep = 5;
                Game_Play.bingoFlag = true;
                // Cancelling mainTimer before startRoundTimer leaves the 6000 ms round timer as
                // the one that drives what comes next.
                Game_Play.mainTimer.cancel();
                this.gamePlay.startRoundTimer(6000);
            }
            if (this.gamePlay.selectId == 2) {
                // Two cards: landscape layout, then two board builds.
                this.gamePlay.layoutLandscape();
                this.gamePlay.layoutFirstCard();
                this.gamePlay.buildBoard();
                this.gamePlay.buildSecondBoard();
                this.gamePlay.centerSubMessage.setVisibility(View.VISIBLE);
                Game_Play.countdownStep = 5;
                Game_Play.bingoFlag = true;
                Game_Play.mainTimer.cancel();
                this.gamePlay.startRoundTimer(6000);
            }
            if (this.gamePlay.selectId == 3) {
                // Three cards: three board builds after the layout calls.
                this.gamePlay.layoutSecondCard();
                this.gamePlay.layoutThirdCard();
                this.gamePlay.applyLayoutOne();
                this.gamePlay.buildBoardOne();
                this.gamePlay.buildBoardTwo();
                this.gamePlay.buildBoardThree();
                this.gamePlay.centerSubMessage.setVisibility(View.VISIBLE);
                Game_Play.countdownStep = 5;
                Game_Play.bingoFlag = true;
                Game_Play.mainTimer.cancel();
                this.gamePlay.startRoundTimer(6000);
            }
            if (this.gamePlay.selectId == 4) {
                // Four cards: four layout calls, then four board builds.
                this.gamePlay.applyLayoutTwo();
                this.gamePlay.applyLayoutThree();
                this.gamePlay.layoutLeftPanel();
                this.gamePlay.layoutRightPanel();
                this.gamePlay.buildBoardOneAgain();
                this.gamePlay.buildBoard1();
                this.gamePlay.buildBoard2();
                this.gamePlay.buildBoard3();
                this.gamePlay.centerSubMessage.setVisibility(View.VISIBLE);
                Game_Play.countdownStep = 5;
                Game_Play.bingoFlag = true;
                Game_Play.mainTimer.cancel();
                this.gamePlay.startRoundTimer(6000);
            }
        }
        // False tells Handler the message is not consumed, so its handleMessage still runs.
        return false;
    }
}
