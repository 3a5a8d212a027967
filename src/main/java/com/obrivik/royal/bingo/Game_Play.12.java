package com.obrivik.royal.bingo;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Play screen for up to four cards. Each card has its own showBingoPatternN method, and all four
 * test the shared cellValues.
 */
public class Game_Play extends AppCompatActivity implements View.OnClickListener{

    /**
     * These timers are static, so every instance of this activity shares them.
     */
    public static CountDownTimer mainTimer;
     int selectId;
     public static int[] cellValues;

    public static int drawCount;
    public static int row;


     LinearLayout panelThree;

    /**
     * Every per-cell array holds 25 entries, indexed 0 to 24.
     */
    ImageView[] badgeSeven = new ImageView[25];
    ImageView[] badgeEight = new ImageView[25];

    boolean[] cellMarked = new boolean[25];

    TextView numberText;
    TextView bingoLabel1;
    TextView bingoLabel2;
    TextView bingoLabel3;
    TextView bingoLabel4;

    TextView resultText;
    TextView clockText2;
    TextView clockText3;
    TextView clockText4;


    TextView coinsText;

    public static CountDownTimer celebrationTimer;


    MediaPlayer mediaPlayer;

    public static CountDownTimer bonusTimer2;

    int powerCount;



     public static String winner;

    boolean[] cellCalled = new boolean[25];
    boolean[] cellWon = new boolean[25];
    boolean[] cellChecked = new boolean[25];


    /**
     * Saved resume points: ballCount goes back to startBallDrawing and endTimeLeft goes to
     * startEndTimer when the pause dialog closes.
     */
    int ballCount = 0;
    int endTimeLeft = 0;

    AdView adView;

    // Card 1: a failed claim shows a five second countdown, a real bingo awards the win.
    private void showBingoPattern1() {

        if(!hasBingo(cellValues))
        {

            // A failed claim only shows the warning and a five second countdown, and both hide
            // again when it ends. Coins, level and timers are left unchanged.
            bingoLabel1.setBackgroundResource(R.drawable.thatbingo);
            numberText.setBackgroundResource(R.drawable.clock);
            bingoLabel1.setVisibility(View.VISIBLE);
            numberText.setVisibility(View.VISIBLE);

            bingoLabel1.isShown();
            numberText.isShown();

            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                    // Integer division truncates to whole seconds, so 3400 ms left shows "3".
                    numberText.setText(""+(millisUntilFinished)/1000);

                }
                public void onFinish() {
                    bingoLabel1.setVisibility(View.GONE);
                    numberText.setVisibility(View.GONE);
                }
            }.start();
        }
        else  if(hasBingo(cellValues))
        {
            resultText.setVisibility(View.VISIBLE);
            // Only selectId values 1 to 4 set a message. Any other value makes resultText visible
            // with whatever text it already had.
            if(selectId == 1) {
                resultText.setText("You Won Bingo On 1 Card!");
            }
            else if(selectId == 2) {
                resultText.setText("You Won Bingo On 2 Card!");
            }
            else if(selectId == 3) {
                resultText.setText("You Won Bingo On 3 Card!");
            }
            else if(selectId == 4) {
                resultText.setText("You Won Bingo On 4 Card!");
            }

            // winner is static, so this value stays set beyond this activity instance.
            winner = "user";
            panelThree.setVisibility(View.VISIBLE);
            // Every successful claim adds 20 coins here and, further down, one level through
            // Preference.
            Preference.setCoin(20 + Preference.getCoin());
            coinsText.setText("+20 Coins");

            bingoLabel1.setBackgroundResource(R.drawable.you_win);
            bingoLabel1.setVisibility(View.VISIBLE);
            bingoLabel1.isShown();

            // mainTimer and bonusTimer2 are static and cancelled without a null check, so both
            // must already exist before any claim can succeed.
            mainTimer.cancel();
            bonusTimer2.cancel();
            new StringBuilder("checkRbtPattern...........").append(row);
            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                    numberText.setText(""+(millisUntilFinished)/1000);

                }
                public void onFinish() {
                    // celebrationTimer starts only after this five second countdown ends, and it
                    // must already be created by then.
                    celebrationTimer.start();
                    new StringBuilder("......333333333333333333333.").append(powerCount);
                }
            }.start();
            Preference.setLevel(Preference.getLevel()+1);
            if(Preference.isLockScreen()) {
                // The win sound plays only when Preference.isLockScreen() is true. Each win
                // creates a new MediaPlayer and replaces the reference held in the field.
                mediaPlayer = MediaPlayer.create(Game_Play.this, R.raw.win);
                mediaPlayer.start();
            }

        }
    }

    // Card 2: same flow as card 1.
    private void showBingoPattern2(){


        if(!hasBingo(cellValues))
        {
            bingoLabel2.setBackgroundResource(R.drawable.thatbingo);
            clockText2.setBackgroundResource(R.drawable.clock);
            bingoLabel2.setVisibility(View.VISIBLE);
            clockText2.setVisibility(View.VISIBLE);
            bingoLabel2.isShown();
            clockText2.isShown();

            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                    clockText2.setText(""+(millisUntilFinished)/1000);

                }
                public void onFinish() {
                    bingoLabel2.setVisibility(View.GONE);
                    clockText2.setVisibility(View.GONE);
                }
            }.start();

        }
        else  if(hasBingo(cellValues))
        {
            bonusTimer2.cancel();
            resultText.setVisibility(View.VISIBLE);
            if(selectId == 1) {
                resultText.setText("You Won Bingo On 1 Card!");
            }
            else if(selectId == 2) {
                resultText.setText("You Won Bingo On 2 Card!");
            }
            else if(selectId == 3) {
                resultText.setText("You Won Bingo On 3 Card!");
            }
            else if(selectId == 4) {
                resultText.setText("You Won Bingo On 4 Card!");
            }
            panelThree.setVisibility(View.VISIBLE);

            Preference.setCoin(20 + Preference.getCoin());
            coinsText.setText("+20 Coins");
            bingoLabel2.setBackgroundResource(R.drawable.you_win);
            bingoLabel2.setVisibility(View.VISIBLE);
            bingoLabel2.isShown();
            winner = "user";
            mainTimer.cancel();
            Log.e("win------->", "You win");

            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                    clockText2.setText(""+(millisUntilFinished)/1000);

                }
                public void onFinish() {
                    celebrationTimer.start();
                }
            }.start();
            if(Preference.isLockScreen()) {
                mediaPlayer = MediaPlayer.create(Game_Play.this, R.raw.win);
                mediaPlayer.start();
            }
            Preference.setLevel(Preference.getLevel()+1);

            new StringBuilder("......vali11111111111.").append(powerCount);

        }

    }

    // Card 3: same flow as card 1.
    private void showBingoPattern3(){

        if(!hasBingo(cellValues))
        {
            bingoLabel3.setBackgroundResource(R.drawable.thatbingo);

            bingoLabel3.setVisibility(View.VISIBLE);
            bingoLabel3.isShown();
            clockText3.setVisibility(View.VISIBLE);
            clockText3.isShown();

            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                    clockText3.setText(""+(millisUntilFinished)/1000);

                }
                public void onFinish() {
                    bingoLabel3.setVisibility(View.GONE);
                    clockText3.setVisibility(View.GONE);
                }
            }.start();

        }
        else  if(hasBingo(cellValues))
        {
            bonusTimer2.cancel();
            resultText.setVisibility(View.VISIBLE);
            if(selectId == 1) {
                resultText.setText("You Won Bingo On 1 Card!");
            }
            else if(selectId == 2) {
                resultText.setText("You Won Bingo On 2 Card!");
            }
            else if(selectId == 3) {
                resultText.setText("You Won Bingo On 3 Card!");
            }
            else if(selectId == 4) {
                resultText.setText("You Won Bingo On 4 Card!");
            }

            panelThree.setVisibility(View.VISIBLE);

            Preference.setCoin(20 + Preference.getCoin());
            coinsText.setText("+20 Coins");
            bingoLabel3.setBackgroundResource(R.drawable.you_win);
            clockText3.setBackgroundResource(R.drawable.clock);
            bingoLabel3.setVisibility(View.VISIBLE);
            bingoLabel3.isShown();
            Log.e("win------->", "You win");
            winner = "user";
            mainTimer.cancel();

            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                    clockText3.setText(""+(millisUntilFinished)/1000);

                }
                public void onFinish() {
                    celebrationTimer.start();
                }
            }.start();
            new StringBuilder("......4444444444444444444444.").append(powerCount);
            Preference.setLevel(Preference.getLevel()+1);

            new StringBuilder("......vali11111111111.").append(powerCount);
            if(Preference.isLockScreen()) {
                mediaPlayer = MediaPlayer.create(Game_Play.this, R.raw.win);
                mediaPlayer.start();
            }
        }
    }

    // Card 4: same flow as card 1.
    private void showBingoPattern4()
    {

        if(!hasBingo(cellValues))
        {
            bingoLabel4.setBackgroundResource(R.drawable.thatbingo);
            clockText4.setBackgroundResource(R.drawable.clock);
            bingoLabel4.setVisibility(View.VISIBLE);
            clockText4.setVisibility(View.VISIBLE);
            bingoLabel4.isShown();
            clockText4.isShown();

            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                    clockText4.setText(""+(millisUntilFinished)/1000);

                }
                public void onFinish() {
                    bingoLabel4.setVisibility(View.GONE);
                    clockText4.setVisibility(View.GONE);
                }
            }.start();

        }
        else  if(hasBingo(cellValues))
        {

            resultText.setVisibility(View.VISIBLE);
            bonusTimer2.cancel();
            if(selectId == 1) {
                resultText.setText("You Won Bingo On 1 Card!");
            }
            else if(selectId == 2) {
                resultText.setText("You Won Bingo On 2 Card!");
            }
            else if(selectId == 3) {
                resultText.setText("You Won Bingo On 3 Card!");
            }
            else if(selectId == 4) {
                resultText.setText("You Won Bingo On 4 Card!");
            }
            panelThree.setVisibility(View.VISIBLE);

            Preference.setCoin(20 + Preference.getCoin());
            coinsText.setText("+20 Coins");
            bingoLabel4.setBackgroundResource(R.drawable.you_win);
            clockText4.setBackgroundResource(R.drawable.clock);
            bingoLabel4.setVisibility(View.VISIBLE);
            bingoLabel4.isShown();
            winner = "user";
            mainTimer.cancel();
            new CountDownTimer(5000, 1000)
            {

                public void onTick(long millisUntilFinished) {
                    clockText4.setText(""+(millisUntilFinished)/1000);

                }
                public void onFinish() {
                    celebrationTimer.start();
                }
            }.start();
            Log.e("win------->", "You win");
            Preference.setLevel(Preference.getLevel()+1);


            new StringBuilder("......vali11111111111.").append(powerCount);
            if(Preference.isLockScreen()) {
                mediaPlayer = MediaPlayer.create(Game_Play.this, R.raw.win);
                mediaPlayer.start();
            }

        }

    }

    private void showPauseDialog() {
        final Dialog dialog = new Dialog(Game_Play.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog is not cancelable, back or an outside tap cannot close it and the
        // player must press a button.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.activity_custom_dialog);

        adView = (AdView) dialog.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ImageView img_play_screen = (ImageView) dialog.findViewById(R.id.img_play_screen);
        ImageView img_game_paused_text = (ImageView) dialog.findViewById(R.id.img_game_paused_text);
        ImageView img_golden = (ImageView) dialog.findViewById(R.id.img_golden);
        final Button btn_quite = (Button) dialog.findViewById(R.id.btn_quite);
        dialog.findViewById(R.id.btn_freeChips);
        Button btn_return = (Button) dialog.findViewById(R.id.btn_return);
        Button btn_lobby = (Button) dialog.findViewById(R.id.btn_lobby);

        FrameLayout.LayoutParams frml;

        // Size and place each dialog view relative to the screen scale.
        ScreenScale.computeScaledSize(717,530);
        frml = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.CENTER);
        img_play_screen.setLayoutParams(frml);

        ScreenScale.computeScaledSize(514,64);
        frml = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.CENTER_HORIZONTAL);
        frml.topMargin = ScreenScale.scaleHeight(50);
        img_game_paused_text.setLayoutParams(frml);

        ScreenScale.computeScaledSize(550,17);
        frml = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.CENTER_HORIZONTAL);
        frml.topMargin = ScreenScale.scaleHeight(125);
        img_golden.setLayoutParams(frml);

        ScreenScale.computeScaledSize(360,82);
        frml = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.CENTER_HORIZONTAL);
        frml.topMargin = ScreenScale.scaleHeight(200);
        btn_return.setLayoutParams(frml);

        ScreenScale.computeScaledSize(360,82);
        frml = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.CENTER_HORIZONTAL);
        frml.topMargin = ScreenScale.scaleHeight(300);
        btn_lobby.setLayoutParams(frml);

        ScreenScale.computeScaledSize(68,72);
        frml = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.RIGHT);
        btn_quite.setLayoutParams(frml);
        new StringBuilder("frml............... ").append(frml);
        new StringBuilder("frml ......topMargin...................... = ").append(frml.topMargin);


        // Resume ball drawing, or the end timer once 30 balls have been drawn.
        btn_quite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Under 30 draws, ball drawing restarts from the saved ballCount. At 30 or more,
                // the end timer restarts from endTimeLeft and mainTimer is cancelled, so only the
                // end timer runs.
                if(drawCount < 30){
                  startBallDrawing(ballCount);}
                else{
                  startEndTimer(endTimeLeft);
            mainTimer.cancel();}
                dialog.dismiss();
            }
        });
        btn_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same branch as the quit button, so both buttons resume the game the same way.
                if(drawCount < 30){
                new StringBuilder("......tempcounter...1111111111111.").append(ballCount);
                  startBallDrawing(ballCount);
                }
                else{
                new StringBuilder("......tempcounter...while..onTick.").append(ballCount);
                  startEndTimer(endTimeLeft);

                  mainTimer.cancel();
                }
                dialog.dismiss();


            }
        });

        // Leaving for the lobby finishes the activity without resuming any timer.
        btn_lobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dialog.show();
    }
}
