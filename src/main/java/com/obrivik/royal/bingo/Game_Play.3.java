package com.obrivik.royal.bingo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Game screen. The layout routines below position and size the bingo board widgets
 * for each card arrangement.
 */
public class Game_Play extends android.support.v7.app.c implements View.OnClickListener {

    TextView numberText, clockText2, powerText, centerText,
            bHeaderCell, bingoI, bingoLetterN, bingoG, bingoLetterO, bingoLabel1, bingoLabel2,
            animatedMessage, centerSubMessage,
            bCardHeaderCell, bingoI1, bingoN1, bingoG1, bingoO1;
    LinearLayout boardOneAlt, countLayout, boardPanel,
            cardContainerTwo, cardContainerThree, bottomBarLayout, bingoClock1, bingoClock0, ballTube;
    ImageView cornerImageMiddle, centerImage, bottomImage, ballImage;
    Button boardButton5, boardButton6, bingoButton, bingoButton2;
    ProgressBar progressBar;
    Button bottomButton;

    /**
     * Lays out cardContainerThree at the large 420x550 size, along with its letter header, the
     * bingoClock1 row and bingoLabel2. It sets nothing on cardContainerTwo or the side column.
     * Must run on the main thread, because it changes views.
     */
    final void layoutFirstCard() {

        // A view with an animation still attached keeps being drawn after its visibility changes,
        // so the animation is cleared before hiding the message. Every layout routine starts this
        // way, so a message left from an earlier arrangement never shows over the new one.
        animatedMessage.clearAnimation();

        // If it's visible, hide
        animatedMessage.setVisibility(View.INVISIBLE);


        // COMPLEX_UNIT_PX takes the value as raw pixels. That keeps the text size tied to the
        // ScreenScale height scale without the display density being applied on top of it.
        animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));
        centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));

        // computeScaledSize stores the scaled size in scaledWidth / scaledHeight
        ScreenScale.computeScaledSize(420, 550);
        FrameLayout.LayoutParams boardOneAltParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        boardOneAltParams.topMargin = ScreenScale.scaleHeight(30);
        boardOneAltParams.leftMargin = ScreenScale.scaleWidth(10);
        cardContainerThree.setLayoutParams(boardOneAltParams);
        // bHeaderCell:
        // the "B" letter box
        ScreenScale.computeScaledSize(76, 40);
        // These values are also read by cellParams below. Putting another computeScaledSize call
        // between the two would resize the I, N, G and O boxes without touching the B box.
        LinearLayout.LayoutParams bCardHeaderCellParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bCardHeaderCellParams.leftMargin = ScreenScale.scaleWidth(25);
        bCardHeaderCellParams.bottomMargin = ScreenScale.scaleWidth(5);
        bCardHeaderCellParams.topMargin = ScreenScale.scaleHeight(25);

        bHeaderCell.setLayoutParams(bCardHeaderCellParams);
        bHeaderCell.setBackgroundResource(R.drawable.b);

        // The remaining letter boxes.


        LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);


        // cellParams has the 76x40 size left over from the B box. Unlike the B box, it gets no
        // left or bottom margin, so only the first cell is pushed in from the row edge.
        cellParams.topMargin = ScreenScale.scaleHeight(25);

        // All four letter boxes share one LayoutParams instance. A margin set on it later applies
        // to every one of them.
        bingoI1.setLayoutParams(cellParams);
        bingoI1.setBackgroundResource(R.drawable.i);

        bingoN1.setLayoutParams(cellParams);
        bingoN1.setBackgroundResource(R.drawable.n);

        bingoG1.setLayoutParams(cellParams);
        bingoG1.setBackgroundResource(R.drawable.g);

        bingoO1.setLayoutParams(cellParams);
        bingoO1.setBackgroundResource(R.drawable.o);

        ScreenScale.computeScaledSize(541, 80);
        LinearLayout.LayoutParams clock1Params = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        clock1Params.topMargin = ScreenScale.scaleHeight(10);
        clock1Params.gravity = Gravity.BOTTOM;
        clock1Params.leftMargin = ScreenScale.scaleWidth(70);
        bingoClock1.setLayoutParams(clock1Params);


        // bingoButton2:
        // the bingo button
        ScreenScale.computeScaledSize(267, 80);
        LinearLayout.LayoutParams bingoButtonParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoButtonParams.gravity = Gravity.CENTER;
        bingoButton2.setLayoutParams(bingoButtonParams);
        bingoButton2.setBackgroundResource(R.drawable.bingo_button);

        // clockText2:
        // counter text, reset to 5
        ScreenScale.computeScaledSize(70, 70);
        // WRAP_CONTENT is used here, so this text sizes itself to its content and not to the 70x70
        // just computed.
        LinearLayout.LayoutParams clockTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        clockTextParams.leftMargin = ScreenScale.scaleWidth(10);
        clockTextParams.gravity = Gravity.CENTER;
        clockText2.setGravity(Gravity.CENTER);
        // The counter text goes back to "5" every time this layout is applied.
        clockText2.setText("5");
        // setTextSize(float) takes scaled sp units and ignores ScreenScale. This text follows the
        // user's font setting, unlike animatedMessage, which follows the screen height.
        clockText2.setTextSize(25);
        clockText2.setTextColor(Color.WHITE);
        clockText2.setLayoutParams(clockTextParams);


        // bingoLabel2:
        // placed like cardContainerThree
        ScreenScale.computeScaledSize(420, 550);
        FrameLayout.LayoutParams bingoLabel2Params =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoLabel2Params.topMargin = ScreenScale.scaleHeight(30);
        bingoLabel2Params.leftMargin = ScreenScale.scaleWidth(10);
        bingoLabel2.setLayoutParams(bingoLabel2Params);

    }

    /**
     * Lays out cardContainerTwo and every widget outside the cards: the right-hand column, the
     * ball tube, the bottom image, the progress bar, the buttons and the counters. It leaves
     * cardContainerThree unchanged. Must run on the main thread.
     */
    final void layoutSecondCard() {

        animatedMessage.clearAnimation();

        // If it's visible, hide
        animatedMessage.setVisibility(View.INVISIBLE);


        animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));
        centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));

        ScreenScale.computeScaledSize(375, 345);
        FrameLayout.LayoutParams boardOneAltParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        boardOneAltParams.topMargin = ScreenScale.scaleHeight(10);
        boardOneAltParams.leftMargin = ScreenScale.scaleWidth(200);
        cardContainerTwo.setLayoutParams(boardOneAltParams);


        // bottomBarLayout:
        // full-height column aligned to the right
        ScreenScale.computeScaledSize(240, 640);
        // Only scaledWidth is used here. The height is MATCH_PARENT, so the 640 passed above has
        // no effect on this column.
        FrameLayout.LayoutParams boardOneParams =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.RIGHT);
        boardOneParams.topMargin = ScreenScale.scaleHeight(30);
        boardOneParams.bottomMargin = ScreenScale.scaleHeight(10);
        boardOneParams.leftMargin = ScreenScale.scaleWidth(1000);
        bottomBarLayout.setLayoutParams(boardOneParams);

        // ballTube:
        // the ball tube display
        ScreenScale.computeScaledSize(149, 635);
        FrameLayout.LayoutParams ballTubeParams =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        ballTubeParams.topMargin = ScreenScale.scaleHeight(30);
        ballTubeParams.leftMargin = ScreenScale.scaleWidth(18);
        ballTube.setLayoutParams(ballTubeParams);

        ScreenScale.computeScaledSize(70, 35);
        LinearLayout.LayoutParams bHeaderCellParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bHeaderCellParams.leftMargin = ScreenScale.scaleWidth(15);
        bHeaderCellParams.bottomMargin = ScreenScale.scaleWidth(5);
        bHeaderCellParams.topMargin = ScreenScale.scaleHeight(5);

        bCardHeaderCell.setLayoutParams(bHeaderCellParams);
        bCardHeaderCell.setBackgroundResource(R.drawable.b);

        // The remaining letter boxes.


        LinearLayout.LayoutParams LBoxParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        LBoxParams.topMargin = ScreenScale.scaleHeight(5);

        bingoI.setLayoutParams(LBoxParams);
        bingoI.setBackgroundResource(R.drawable.i);

        bingoLetterN.setLayoutParams(LBoxParams);
        bingoLetterN.setBackgroundResource(R.drawable.n);

        bingoG.setLayoutParams(LBoxParams);
        bingoG.setBackgroundResource(R.drawable.g);

        bingoLetterO.setLayoutParams(LBoxParams);
        bingoLetterO.setBackgroundResource(R.drawable.o);


        // boardOneAlt:
        // the overall board layout
        ScreenScale.computeScaledSize(200, 600);
        FrameLayout.LayoutParams boardOneAltLayoutParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        boardOneAltLayoutParams.leftMargin = ScreenScale.scaleWidth(30);
        boardOneAlt.setLayoutParams(boardOneAltLayoutParams);

        // bottomImage:
        // anchored to the bottom-right corner
        ScreenScale.computeScaledSize(278, 80);
        FrameLayout.LayoutParams bottomImageParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.BOTTOM | Gravity.RIGHT);
        bottomImageParams.bottomMargin = ScreenScale.scaleHeight(0);
        bottomImage.setLayoutParams(bottomImageParams);
        // progressBar:
        // bottom-right, empty and disabled

        ScreenScale.computeScaledSize(250, 57);
        FrameLayout.LayoutParams progressBarParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.BOTTOM | Gravity.RIGHT);
        progressBarParams.rightMargin = ScreenScale.scaleWidth(5);
        progressBarParams.bottomMargin = ScreenScale.scaleHeight(15);


        // The bar starts empty out of 100 on every call to this layout. It is disabled so it only
        // shows progress and takes no input.
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setEnabled(false);

        // The alpha is zero, so the bar's background is fully transparent and whatever sits
        // beneath it shows through.
        progressBar.setBackgroundDrawable(new ColorDrawable(0x00000000));


        progressBar.setLayoutParams(progressBarParams);


        // bottomButton:
        // anchored to the bottom-right corner
        ScreenScale.computeScaledSize(278, 85);
        FrameLayout.LayoutParams bottomButtonParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.BOTTOM | Gravity.RIGHT);
        bottomButtonParams.bottomMargin = ScreenScale.scaleHeight(0);
        bottomButton.setLayoutParams(bottomButtonParams);


        // ballImage:
        // right-aligned and vertically centred
        ScreenScale.computeScaledSize(139, 131);
        // Right and vertical-centre gravity with a top margin of 155 moves the image below the
        // vertical centre of the frame.
        FrameLayout.LayoutParams boardButtonParams =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        boardButtonParams.rightMargin = ScreenScale.scaleWidth(70);
        boardButtonParams.topMargin = ScreenScale.scaleHeight(155);
        ballImage.setLayoutParams(boardButtonParams);

        // cornerImageMiddle:
        ScreenScale.computeScaledSize(50, 50);
        LinearLayout.LayoutParams cornerImageMiddleParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        cornerImageMiddleParams.rightMargin = ScreenScale.scaleWidth(5);
        cornerImageMiddleParams.gravity = Gravity.CENTER;
        cornerImageMiddleParams.topMargin = ScreenScale.scaleHeight(445);

        cornerImageMiddle.setLayoutParams(cornerImageMiddleParams);
        // centerImage:
        ScreenScale.computeScaledSize(50, 50);
        LinearLayout.LayoutParams centerImageParams =
                new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        centerImageParams.gravity = Gravity.CENTER;
        centerImageParams.rightMargin = ScreenScale.scaleWidth(5);
        centerImage.setLayoutParams(centerImageParams);


        // countLayout:
        // right-aligned and vertically centred
        ScreenScale.computeScaledSize(230, 55);
        FrameLayout.LayoutParams countLayoutParams =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        // The gravity set here has the same effect as passing it to the constructor, as the other
        // FrameLayout params do.
        countLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        countLayoutParams.topMargin = ScreenScale.scaleHeight(50);
        countLayout.setLayoutParams(countLayoutParams);

        // centerText:
        // centred text inside countLayout
        ScreenScale.computeScaledSize(230, 55);
        // The size computed above goes unused, because this text wraps its content.
        LinearLayout.LayoutParams centerTextParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 17);
        centerTextParams.gravity = Gravity.CENTER;
        centerText.setGravity(Gravity.CENTER);
        centerText.setLayoutParams(centerTextParams);


        // boardPanel:
        // placed in the bottom-right corner
        ScreenScale.computeScaledSize(50, 50);
        FrameLayout.LayoutParams boardPanelParams =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        boardPanelParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        boardPanelParams.bottomMargin = ScreenScale.scaleHeight(60);
        boardPanel.setLayoutParams(boardPanelParams);


        // powerText:
        // the text inside boardPanel
        ScreenScale.computeScaledSize(45, 45);
        LinearLayout.LayoutParams powerTextParams =
                new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        powerTextParams.gravity = Gravity.CENTER;
        powerText.setTextSize(12);
        powerText.setGravity(Gravity.CENTER);
        powerText.setLayoutParams(powerTextParams);

        // boardButton5:
        // top-right corner
        ScreenScale.computeScaledSize(78, 82);
        FrameLayout.LayoutParams boardButton5Params =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.RIGHT);
        boardButton5Params.rightMargin = ScreenScale.scaleWidth(12);

        boardButton5Params.topMargin = ScreenScale.scaleHeight(8);

        boardButton5.setLayoutParams(boardButton5Params);

        // boardButton6:
        // to the left of boardButton5
        ScreenScale.computeScaledSize(78, 82);
        FrameLayout.LayoutParams boardButton6Params =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.RIGHT);
        boardButton6Params.rightMargin = ScreenScale.scaleWidth(100);

        boardButton6Params.topMargin = ScreenScale.scaleHeight(8);

        boardButton6.setLayoutParams(boardButton6Params);

        // bingoClock0:
        // the row holding bingoButton and numberText
        ScreenScale.computeScaledSize(541, 70);
        LinearLayout.LayoutParams clockParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        clockParams.topMargin = ScreenScale.scaleHeight(10);
        clockParams.leftMargin = ScreenScale.scaleWidth(30);
        bingoClock0.setLayoutParams(clockParams);

        // bingoButton:
        // the bingo button
        ScreenScale.computeScaledSize(250, 60);
        LinearLayout.LayoutParams bingoButtonParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoButtonParams.bottomMargin = ScreenScale.scaleHeight(5);
        bingoButtonParams.leftMargin = ScreenScale.scaleWidth(30);
        bingoButton.setLayoutParams(bingoButtonParams);
        bingoButton.setBackgroundResource(R.drawable.bingo_button);

        // numberText:
        // counter text, reset to 5
        ScreenScale.computeScaledSize(50, 50);
        LinearLayout.LayoutParams numberTextParams =
                new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        numberTextParams.bottomMargin = ScreenScale.scaleHeight(5);
        numberTextParams.leftMargin = ScreenScale.scaleWidth(5);
        numberTextParams.gravity = Gravity.CENTER;

        // As with clockText2, this counter goes back to "5" whenever the layout is applied.
        numberText.setText("5");
        numberText.setGravity(Gravity.CENTER);
        numberText.setTextSize(18);
        numberText.setTextColor(Color.WHITE);
        numberText.setLayoutParams(numberTextParams);

        // bingoLabel1:
        // placed like cardContainerTwo
        ScreenScale.computeScaledSize(375, 345);
        FrameLayout.LayoutParams bingoLabel1Params =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoLabel1Params.topMargin = ScreenScale.scaleHeight(10);
        bingoLabel1Params.leftMargin = ScreenScale.scaleWidth(200);
        bingoLabel1.setLayoutParams(bingoLabel1Params);
    }

    /**
     * Shrinks cardContainerThree to the 375x345 used for cardContainerTwo and lays out only that
     * card's widgets. The side column and bottom widgets keep whatever an earlier layout gave
     * them. Must run on the main thread.
     */
    final void layoutThirdCard() {
        animatedMessage.clearAnimation();

        // If it's visible, hide
        animatedMessage.setVisibility(View.INVISIBLE);
        animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));
        centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(50));

        ScreenScale.computeScaledSize(375, 345);
        FrameLayout.LayoutParams boardOneAltParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        boardOneAltParams.topMargin = ScreenScale.scaleHeight(10);
        boardOneAltParams.leftMargin = ScreenScale.scaleWidth(10);
        cardContainerThree.setLayoutParams(boardOneAltParams);

        ScreenScale.computeScaledSize(70, 35);
        LinearLayout.LayoutParams bHeaderCellParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bHeaderCellParams.leftMargin = ScreenScale.scaleWidth(15);
        bHeaderCellParams.bottomMargin = ScreenScale.scaleWidth(5);
        bHeaderCellParams.topMargin = ScreenScale.scaleHeight(5);

        bHeaderCell.setLayoutParams(bHeaderCellParams);
        bHeaderCell.setBackgroundResource(R.drawable.b);

        // The remaining letter boxes.


        LinearLayout.LayoutParams LBoxParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        LBoxParams.topMargin = ScreenScale.scaleHeight(5);

        bingoI1.setLayoutParams(LBoxParams);
        bingoI1.setBackgroundResource(R.drawable.i);

        bingoN1.setLayoutParams(LBoxParams);
        bingoN1.setBackgroundResource(R.drawable.n);

        bingoG1.setLayoutParams(LBoxParams);
        bingoG1.setBackgroundResource(R.drawable.g);

        bingoO1.setLayoutParams(LBoxParams);
        bingoO1.setBackgroundResource(R.drawable.o);


        // bingoClock1:
        // the row holding bingoButton2 and clockText2
        ScreenScale.computeScaledSize(541, 70);
        LinearLayout.LayoutParams clock1Params = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        clock1Params.topMargin = ScreenScale.scaleHeight(10);

        clock1Params.leftMargin = ScreenScale.scaleWidth(20);
        bingoClock1.setLayoutParams(clock1Params);

        // bingoButton2:
        // the bingo button
        ScreenScale.computeScaledSize(250, 60);
        LinearLayout.LayoutParams bingoButtonParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoButtonParams.bottomMargin = ScreenScale.scaleHeight(5);
        bingoButtonParams.gravity = Gravity.CENTER;

        bingoButtonParams.leftMargin = ScreenScale.scaleWidth(30);
        bingoButton2.setLayoutParams(bingoButtonParams);
        bingoButton2.setBackgroundResource(R.drawable.bingo_button);
        // clockText2:
        // counter text, reset to 5

        ScreenScale.computeScaledSize(50, 50);

        // Unlike the first layout, this text gets a fixed 50x50 box and an 18sp size, to fit the
        // smaller card.
        LinearLayout.LayoutParams clockTextParam = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        clockTextParam.bottomMargin = ScreenScale.scaleHeight(5);
        clockTextParam.leftMargin = ScreenScale.scaleWidth(5);
        clockTextParam.gravity = Gravity.CENTER;

        clockText2.setText("5");
        clockText2.setGravity(Gravity.CENTER);
        clockText2.setTextSize(18);
        clockText2.setTextColor(Color.WHITE);
        clockText2.setLayoutParams(clockTextParam);

        // bingoLabel2:
        // placed like cardContainerThree
        ScreenScale.computeScaledSize(375, 345);
        FrameLayout.LayoutParams bingoLabel2Params =
                new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        bingoLabel2Params.topMargin = ScreenScale.scaleHeight(10);
        bingoLabel2Params.leftMargin = ScreenScale.scaleWidth(10);
        bingoLabel2.setLayoutParams(bingoLabel2Params);


    }

}
