package com.obrivik.royal.bingo;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Random;

/**
 * Activity holding three 5x5 bingo cards. It receives clicks from every number cell through
 * onClick. Each card keeps its own view and flag arrays, but all three share the static number
 * tables below.
 */
public class Game_Play extends android.support.v7.app.c implements
        View.OnClickListener {

    LinearLayout boardOneAlt, boardTwoAlt, boardThreeAlt, panelOne, coinPanel,
            panelThree, bingoLayout0, bingoLayout1, bingoLayout2;

    /**
     * Every array is indexed by cell index 0-24, filled row by row: index = row * 5 + col.
     */
    ImageView[] badgeOne = new ImageView[25], badgeTwo = new ImageView[25],
            badgeThree = new ImageView[25];
    ImageView[] badgeFive = new ImageView[25], badgeSix = new ImageView[25],
            badgeSeven = new ImageView[25];
    TextView[] cardNumbers1 = new TextView[25], cardNumbers2 = new TextView[25],
            cardNumbers3 = new TextView[25];
    /**
     * cellMarked, cellCalled and cellWon record the randomly pre-marked cell of cards one, two and
     * three. cellFlagA/B/C record the centre star cell of each card.
     */
    boolean[] cellMarked = new boolean[25], cellCalled = new boolean[25],
            cellWon = new boolean[25];
    boolean[] cellFlagA = new boolean[25], cellFlagB = new boolean[25],
            cellFlagC = new boolean[25];
    /**
     * markedOne/Two/Three are set true for both the random pre-marked cell and the centre cell.
     * The build methods never set them back to false.
     */
    boolean[] markedOne = new boolean[25], markedTwo = new boolean[25],
            markedThree = new boolean[25];

    /**
     * Each random position is drawn once, when the activity object is created, and is in 0-4.
     * Rebuilding a card reuses the same position, so its pre-marked cell stays in place. The
     * random cell may also fall on the centre (2, 2).
     */
    int freeRowOne = new Random().nextInt(5);
    int freeColOne = new Random().nextInt(5);
    int bonusRow = new Random().nextInt(5);
    int bonusColumn = new Random().nextInt(5);
    int freeRowThree = new Random().nextInt(5);
    int freeColThree = new Random().nextInt(5);

    /**
     * The loops and all 25-slot arrays assume 5 x 5. Changing these without resizing the arrays
     * overruns them.
     */
    public static int rowCount = 5, colCount = 5;
    /**
     * boardGrid must be at least 5 x 5, and cellNumbers and cellValues must hold at least 25
     * entries, before any build method runs. The builders index them by cellId 0-24 and never
     * allocate them.
     */
    public static int[][] boardGrid;
    public static int[] cellNumbers, cellValues;

    public static String currentMessage;
    /**
     * These are shared statics. row and col are the build loop counters, and ballNumber is the
     * last value picked. Anything else that reads them during a build sees the cell currently
     * being built.
     */
    public static int row, col, cellId, ballNumber;
    public static Boolean needsNumber;

    // Columns draw from the bingo ranges 1-15, 16-30, 31-45, 46-60 and 61-75.
    public final void buildBoardOne() {
        // The layouts are cleared first, so calling this again replaces the rows instead of
        // appending a second grid.
        bingoLayout0.removeAllViews();
        boardOneAlt.removeAllViews();

        // cellId and cellIndex both restart at 0 and advance together, so a view's id equals its
        // array index.
        cellId = 0;
        int cellIndex = 0;

        for (row = 0; row < rowCount; row++) {

            LinearLayout boardLayout = new LinearLayout(this);
            LinearLayout.LayoutParams boardParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each row gets a scaled left margin of 15 units.
            boardParam.leftMargin = ScreenScale.scaleWidth(15);
            boardLayout.setLayoutParams(boardParam);

            for (col = 0; col < colCount; col++) {

                // This is reset for every cell so that the retry loops below run at least once.
                needsNumber = true;

                FrameLayout cellLayout = new FrameLayout(this);
                // computeScaledSize writes the static scaledWidth/scaledHeight. They must be read
                // right after this call, before any other scale call overwrites them.
                ScreenScale.computeScaledSize(70, 46);
                FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(
                        ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                cellLayout.setLayoutParams(cellParams);

                FrameLayout cellWrapper = new FrameLayout(this);
                FrameLayout.LayoutParams wrapperParams = new FrameLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                cellWrapper.setLayoutParams(wrapperParams);

                FrameLayout cellOverlay = new FrameLayout(this);
                ScreenScale.computeScaledSize(70, 46);
                FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(
                        ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                cellOverlay.setLayoutParams(overlayParams);

                // The badge, the background image and the number text all share the same
                // cellParams object, so all three are the same scaled size.
                badgeOne[cellIndex] = new ImageView(this);
                badgeOne[cellIndex].setLayoutParams(cellParams);
                badgeOne[cellIndex].setId(cellId);
                badgeOne[cellIndex]
                        .setBackgroundResource(R.drawable.box);

                badgeFive[cellIndex] = new ImageView(this);
                badgeFive[cellIndex].setLayoutParams(cellParams);
                badgeFive[cellIndex].setId(cellId);
                badgeFive[cellIndex]
                        .setBackgroundResource(R.drawable.text_box);

                cardNumbers1[cellIndex] = new TextView(this);
                cardNumbers1[cellIndex].setLayoutParams(cellParams);
                cardNumbers1[cellIndex].setId(cellId);
                cardNumbers1[cellIndex].setOnClickListener(this);
                cardNumbers1[cellIndex]
                        .setBackgroundResource(R.drawable.text_box);
                cardNumbers1[cellIndex].setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ScreenScale.scaleHeight(35));
                cardNumbers1[cellIndex].setSingleLine();
                cardNumbers1[cellIndex].setTextColor(Color.BLACK);
                cardNumbers1[cellIndex].setGravity(Gravity.CENTER);

                // The cell at the card's random position starts with its box badge visible and
                // counts as marked. All other badges start hidden.
                if ((freeRowOne == row) && (freeColOne == col)) {
                    System.out.println("kkkkkkkkkkkkk-----222-=---" + row + "---" + col);
                    badgeOne[cellIndex].setVisibility(View.VISIBLE);
                    cellMarked[cellIndex] = true;
                    markedOne[cellIndex] = true;
                } else {
                    badgeOne[cellIndex].setVisibility(View.GONE);
                    cellMarked[cellIndex] = false;
                }


                // Only the first cell takes no uniqueness check. nextInt(14) + 1 yields 1 to 14.
                if (row == 0 && col == 0) {

                    ballNumber = new Random().nextInt(14) + 1;

                } else if (col == 0) {

                    // The loop redraws until the value is absent from cellNumbers, so numbers
                    // within a column do not repeat.
                    while (needsNumber) {

                        ballNumber = randomBetween(1, 15);

                        if ((isNotInArray(cellNumbers, ballNumber))) {

                            needsNumber = false;
                        }
                    }

                } else if (col == 1) {

                    while (needsNumber) {

                        ballNumber = randomBetween(16, 30);

                        if ((isNotInArray(cellNumbers, ballNumber))) {

                            needsNumber = false;
                        }
                    }

                } else if (col == 2) {

                    while (needsNumber) {
                        ballNumber = randomBetween(31, 45);
                        if ((isNotInArray(cellNumbers, ballNumber))) {

                            needsNumber = false;
                        }
                    }

                } else if (col == 3) {
                    while (needsNumber) {
                        ballNumber = randomBetween(46, 60);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 4) {
                    while (needsNumber) {
                        ballNumber = randomBetween(61, 75);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }

                }

                // The value is stored right after it is chosen. Later cells in the same column
                // then see it during their duplicate check.
                cellNumbers[cellId] = ballNumber;

                // The centre cell (2, 2) is the free space. Its badge loses the box image and it
                // counts as marked on every card.
                if (row == 2 && col == 2) {

                    badgeOne[cellIndex].setBackgroundResource(0);

                    cellFlagA[cellIndex] = true;
                    markedOne[cellIndex] = true;
                }

                if ((row == 2 && col == 2)) {

                    // The centre shows a star instead of its number and is disabled, so it cannot
                    // be clicked. A number is still drawn and stored for it.
                    cardNumbers1[cellIndex]
                            .setBackgroundResource(R.drawable.star);
                    cardNumbers1[cellIndex].setEnabled(false);

                } else {

                    cardNumbers1[cellIndex].setText("" + ballNumber);
                }

                cardNumbers1[cellIndex].setTypeface(ScreenScale.appFont);
                cardNumbers1[cellIndex].setOnClickListener(this);

                // A FrameLayout draws later children on top. The badge is added after the text so
                // the marker covers the number.
                cellLayout.addView(cardNumbers1[cellIndex]);
                cellLayout.addView(badgeOne[cellIndex]);

                // The background image goes in first, so it sits under the text-and-badge layer
                // inside cellWrapper.
                cellOverlay.addView(badgeFive[cellIndex]);
                cellWrapper.addView(cellOverlay);
                cellWrapper.addView(cellLayout);
                boardLayout.addView(cellWrapper);

                // cellValues gets the same number as cellNumbers for this cellId.
                cellValues[cellId] = ballNumber;

                // This maps a grid position to its cellId. For example, row 3, col 1 gives 3 * 5 +
                // 1 = 16.
                boardGrid[row][col] = cellId;
                cellId++;
                cellIndex++;

            }
            bingoLayout0.addView(boardLayout);
        }

    }

    /**
     * Builds card two into bingoLayout1 using the same steps as card one. It fills badgeTwo,
     * badgeSix and cardNumbers2, and uses the shared number tables.
     */
    public final void buildBoardTwo() {

        bingoLayout1.removeAllViews();
        boardTwoAlt.removeAllViews();

        cellId = 0;
        int cellIndex = 0;

        for (row = 0; row < rowCount; row++) {

            LinearLayout boardLayout = new LinearLayout(this);
            LinearLayout.LayoutParams boardParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            boardParam.leftMargin = ScreenScale.scaleWidth(15);

            boardLayout.setLayoutParams(boardParam);

            for (col = 0; col < colCount; col++) {

                needsNumber = true;

                FrameLayout cellLayout = new FrameLayout(this);
                ScreenScale.computeScaledSize(70, 46);
                FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(
                        ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                cellLayout.setLayoutParams(cellParams);

                FrameLayout cellWrapper = new FrameLayout(this);
                FrameLayout.LayoutParams wrapperParams = new FrameLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                cellWrapper.setLayoutParams(wrapperParams);

                FrameLayout cellOverlay = new FrameLayout(this);
                ScreenScale.computeScaledSize(70, 46);
                FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(
                        ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                cellOverlay.setLayoutParams(overlayParams);

                badgeTwo[cellIndex] = new ImageView(this);
                badgeTwo[cellIndex].setLayoutParams(cellParams);
                badgeTwo[cellIndex].setId(cellId);
                badgeTwo[cellIndex]
                        .setBackgroundResource(R.drawable.box);

                badgeSix[cellIndex] = new ImageView(this);
                badgeSix[cellIndex].setLayoutParams(cellParams);
                badgeSix[cellIndex].setId(cellId);
                badgeSix[cellIndex]
                        .setBackgroundResource(R.drawable.text_box);

                cardNumbers2[cellIndex] = new TextView(this);
                cardNumbers2[cellIndex].setLayoutParams(cellParams);
                cardNumbers2[cellIndex].setId(cellId);
                cardNumbers2[cellIndex].setOnClickListener(this);
                cardNumbers2[cellIndex]
                        .setBackgroundResource(R.drawable.text_box);
                cardNumbers2[cellIndex].setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ScreenScale.scaleHeight(35));
                cardNumbers2[cellIndex].setSingleLine();
                cardNumbers2[cellIndex].setTextColor(Color.BLACK);
                cardNumbers2[cellIndex].setGravity(Gravity.CENTER);

                // Card two's random pre-marked cell comes from bonusRow/bonusColumn and is
                // recorded in cellCalled and markedTwo.
                if ((bonusRow == row) && (bonusColumn == col)) {
                    System.out.println("kkkkkkkkkkkkk-----222-=---" + row + "---" + col);
                    badgeTwo[cellIndex].setVisibility(View.VISIBLE);
                    cellCalled[cellIndex] = true;
                    markedTwo[cellIndex] = true;

                } else {

                    badgeTwo[cellIndex].setVisibility(View.GONE);
                    cellCalled[cellIndex] = false;

                }

                if (row == 0 && col == 0) {

                    ballNumber = new Random().nextInt(14) + 1;

                } else if (col == 0) {

                    while (needsNumber) {

                        ballNumber = randomBetween(1, 15);

                        if ((isNotInArray(cellNumbers, ballNumber))) {

                            needsNumber = false;
                        }
                    }
                } else if (col == 1) {

                    while (needsNumber) {
                        ballNumber = randomBetween(16, 30);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 2) {

                    while (needsNumber) {

                        ballNumber = randomBetween(31, 45);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 3) {
                    while (needsNumber) {
                        ballNumber = randomBetween(46, 60);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 4) {
                    while (needsNumber) {
                        ballNumber = randomBetween(61, 75);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                }

                cellNumbers[cellId] = ballNumber;

                if (row == 2 && col == 2) {
                    badgeTwo[cellIndex].setBackgroundResource(0);

                    cellFlagB[cellIndex] = true;
                    markedTwo[cellIndex] = true;
                }

                if ((row == 2 && col == 2)) {

                    cardNumbers2[cellIndex]
                            .setBackgroundResource(R.drawable.star);
                    cardNumbers2[cellIndex].setEnabled(false);

                } else {

                    cardNumbers2[cellIndex].setText("" + ballNumber);
                }

                cardNumbers2[cellIndex].setTypeface(ScreenScale.appFont);
                cardNumbers2[cellIndex].setOnClickListener(this);

                cellLayout.addView(cardNumbers2[cellIndex]);
                cellLayout.addView(badgeTwo[cellIndex]);

                cellOverlay.addView(badgeSix[cellIndex]);
                cellWrapper.addView(cellOverlay);
                cellWrapper.addView(cellLayout);
                boardLayout.addView(cellWrapper);

                cellValues[cellId] = ballNumber;

                boardGrid[row][col] = cellId;

                cellId++;
                cellIndex++;

            }
            bingoLayout1.addView(boardLayout);
        }

    }

    /**
     * Builds card three into bingoLayout2 using the same steps as card one. It fills badgeThree,
     * badgeSeven and cardNumbers3.
     */
    public final void buildBoardThree() {

        bingoLayout2.removeAllViews();
        boardThreeAlt.removeAllViews();

        cellId = 0;
        int cellIndex = 0;

        for (row = 0; row < rowCount; row++) {

            LinearLayout boardLayout = new LinearLayout(this);
            LinearLayout.LayoutParams boardParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            boardParam.leftMargin = ScreenScale.scaleWidth(15);

            boardLayout.setLayoutParams(boardParam);

            for (col = 0; col < colCount; col++) {

                needsNumber = true;

                FrameLayout cellLayout = new FrameLayout(this);
                ScreenScale.computeScaledSize(70, 46);
                FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(
                        ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                cellLayout.setLayoutParams(cellParams);

                FrameLayout cellWrapper = new FrameLayout(this);
                FrameLayout.LayoutParams wrapperParams = new FrameLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                cellWrapper.setLayoutParams(wrapperParams);

                FrameLayout cellOverlay = new FrameLayout(this);
                ScreenScale.computeScaledSize(70, 46);
                FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(
                        ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                cellOverlay.setLayoutParams(overlayParams);

                badgeThree[cellIndex] = new ImageView(this);
                badgeThree[cellIndex].setLayoutParams(cellParams);
                badgeThree[cellIndex].setId(cellId);
                badgeThree[cellIndex]
                        .setBackgroundResource(R.drawable.box);

                badgeSeven[cellIndex] = new ImageView(this);
                badgeSeven[cellIndex].setLayoutParams(cellParams);
                badgeSeven[cellIndex].setId(cellId);
                badgeSeven[cellIndex]
                        .setBackgroundResource(R.drawable.text_box);

                cardNumbers3[cellIndex] = new TextView(this);
                cardNumbers3[cellIndex].setLayoutParams(cellParams);
                cardNumbers3[cellIndex].setId(cellId);
                cardNumbers3[cellIndex].setOnClickListener(this);
                cardNumbers3[cellIndex]
                        .setBackgroundResource(R.drawable.text_box);
                cardNumbers3[cellIndex].setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ScreenScale.scaleHeight(35));
                cardNumbers3[cellIndex].setSingleLine();
                cardNumbers3[cellIndex].setTextColor(Color.BLACK);
                cardNumbers3[cellIndex].setGravity(Gravity.CENTER);

                // Card three's random pre-marked cell comes from freeRowThree/freeColThree and is
                // recorded in cellWon and markedThree.
                if ((freeRowThree == row) && (freeColThree == col)) {
                    System.out.println("kkkkkkkkkkkkk-----222-=---" + row + "---" + col);
                    badgeThree[cellIndex].setVisibility(View.VISIBLE);
                    cellWon[cellIndex] = true;
                    markedThree[cellIndex] = true;
                } else {

                    badgeThree[cellIndex].setVisibility(View.GONE);
                    cellWon[cellIndex] = false;
                }

                if (row == 0 && col == 0) {

                    ballNumber = new Random().nextInt(14) + 1;

                } else if (col == 0) {
                    while (needsNumber) {
                        ballNumber = randomBetween(1, 15);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 1) {
                    while (needsNumber) {
                        ballNumber = randomBetween(16, 30);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 2) {
                    while (needsNumber) {
                        ballNumber = randomBetween(31, 45);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 3) {
                    while (needsNumber) {
                        ballNumber = randomBetween(46, 60);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 4) {
                    while (needsNumber) {
                        ballNumber = randomBetween(61, 75);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                }

                cellNumbers[cellId] = ballNumber;

                if (row == 2 && col == 2) {

                    badgeThree[cellIndex].setBackgroundResource(0);

                    cellFlagC[cellIndex] = true;
                    markedThree[cellIndex] = true;
                }

                if ((row == 2 && col == 2)) {

                    cardNumbers3[cellIndex]
                            .setBackgroundResource(R.drawable.star);
                    cardNumbers3[cellIndex].setEnabled(false);

                } else {

                    cardNumbers3[cellIndex].setText("" + ballNumber);
                }

                cardNumbers3[cellIndex].setTypeface(ScreenScale.appFont);
                cardNumbers3[cellIndex].setOnClickListener(this);

                cellLayout.addView(cardNumbers3[cellIndex]);
                cellLayout.addView(badgeThree[cellIndex]);

                cellOverlay.addView(badgeSeven[cellIndex]);
                cellWrapper.addView(cellOverlay);
                cellWrapper.addView(cellLayout);
                boardLayout.addView(cellWrapper);

                cellValues[cellId] = ballNumber;

                boardGrid[row][col] = cellId;

                cellId++;
                cellIndex++;
            }
            bingoLayout2.addView(boardLayout);
        }

    }

    /**
     * Rebuilds card one with freshly drawn numbers. It creates new views in badgeOne, badgeFive
     * and cardNumbers1, replacing the previous ones. freeRowOne/freeColOne are not redrawn, so the
     * pre-marked position stays the same.
     */
    public final void buildBoardOneAgain() {
        bingoLayout0.removeAllViews();
        boardOneAlt.removeAllViews();
        cellId = 0;
        int cellIndex = 0;
        for (row = 0; row < rowCount; row++) {

            LinearLayout bonusLineBLK = new LinearLayout(this);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            param.leftMargin = ScreenScale.scaleWidth(15);

            bonusLineBLK.setLayoutParams(param);

            for (col = 0; col < colCount; col++) {

                needsNumber = true;

                FrameLayout frameLayoutBorder = new FrameLayout(this);
                ScreenScale.computeScaledSize(70, 46);
                FrameLayout.LayoutParams frameLayoutBorderPrms = new FrameLayout.LayoutParams(
                        ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                frameLayoutBorder.setLayoutParams(frameLayoutBorderPrms);

                FrameLayout frameLayoutFill = new FrameLayout(this);
                FrameLayout.LayoutParams frameLayoutFillPrms = new FrameLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                frameLayoutFill.setLayoutParams(frameLayoutFillPrms);

                FrameLayout frameLayout = new FrameLayout(this);
                ScreenScale.computeScaledSize(70, 46);
                FrameLayout.LayoutParams frameLayoutPrms = new FrameLayout.LayoutParams(
                        ScreenScale.scaledWidth, ScreenScale.scaledHeight);
                frameLayout.setLayoutParams(frameLayoutPrms);

                badgeOne[cellIndex] = new ImageView(this);
                badgeOne[cellIndex].setLayoutParams(frameLayoutBorderPrms);
                badgeOne[cellIndex].setId(cellId);
                badgeOne[cellIndex]
                        .setBackgroundResource(R.drawable.box);

                badgeFive[cellIndex] = new ImageView(this);
                badgeFive[cellIndex]
                        .setLayoutParams(frameLayoutBorderPrms);
                badgeFive[cellIndex].setId(cellId);
                badgeFive[cellIndex]
                        .setBackgroundResource(R.drawable.text_box);

                cardNumbers1[cellIndex] = new TextView(this);
                cardNumbers1[cellIndex]
                        .setLayoutParams(frameLayoutBorderPrms);
                cardNumbers1[cellIndex].setId(cellId);
                cardNumbers1[cellIndex].setOnClickListener(this);
                cardNumbers1[cellIndex]
                        .setBackgroundResource(R.drawable.text_box);
                cardNumbers1[cellIndex].setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ScreenScale.scaleHeight(35));
                cardNumbers1[cellIndex].setSingleLine();
                cardNumbers1[cellIndex].setTextColor(Color.BLACK);
                cardNumbers1[cellIndex].setGravity(Gravity.CENTER);

                // This uses the same pre-marked position as buildBoardOne, which keeps cellMarked
                // and markedOne pointing at the same index after a rebuild.
                if ((freeRowOne == row) && (freeColOne == col)) {
                    System.out.println("kkkkkkkkkkkkk-----222-=---" + row + "---" + col);
                    badgeOne[cellIndex].setVisibility(View.VISIBLE);
                    cellMarked[cellIndex] = true;
                    markedOne[cellIndex] = true;

                } else {

                    badgeOne[cellIndex].setVisibility(View.GONE);
                    cellMarked[cellIndex] = false;

                }

                if (row == 0 && col == 0) {

                    ballNumber = new Random().nextInt(14) + 1;

                } else if (col == 0) {

                    while (needsNumber) {

                        ballNumber = randomBetween(1, 15);

                        if ((isNotInArray(cellNumbers, ballNumber))) {

                            needsNumber = false;
                        }
                    }

                } else if (col == 1) {

                    while (needsNumber) {
                        ballNumber = randomBetween(16, 30);
                        if ((isNotInArray(cellNumbers, ballNumber))) {

                            needsNumber = false;
                        }
                    }

                } else if (col == 2) {

                    while (needsNumber) {
                        ballNumber = randomBetween(31, 45);
                        if ((isNotInArray(cellNumbers, ballNumber))) {

                            needsNumber = false;
                        }
                    }

                } else if (col == 3) {
                    while (needsNumber) {
                        ballNumber = randomBetween(46, 60);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }
                } else if (col == 4) {
                    while (needsNumber) {
                        ballNumber = randomBetween(61, 75);
                        if ((isNotInArray(cellNumbers, ballNumber))) {
                            needsNumber = false;
                        }
                    }

                }

                cellNumbers[cellId] = ballNumber;

                if (row == 2 && col == 2) {

                    badgeOne[cellIndex]
                            .setBackgroundResource(0);

                    cellFlagA[cellIndex] = true;
                    markedOne[cellIndex] = true;
                }

                if ((row == 2 && col == 2)) {

                    cardNumbers1[cellIndex]
                            .setBackgroundResource(R.drawable.star);
                    cardNumbers1[cellIndex].setEnabled(false);

                } else {

                    cardNumbers1[cellIndex].setText("" + ballNumber);
                }

                cardNumbers1[cellIndex]
                        .setTypeface(ScreenScale.appFont);
                cardNumbers1[cellIndex].setOnClickListener(this);

                frameLayoutBorder.addView(cardNumbers1[cellIndex]);
                frameLayoutBorder.addView(badgeOne[cellIndex]);

                frameLayout.addView(badgeFive[cellIndex]);
                frameLayoutFill.addView(frameLayout);
                frameLayoutFill.addView(frameLayoutBorder);
                bonusLineBLK.addView(frameLayoutFill);

                cellValues[cellId] = ballNumber;

                boardGrid[row][col] = cellId;
                cellId++;
                cellIndex++;

            }
            bingoLayout0.addView(bonusLineBLK);
        }

    }

}
