package com.obrivik.royal.bingo;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Runs a bingo round in three timed stages: a start countdown, a ball draw every 4 s, and a 30 s
 * end window after the 30th ball. The timers are static, so they are shared across instances of
 * this activity.
 */
public class Game_Play extends AppCompatActivity implements View.OnClickListener {
    private static final int START_TIMER = 30000;
    public static int ballNumber;
    public static String coinText;
    public static CountDownTimer mainTimer;
    public static CountDownTimer fourthTimer;
    public static CountDownTimer bonusTimer2;
    public static int columnCount;
    public static int[] drawnValues;
    public static int drawCount;
    static FrameLayout overlayLayout;
    static boolean isPaused;
    public static Boolean needsNumber;
    LinearLayout ballTube;
    TextView statusText, animatedMessage, centerSubMessage;
    TextToSpeech speech;
    Button boardButton5, bingoButton, bingoButton2, bingoButton22, bingoButton3, boardButton6;
    TextView centerText;
    int bingoCount = 0;
    boolean numberDrawn[] = new boolean[25];
    int ballCount = 0;
    int endTimeLeft = 0;
    int missCount = 0;
    boolean animationDone = false;

    /**
     * Start countdown, one tick per second. When it finishes, the ball draw begins and the board
     * controls become clickable.
     */
    public final void startRoundTimer(int timer) {
        fourthTimer = new CountDownTimer(timer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Milliseconds left in the start countdown, not a count of misses.
                missCount = (int) millisUntilFinished;

                animatedMessage.setVisibility(View.GONE);
                centerSubMessage.setTypeface(AppUtils.appFont, Typeface.BOLD);
                centerSubMessage.setTextColor(Color.rgb(249, 196, 2));
                centerSubMessage.setShadowLayer(3, 3, 3, Color.BLACK);
                centerSubMessage.setText("Round Start In " + millisUntilFinished / 1000 + " Second");
                // Lowered once per tick; onFinish sets it back to 5.
                columnCount--;

            }

            @Override
            public void onFinish() {
                new StringBuilder("......onFinishm.....myCountDownTimer4.").append(fourthTimer);
                System.out.println("lllllllllllllllhhhhhh322222-----");
                centerSubMessage.setVisibility(View.GONE);
                // 300000 ms gives a 5 minute draw window. The end timer normally cancels it first.
                startBallDrawing(300000);
                boardButton5.setClickable(true);
                bingoButton.setClickable(true);
                bingoButton2.setClickable(true);
                bingoButton22.setClickable(true);
                bingoButton3.setClickable(true);
                ballTube.setClickable(true);
                boardButton6.setClickable(true);
                // Reset only here, after the countdown ends.
                columnCount = 5;
                isPaused = true;
            }

        }.start();
    }

    /**
     * End window after the last ball. It is called with START_TIMER, so 30 s.
     */
    public final void startEndTimer(int timer) {

        bonusTimer2 = new CountDownTimer(timer, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                new StringBuilder("....onTick.....no==20.").append(drawCount);
                centerText.setEnabled(true);
                centerText.setOnClickListener(Game_Play.this);
                centerText.setTextColor(Color.RED);
                Animation animation = new AlphaAnimation(0.0f, 1.0f); // fade in from invisible

                animation.setDuration(1000);
                animation.setStartOffset(20); // start animation after 20 msec
                animation.setRepeatMode(Animation.REVERSE); // blink back and forth
                animation.setRepeatCount(Animation.INFINITE);
                // The blink animation is built and restarted on every one-second tick.
                centerText.startAnimation(animation);
                // Cancelling the ball timer on every tick is repeated but harmless. It stops
                // further draws from the first end-timer tick onward, so no draw runs past index
                // 29.
                mainTimer.cancel();
                centerText.setText("End Time ! " + millisUntilFinished / 1000);
                // Milliseconds left in the end window.
                endTimeLeft = (int) millisUntilFinished;

            }

            @Override
            public void onFinish() {
                new StringBuilder("....onFinish.....no==20.").append(drawCount);
                // bingoCount acts as a once-only guard, so the interstitial shows at most once per
                // activity instance even if the end timer runs again.
                if (bingoCount == 0) {
                    bingoCount = 1;
                    Login.showInterstitial(getApplicationContext());
                }
                centerText.setText("ROUND OVER!");
                overlayLayout.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Draws one ball per 4000 ms tick. It adds the ball to the tube, marks the board cell,
     * optionally speaks the number, and counts toward the 30 ball limit.
     */
    public final void startBallDrawing(int timer) {
        new StringBuilder("......tempcounter...111111111111133333.").append(ballCount);

        mainTimer = new CountDownTimer(timer, 4000) {
            // Looked up once, when the timer is created, so the content view must already be set
            // before this method runs.
            LinearLayout txtLayout = (LinearLayout) findViewById(R.id.txt_layout);

            @Override
            public void onTick(long millisUntilFinished) {
                int time = (int) (millisUntilFinished / 1000);
                // Milliseconds left in the draw window, not a ball count.
                ballCount = (int) millisUntilFinished;
                System.out.println("lllllllllllllllhhhhhh-----" + String.valueOf(time));
                new StringBuilder("......onFinish1111...while..onTick.").append(needsNumber);
                new StringBuilder("......tempcounter...while..onTick.").append(ballCount);

                // keep drawing until a number that has not been called yet comes up
                needsNumber = true;
                // The loop ends only when isNotDrawn accepts the value. It redraws until then,
                // with no cap on attempts.
                while (needsNumber) {
                    new StringBuilder("......onFinish...while..onTick.").append(needsNumber);
                    ballNumber = randomBetween(1, 76);
                    if (isNotDrawn(ballNumber)) {
                        new StringBuilder("......onFinish.....random.").append(ballNumber);
                        needsNumber = false;
                    }
                }

                // Must run before the layout params are built, which read scaledWidth and
                // scaledHeight from this call.
                AppUtils.computeScaledSize(125, 125);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.scaledWidth,
                        AppUtils.scaledHeight);

                statusText = new TextView(Game_Play.this);

                statusText.setLayoutParams(params);
                // Drawable names follow the five columns: b for 1 to 15, i for 16 to 30, n for 31
                // to 45, g for 46 to 60, o for 61 to 75. A value outside 1 to 75 gets no
                // background.
                if (ballNumber == 1) {
                    statusText.setBackgroundResource(R.drawable.b1);

                } else if (ballNumber == 2) {
                    statusText.setBackgroundResource(R.drawable.b2);
                } else if (ballNumber == 3) {
                    statusText.setBackgroundResource(R.drawable.b3);
                } else if (ballNumber == 4) {
                    statusText.setBackgroundResource(R.drawable.b4);
                } else if (ballNumber == 5) {
                    statusText.setBackgroundResource(R.drawable.b5);
                } else if (ballNumber == 6) {
                    statusText.setBackgroundResource(R.drawable.b6);
                } else if (ballNumber == 7) {
                    statusText.setBackgroundResource(R.drawable.b7);
                } else if (ballNumber == 8) {
                    statusText.setBackgroundResource(R.drawable.b8);
                } else if (ballNumber == 9) {
                    statusText.setBackgroundResource(R.drawable.b9);
                } else if (ballNumber == 10) {
                    statusText.setBackgroundResource(R.drawable.b10);
                } else if (ballNumber == 11) {
                    statusText.setBackgroundResource(R.drawable.b11);
                } else if (ballNumber == 12) {
                    statusText.setBackgroundResource(R.drawable.b12);
                } else if (ballNumber == 13) {
                    statusText.setBackgroundResource(R.drawable.b13);
                } else if (ballNumber == 14) {
                    statusText.setBackgroundResource(R.drawable.b14);
                } else if (ballNumber == 15) {
                    statusText.setBackgroundResource(R.drawable.b15);

                } else if (ballNumber == 16) {
                    statusText.setBackgroundResource(R.drawable.i16);
                } else if (ballNumber == 17) {
                    statusText.setBackgroundResource(R.drawable.i17);
                } else if (ballNumber == 18) {
                    statusText.setBackgroundResource(R.drawable.i18);
                } else if (ballNumber == 19) {
                    statusText.setBackgroundResource(R.drawable.i19);
                } else if (ballNumber == 20) {
                    statusText.setBackgroundResource(R.drawable.i20);
                } else if (ballNumber == 21) {
                    statusText.setBackgroundResource(R.drawable.i21);
                } else if (ballNumber == 22) {
                    statusText.setBackgroundResource(R.drawable.i22);
                } else if (ballNumber == 23) {
                    statusText.setBackgroundResource(R.drawable.i23);
                } else if (ballNumber == 24) {
                    statusText.setBackgroundResource(R.drawable.i24);
                } else if (ballNumber == 25) {
                    statusText.setBackgroundResource(R.drawable.i25);
                } else if (ballNumber == 26) {
                    statusText.setBackgroundResource(R.drawable.i26);
                } else if (ballNumber == 27) {
                    statusText.setBackgroundResource(R.drawable.i27);
                } else if (ballNumber == 28) {
                    statusText.setBackgroundResource(R.drawable.i28);
                } else if (ballNumber == 29) {
                    statusText.setBackgroundResource(R.drawable.i29);
                } else if (ballNumber == 30) {
                    statusText.setBackgroundResource(R.drawable.i30);

                } else if (ballNumber == 31) {
                    statusText.setBackgroundResource(R.drawable.n31);
                } else if (ballNumber == 32) {
                    statusText.setBackgroundResource(R.drawable.n32);
                } else if (ballNumber == 33) {
                    statusText.setBackgroundResource(R.drawable.n33);
                } else if (ballNumber == 34) {
                    statusText.setBackgroundResource(R.drawable.n34);
                } else if (ballNumber == 35) {
                    statusText.setBackgroundResource(R.drawable.n35);
                } else if (ballNumber == 36) {
                    statusText.setBackgroundResource(R.drawable.n36);
                } else if (ballNumber == 37) {
                    statusText.setBackgroundResource(R.drawable.n37);
                } else if (ballNumber == 38) {
                    statusText.setBackgroundResource(R.drawable.n38);
                } else if (ballNumber == 39) {
                    statusText.setBackgroundResource(R.drawable.n39);
                } else if (ballNumber == 40) {
                    statusText.setBackgroundResource(R.drawable.n40);
                } else if (ballNumber == 41) {
                    statusText.setBackgroundResource(R.drawable.n41);
                } else if (ballNumber == 42) {
                    statusText.setBackgroundResource(R.drawable.n42);
                } else if (ballNumber == 43) {
                    statusText.setBackgroundResource(R.drawable.n43);
                } else if (ballNumber == 44) {
                    statusText.setBackgroundResource(R.drawable.n44);
                } else if (ballNumber == 45) {
                    statusText.setBackgroundResource(R.drawable.n45);

                } else if (ballNumber == 46) {
                    statusText.setBackgroundResource(R.drawable.g46);
                } else if (ballNumber == 47) {
                    statusText.setBackgroundResource(R.drawable.g47);
                } else if (ballNumber == 48) {
                    statusText.setBackgroundResource(R.drawable.g48);
                } else if (ballNumber == 49) {
                    statusText.setBackgroundResource(R.drawable.g49);
                } else if (ballNumber == 50) {
                    statusText.setBackgroundResource(R.drawable.g50);
                } else if (ballNumber == 51) {
                    statusText.setBackgroundResource(R.drawable.g51);
                } else if (ballNumber == 52) {
                    statusText.setBackgroundResource(R.drawable.g52);
                } else if (ballNumber == 53) {
                    statusText.setBackgroundResource(R.drawable.g53);
                } else if (ballNumber == 54) {
                    statusText.setBackgroundResource(R.drawable.g54);
                } else if (ballNumber == 55) {
                    statusText.setBackgroundResource(R.drawable.g55);
                } else if (ballNumber == 56) {
                    statusText.setBackgroundResource(R.drawable.g56);
                } else if (ballNumber == 57) {
                    statusText.setBackgroundResource(R.drawable.g57);
                } else if (ballNumber == 58) {
                    statusText.setBackgroundResource(R.drawable.g58);
                } else if (ballNumber == 59) {
                    statusText.setBackgroundResource(R.drawable.g59);
                } else if (ballNumber == 60) {
                    statusText.setBackgroundResource(R.drawable.g60);

                } else if (ballNumber == 61) {
                    statusText.setBackgroundResource(R.drawable.o61);
                } else if (ballNumber == 62) {
                    statusText.setBackgroundResource(R.drawable.o62);
                } else if (ballNumber == 63) {
                    statusText.setBackgroundResource(R.drawable.o63);
                } else if (ballNumber == 64) {
                    statusText.setBackgroundResource(R.drawable.o64);
                } else if (ballNumber == 65) {
                    statusText.setBackgroundResource(R.drawable.o65);
                } else if (ballNumber == 66) {
                    statusText.setBackgroundResource(R.drawable.o66);
                } else if (ballNumber == 67) {
                    statusText.setBackgroundResource(R.drawable.o67);
                } else if (ballNumber == 68) {
                    statusText.setBackgroundResource(R.drawable.o68);
                } else if (ballNumber == 69) {
                    statusText.setBackgroundResource(R.drawable.o69);
                } else if (ballNumber == 70) {
                    statusText.setBackgroundResource(R.drawable.o70);
                } else if (ballNumber == 71) {
                    statusText.setBackgroundResource(R.drawable.o71);
                } else if (ballNumber == 72) {
                    statusText.setBackgroundResource(R.drawable.o72);
                } else if (ballNumber == 73) {
                    statusText.setBackgroundResource(R.drawable.o73);
                } else if (ballNumber == 74) {
                    statusText.setBackgroundResource(R.drawable.o74);
                } else if (ballNumber == 75) {
                    statusText.setBackgroundResource(R.drawable.o75);
                }
                // Every range sets the same text. A value outside 1 to 75 leaves coinText holding
                // the previous ball.
                if (ballNumber > 0 && ballNumber <= 15) {
                    coinText = String.valueOf(ballNumber).toString();
                    new StringBuilder("......onFinish.....speech.").append(coinText);
                } else if (ballNumber >= 16 && ballNumber <= 30) {
                    coinText = String.valueOf(ballNumber).toString();
                    new StringBuilder("......speech.....speech.").append(coinText);
                } else if (ballNumber >= 31 && ballNumber <= 45) {
                    coinText = String.valueOf(ballNumber).toString();
                    new StringBuilder("......speech..speech...speech.").append(coinText);
                } else if (ballNumber >= 46 && ballNumber <= 60) {
                    coinText = String.valueOf(ballNumber).toString();
                    new StringBuilder("..speech....speech..speech...speech.").append(coinText);
                } else if (ballNumber >= 61 && ballNumber <= 75) {
                    coinText = String.valueOf(ballNumber).toString();
                    new StringBuilder("..speech..speech..speech..speech...speech.").append(coinText);
                }
                if (Preference.isVoiceLock()) {
                    // QUEUE_FLUSH drops any number still being spoken, so a slow voice never falls
                    // behind the 4 s draw.
                    speech.speak(coinText, TextToSpeech.QUEUE_FLUSH, null);
                }

                Animation animation = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.zoomin);

                // Overrides the duration from the resource. fillAfter keeps the zoomed end frame.
                animation.setDuration(1000);
                animation.setFillAfter(true);

                statusText.startAnimation(animation);

                statusText.setVisibility(View.VISIBLE);

                TranslateAnimation slide = new TranslateAnimation(0, 0, 0, 30);
                slide.setDuration(1000);
                slide.setFillAfter(true);
                slide.setInterpolator(new AccelerateDecelerateInterpolator());
                // Slides the whole tube down 30 px each draw. animationDone is false while the
                // slide runs.
                txtLayout.setAnimation(slide);
                slide.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        animationDone = false;

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        animationDone = true;
                    }
                });

                // Index 0 puts the newest ball at the front of the tube.
                txtLayout.addView(statusText, 0);
                // board cells carry the ids number + 100
                statusText = (TextView) findViewById(ballNumber + 100);
                statusText.setTextColor(Color.WHITE);

                Log.e("Random", "" + ballNumber);
                // drawnValues is indexed by the running draw count, so it must hold at least 30
                // entries. drawCount is static, so it carries over between instances of this
                // activity unless it is reset before a new round.
                drawnValues[drawCount] = ballNumber;
                new StringBuilder("..........random.").append(ballNumber);
                new StringBuilder("...........value[no].").append(drawnValues[drawCount]);

                drawCount = drawCount + 1;
                // From the 21st ball on, the text shows the balls left out of 30, for example
                // "Left Balls:9" after 21 draws.
                if (drawCount > 20) {
                    new StringBuilder(".........no==20.").append(drawCount);
                    centerText.setTextColor(Color.rgb(255, 102, 102));
                    centerText.setText("Left Balls:" + (30 - drawCount));
                }

                // This only fires on exact equality, so a drawCount that is already past 30 never
                // starts the end timer. Ticks come every 4 s, so the 30th draw arrives about 116 s
                // into the 300 s window.
                if (drawCount == 30) {
                    startEndTimer(START_TIMER);
                    new StringBuilder("......rbt1....[no].").append(drawCount);
                }
            }

            @Override
            public void onFinish() {

            }

        }.start();
    }

}
