package com.obrivik.royal.bingo;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import java.util.Random;

/**
 * Activity for the bingo play screen. Its timers and draw state are static, so every instance of
 * this activity shares them.
 */
public class Game_Play extends AppCompatActivity implements
        View.OnClickListener
{
    LinearLayout cardContainerOne, gameBox3, bingoClock3,
            bingoClock2;
    TextView statusText, clockText3, clockText4, bingoLabel3, bingoLabel4;
    TextView bingoB2, bingoI2, bingoN2, bingoG2, bingoO2;
    TextView bingoB3, bingoI3, bingoN3, bingoG3, bingoO3;
    /**
     * Static timers are cancelled in onStop, onPause and onDestroy. The three lifecycle methods
     * cancel bonusTimer, celebrationTimer and fourthTimer without a null check, so those must be
     * assigned before the activity stops.
     */
    public static CountDownTimer mainTimer;
    public static CountDownTimer bonusTimer2;
    public static CountDownTimer celebrationTimer;
    public static CountDownTimer fourthTimer;
    public static CountDownTimer bonusTimer;
    TextView animatedMessage, centerSubMessage;
    /**
     * Static flag. It decides whether the lifecycle methods cancel mainTimer and whether onResume
     * restarts the round timer.
     */
    static boolean isPaused;
    Button bingoButton22, bingoButton3;
    AdView adView;

    int markCount2 = 0;
    TextView[] cardNumbers2 = new TextView[25];

    /**
     * Each 25-entry array is one 5x5 card in row-major order, so a cell's index is row * 5 +
     * column.
     */
    boolean[] cellFlagA = new boolean[25];
    boolean[] cellFlagB = new boolean[25];
    boolean[] cellFlagC = new boolean[25];
    boolean[] cellFlagD = new boolean[25];

    boolean[] markedOne = new boolean[25];
    boolean[] markedTwo = new boolean[25];
    boolean[] markedThree = new boolean[25];

    boolean[] activeFlags = new boolean[25];

    int ballCount = 0;
    int endTimeLeft = 0;

    int missCount = 0;
    /**
     * Set in onPause and cleared in onResume. A resume with no pause before it does not restart
     * any timer.
     */
    boolean isSpinning = false;

    /**
     * Each row and column pick is in 0..4, so every pair maps to one of the 25 card cells.
     */
    int freeRowOne = (new Random()).nextInt(5);
    int freeColOne = (new Random()).nextInt(5);

    int firstCardRow = (new Random()).nextInt(5);
    int firstCardColumn = (new Random()).nextInt(5);

    int randomIndex4 = (new Random()).nextInt(5);
    int randomIndex5 = (new Random()).nextInt(5);

    int randomIndex6 = (new Random()).nextInt(5);
    int randomIndex7 = (new Random()).nextInt(5);

    int fourthCardRow = (new Random()).nextInt(5);
    int fourthCardColumn = (new Random()).nextInt(5);

    int bonusRow = (new Random()).nextInt(5);
    int bonusColumn = (new Random()).nextInt(5);

    int freeRowThree = (new Random()).nextInt(5);
    int freeColThree = (new Random()).nextInt(5);

    int randomIndex14 = (new Random()).nextInt(5);
    int randomIndex15 = (new Random()).nextInt(5);

    /**
     * Returns a value from min up to, but not including, max. For example, randomBetween(1, 76)
     * gives 1..75. max must be greater than min, or nextInt rejects the non-positive bound.
     */
    public static int randomBetween(int min, int max) {
        return (new Random()).nextInt(max - min) + min;
    }

    /**
     * Always scans exactly 25 entries, whatever the array length, so arr must hold at least 25
     * values.
     */
    private static boolean isNotInArray(int[] arr, int num) {
        for (int i = 0; i < 25; i++) {
            if (arr[i] == num) {

                new StringBuilder(".......asd[k].kkkkkkk..")
                        .append(arr[i]);
                return false;
            }
        }
        return true;
    }

    /**
     * Only the first drawCount entries of drawnValues count as drawn. With drawCount 0 this
     * returns true without reading the array.
     */
    public static boolean isNotDrawn(int num) {
        for (int i = 0; i < drawCount; i++) {
            if (drawnValues[i] == num) {
                new StringBuilder(".......a].value[k]..")
                        .append(drawnValues[i]);
                return false;
            }
        }
        return true;
    }

    /**
     * Mirror of isNotDrawn. Returns false when drawCount is 0 or num is not among the first
     * drawCount draws.
     */
    private static boolean isDrawn(int num) {
        boolean drawnFlag = false;
        for (int i = 0; i < drawCount; i++) {
            new StringBuilder(".......noa].checkClick..")
                    .append(drawCount);
            if (drawnValues[i] == num) {
                new StringBuilder(".......noa].value..")
                        .append(drawnValues);
                drawnFlag = true;
                break;
            }
        }
        return drawnFlag;
    }

    /**
     * Sizes the left card and its controls. ScreenScale.computeScaledSize writes the static
     * scaledWidth and scaledHeight, so each LayoutParams must be built right after the
     * computeScaledSize call meant for it.
     */
    final void layoutLeftPanel() {
        animatedMessage.clearAnimation();
        animatedMessage.setVisibility(View.INVISIBLE);
        // The text size is given in pixels from scaleHeight, so it follows screen height rather
        // than the user's font setting.
        animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ScreenScale.scaleHeight(50));
        centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ScreenScale.scaleHeight(50));
        ScreenScale.computeScaledSize(375, 345);
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        cardParams.leftMargin = ScreenScale.scaleWidth(200);
        cardContainerOne.setLayoutParams(cardParams);

        ScreenScale.computeScaledSize(70, 35);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        // Only the B header gets the left margin, which indents the whole header row.
        headerParams.leftMargin = ScreenScale.scaleWidth(15);
        headerParams.bottomMargin = ScreenScale.scaleWidth(5);
        headerParams.topMargin = ScreenScale.scaleHeight(5);
        bingoB2.setLayoutParams(headerParams);
        bingoB2.setBackgroundResource(R.drawable.b);

        // I, N, G and O share one params object, so changing it changes all four headers.
        LinearLayout.LayoutParams headerParams2 = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        headerParams2.topMargin = ScreenScale.scaleHeight(5);
        bingoI2.setLayoutParams(headerParams2);
        bingoI2.setBackgroundResource(R.drawable.i);

        bingoN2.setLayoutParams(headerParams2);
        bingoN2.setBackgroundResource(R.drawable.n);

        bingoG2.setLayoutParams(headerParams2);
        bingoG2.setBackgroundResource(R.drawable.g);

        bingoO2.setLayoutParams(headerParams2);
        bingoO2.setBackgroundResource(R.drawable.o);

        ScreenScale.computeScaledSize(541, 70);
        LinearLayout.LayoutParams container2Params = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth,
                ScreenScale.scaledHeight);
        container2Params.topMargin = ScreenScale.scaleHeight(10);
        container2Params.leftMargin = ScreenScale.scaleWidth(20);
        bingoClock2.setLayoutParams(container2Params);

        ScreenScale.computeScaledSize(250, 60);
        LinearLayout.LayoutParams bingoParams = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoParams.gravity = Gravity.CENTER;
        bingoParams.bottomMargin = ScreenScale.scaleHeight(5);
        bingoParams.leftMargin = ScreenScale.scaleWidth(35);
        bingoButton22.setLayoutParams(bingoParams);
        bingoButton22.setBackgroundResource(R.drawable.bingo_button);

        ScreenScale.computeScaledSize(50, 50);
        LinearLayout.LayoutParams clockTextParams = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        clockTextParams.leftMargin = ScreenScale.scaleWidth(5);
        clockTextParams.bottomMargin = ScreenScale.scaleHeight(5);
        clockTextParams.gravity = Gravity.CENTER;
        clockText3.setText("5");
        clockText3.setGravity(Gravity.CENTER);
        clockText3.setTextSize(20);
        clockText3.setTextColor(Color.WHITE);
        clockText3.setLayoutParams(clockTextParams);

        // Same size and left margin as cardContainerOne, so the label lies exactly over the card.
        ScreenScale.computeScaledSize(375, 345);
        FrameLayout.LayoutParams bingoLabelParams = new FrameLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoLabelParams.leftMargin = ScreenScale.scaleWidth(200);
        bingoLabel3.setLayoutParams(bingoLabelParams);
    }

    /**
     * Same layout as layoutRightPanel's counterpart, applied to the right-hand card with a left
     * margin of 10 instead of 200.
     */
    final void layoutRightPanel() {
        animatedMessage.clearAnimation();
        animatedMessage.setVisibility(View.INVISIBLE);
        animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ScreenScale.scaleHeight(50));
        centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ScreenScale.scaleHeight(50));
        ScreenScale.computeScaledSize(375, 345);
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        cardParams.leftMargin = ScreenScale.scaleWidth(10);
        gameBox3.setLayoutParams(cardParams);

        ScreenScale.computeScaledSize(70, 35);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        headerParams.leftMargin = ScreenScale.scaleWidth(15);
        headerParams.bottomMargin = ScreenScale.scaleWidth(5);
        headerParams.topMargin = ScreenScale.scaleHeight(5);
        bingoB3.setLayoutParams(headerParams);
        bingoB3.setBackgroundResource(R.drawable.b);

        LinearLayout.LayoutParams headerParams2 = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        headerParams2.topMargin = ScreenScale.scaleHeight(5);
        bingoI3.setLayoutParams(headerParams2);
        bingoI3.setBackgroundResource(R.drawable.i);

        bingoN3.setLayoutParams(headerParams2);
        bingoN3.setBackgroundResource(R.drawable.n);

        bingoG3.setLayoutParams(headerParams2);
        bingoG3.setBackgroundResource(R.drawable.g);

        bingoO3.setLayoutParams(headerParams2);
        bingoO3.setBackgroundResource(R.drawable.o);

        ScreenScale.computeScaledSize(541, 70);
        LinearLayout.LayoutParams container2Params = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth,
                ScreenScale.scaledHeight);
        container2Params.topMargin = ScreenScale.scaleHeight(10);
        container2Params.leftMargin = ScreenScale.scaleWidth(20);
        bingoClock3.setLayoutParams(container2Params);

        ScreenScale.computeScaledSize(250, 60);
        LinearLayout.LayoutParams bingoParams = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoParams.gravity = Gravity.CENTER;
        bingoParams.bottomMargin = ScreenScale.scaleHeight(5);
        bingoParams.leftMargin = ScreenScale.scaleWidth(35);
        bingoButton3.setLayoutParams(bingoParams);
        bingoButton3.setBackgroundResource(R.drawable.bingo_button);

        ScreenScale.computeScaledSize(50, 50);
        LinearLayout.LayoutParams clockTextParams = new LinearLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        clockTextParams.bottomMargin = ScreenScale.scaleHeight(5);
        clockTextParams.leftMargin = ScreenScale.scaleWidth(5);
        clockTextParams.gravity = Gravity.CENTER;
        clockText4.setText("5");
        clockText4.setGravity(Gravity.CENTER);
        clockText4.setTextSize(20);
        clockText4.setTextColor(Color.WHITE);
        clockText4.setLayoutParams(clockTextParams);

        // Matches gameBox3's size and margin, so the label covers the right card.
        ScreenScale.computeScaledSize(375, 345);
        FrameLayout.LayoutParams bingoLabelParams = new FrameLayout.LayoutParams(
                ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoLabelParams.leftMargin = ScreenScale.scaleWidth(10);
        bingoLabel4.setLayoutParams(bingoLabelParams);
    }

    // Picks new random cells; each card's pick is re-rolled until it lands on a cell free in both of its flag arrays
    private void reshuffleCells() {
        freeRowOne = (new Random()).nextInt(5);
        freeColOne = (new Random()).nextInt(5);
        // gridIndex carries between the four loops. Each loop overwrites it before its exit test,
        // because every row and column pair in 0..4 matches one cell.
        int gridIndex = 0;
        int cellIndex = 0;
        do {
            System.out.println("llllllllllllllllldowile-11111-"
                    + firstCardRow + "----" + firstCardColumn);
            firstCardRow = (new Random())
                    .nextInt(5);
            firstCardColumn = (new Random())
                    .nextInt(5);
            System.out
                    .println("llllllllllllllllldowile--11111"
                            + firstCardRow + "----" + firstCardColumn + "-------"
                            + cellFlagA[gridIndex]);
            cellIndex = 0;
            // Converts the picked row and column into the row-major index. For example, row 2,
            // column 3 gives 13.
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 5; j++) {
                    if (firstCardRow == i
                            && firstCardColumn == j) {

                        System.out
                                .println("lllllllllllllllllcounte--111111" + cellIndex);
                        gridIndex = cellIndex;
                    }
                    cellIndex++;
                }
            }
        } while (markedOne[gridIndex]
                || cellFlagA[gridIndex]);
        do {
            System.out.println("llllllllllllllllldowile--22222222"
                    + randomIndex4 + "----" + randomIndex5);
            randomIndex4 = (new Random()).nextInt(5);
            randomIndex5 = (new Random()).nextInt(5);
            System.out
                    .println("llllllllllllllllldowile-ran11-22222222----"
                            + randomIndex4 + "----" + randomIndex5 + "-------"
                            + cellFlagB[gridIndex]);
            cellIndex = 0;
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 5; j++) {
                    if (randomIndex4 == i
                            && randomIndex5 == j) {

                        System.out
                                .println("lllllllllllllllllcounte-222222--------count---"
                                        + cellIndex);
                        gridIndex = cellIndex;
                    }
                    cellIndex++;
                }
            }
        } while (markedTwo[gridIndex]
                || cellFlagB[gridIndex]);
        do {
            System.out.println("llllllllllllllllldowile--22222222"
                    + randomIndex4 + "----" + randomIndex5);
            randomIndex6 = (new Random()).nextInt(5);
            randomIndex7 = (new Random()).nextInt(5);
            System.out
                    .println("llllllllllllllllldowile-ran11-22222222----"
                            + randomIndex6 + "----" + randomIndex7 + "-------"
                            + cellFlagC[gridIndex]);
            cellIndex = 0;
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 5; j++) {
                    if (randomIndex6 == i
                            && randomIndex7 == j) {

                        System.out
                                .println("lllllllllllllllllcounte-222222--------count---"
                                        + cellIndex);
                        gridIndex = cellIndex;
                    }
                    cellIndex++;
                }
            }
        } while (markedThree[gridIndex]
                || cellFlagC[gridIndex]);
        do {
            fourthCardRow = (new Random()).nextInt(5);
            fourthCardColumn = (new Random()).nextInt(5);
            System.out
                    .println("llllllllllllllllldowile-ran11-22222222----"
                            + fourthCardRow + "----" + fourthCardColumn + "-------"
                            + cellFlagD[gridIndex]);
            cellIndex = 0;
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 5; j++) {
                    if (fourthCardRow == i
                            && fourthCardColumn == j) {

                        System.out
                                .println("lllllllllllllllllcounte-222222--------count---"
                                        + cellIndex);
                        gridIndex = cellIndex;
                    }
                    cellIndex++;
                }
            }
        } while (activeFlags[gridIndex]
                || cellFlagD[gridIndex]);
        // These picks are taken without checking any card state.
        bonusRow = (new Random()).nextInt(5);
        bonusColumn = (new Random()).nextInt(5);
        freeRowThree = (new Random()).nextInt(5);
        freeColThree = (new Random()).nextInt(5);
        randomIndex14 = (new Random()).nextInt(5);
        randomIndex15 = (new Random()).nextInt(5);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only this cancel is guarded, so a missing mainTimer does not stop the other three from
        // being cancelled.
        try {
            mainTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        bonusTimer.cancel();
        celebrationTimer.cancel();
        fourthTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mainTimer is cancelled only while isPaused is set.
        if (isPaused) {
            mainTimer.cancel();
        }
        bonusTimer.cancel();
        celebrationTimer.cancel();
        fourthTimer.cancel();
        // Resets the per-activity mark counter. The static draw state is left as it is.
        markCount2 = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tells onResume that timers were stopped here and must be restarted.
        isSpinning = true;
        if (isPaused) {
            mainTimer.cancel();
        }
        bonusTimer.cancel();
        celebrationTimer.cancel();
        fourthTimer.cancel();
        // bonusTimer2 is cancelled only once at least 30 balls have been drawn.
        if (drawCount >= 30) {
            bonusTimer2.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isSpinning) {
            // The state at pause picks what restarts. If columnCount is not 5, the round timer
            // resumes from missCount, unless isPaused is set. If columnCount is 5 with fewer than
            // 30 draws, ball drawing resumes from ballCount. Otherwise, the end timer resumes from
            // endTimeLeft.
            if (columnCount != 5) {
                if (!isPaused) {
                    new StringBuilder(".......myCountDownTimer4...")
                            .append(fourthTimer);
                    startRoundTimer(missCount);
                }
            } else if (drawCount < 30) {
                new StringBuilder("....myCountDownTimer11111...myCountDownTimer...")
                        .append(mainTimer);
                new StringBuilder("....myCountDownTimer...myCountDownTimer...")
                        .append(mainTimer);

                startBallDrawing(ballCount);
            } else {
                startEndTimer(endTimeLeft);
            }
            // Cleared so that only the first resume after a pause restarts a timer.
            isSpinning = false;
        }
    }

    /**
     * Static draw state shared with the lookup helpers. drawnValues must hold at least drawCount
     * entries whenever drawCount is above 0.
     */
    public static int drawCount;
    public static int[] drawnValues;
    public static int columnCount;
}
