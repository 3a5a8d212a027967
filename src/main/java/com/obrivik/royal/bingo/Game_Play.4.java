package com.obrivik.royal.bingo;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

// Sets the layout parameters and backgrounds of the card, board, bingo header and clock views.
public class Game_Play extends AppCompatActivity implements View.OnClickListener {

  /**
   * Every view field here must be bound before any applyLayout method runs. Those methods
   * dereference each field they use without a null check, so an unbound field throws
   * NullPointerException.
   */
  TextView bingoG1;
  TextView bingoO1;
  TextView bingoB2;
  TextView bingoI2;
  TextView bingoN2;
  TextView bingoG2;
  TextView bingoO2;
  Button bingoButton;
  Button bingoButton2;
  Button bingoButton22;
  Button boardButton5;
  Button boardButton6;
  LinearLayout countLayout;
  LinearLayout boardPanel;
  TextView centerText;
  TextView bCardHeaderCell;
  TextView bingoI;
  TextView bingoLetterN;
  TextView bingoG;
  TextView bingoLetterO;
  LinearLayout cardContainerTwo;
  LinearLayout cardContainerThree;
  LinearLayout cardContainerOne;
  LinearLayout bottomBarLayout;
  LinearLayout boardOneAlt;
  TextView bHeaderCell;
  TextView bingoI1;
  TextView bingoN1;
  LinearLayout ballTube;
  ImageView ballImage;
  ImageView cornerImageMiddle;
  ImageView centerImage;
  ImageView bottomImage;
  ProgressBar progressBar;
  Button bottomButton;
  TextView bingoLabel1;
  TextView bingoLabel2;
  TextView bingoLabel3;
  TextView powerText;
  TextView numberText;
  TextView clockText2;
  TextView clockText3;
  LinearLayout bingoClock0;
  LinearLayout bingoClock1;
  LinearLayout bingoClock2;
  TextView animatedMessage;
  TextView centerSubMessage;

  // region Layout one
  final void applyLayoutOne() {
    // Sizes and places the first card, its header, clock, bingo button and label. Calling it again
    // rebuilds every LayoutParams, so it can be reapplied. The animation is cleared before hiding
    // so that a running animation does not keep drawing the message after it becomes INVISIBLE.
    animatedMessage.clearAnimation();
    animatedMessage.setVisibility(View.INVISIBLE);
    // The unit is pixels because scaleHeight already returns a screen-scaled value. Passing it as
    // sp would scale it a second time.
    animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        ScreenScale.scaleHeight(50));
    centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        ScreenScale.scaleHeight(50));

    // Each LayoutParams below reads ScreenScale.scaledWidth and scaledHeight when it is
    // constructed. The computeScaledSize call just before it therefore decides its size, and
    // reordering these pairs gives a view another view's size.
    ScreenScale.computeScaledSize(375,
        345);
    FrameLayout.LayoutParams cardRootParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    cardRootParams.topMargin = ScreenScale.scaleHeight(10);
    // All three layouts use the same 375 by 345 card size. Only this left margin differs: 375
    // here, 200 in layout two and 10 in layout three.
    cardRootParams.leftMargin = ScreenScale.scaleWidth(375);
    cardContainerOne.setLayoutParams(cardRootParams);

    // region Headers
    ScreenScale.computeScaledSize(70, 35);
    LinearLayout.LayoutParams headerCellLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    // Only the B cell gets the 15 left margin, which indents the whole header row. Worked in
    // design units: 15 + 5 × 70 = 365, which fits inside the 375-wide card.
    headerCellLayoutParams.leftMargin = ScreenScale.scaleWidth(15);
    headerCellLayoutParams.topMargin = ScreenScale.scaleHeight(7);
    headerCellLayoutParams.bottomMargin = ScreenScale.scaleHeight(5);
    bingoB2.setLayoutParams(headerCellLayoutParams);
    bingoB2.setBackgroundResource(R.drawable.b);

    // One LayoutParams instance is shared by the I, N, G and O cells. Changing a field on it later
    // changes all four cells, so a cell needing its own spacing needs its own instance.
    LinearLayout.LayoutParams headerCellLayoutParams2 =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    headerCellLayoutParams2.topMargin = ScreenScale.scaleHeight(7);
    bingoI2.setLayoutParams(headerCellLayoutParams2);
    bingoI2.setBackgroundResource(R.drawable.i);

    bingoN2.setLayoutParams(headerCellLayoutParams2);
    bingoN2.setBackgroundResource(R.drawable.n);

    bingoG2.setLayoutParams(headerCellLayoutParams2);
    bingoG2.setBackgroundResource(R.drawable.g);

    bingoO2.setLayoutParams(headerCellLayoutParams2);
    bingoO2.setBackgroundResource(R.drawable.o);
    // endregion 

    // region Clocklayout
    ScreenScale.computeScaledSize(541, 70);
    LinearLayout.LayoutParams clockLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    clockLayoutParams.topMargin = ScreenScale.scaleHeight(10);
    clockLayoutParams.leftMargin = ScreenScale.scaleWidth(20);
    bingoClock2.setLayoutParams(clockLayoutParams);
    // endregion

    // region Bingo Button
    ScreenScale.computeScaledSize(250, 60);
    LinearLayout.LayoutParams bingoButtonLayout2Params =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    bingoButtonLayout2Params.gravity = Gravity.CENTER;
    bingoButtonLayout2Params.bottomMargin = ScreenScale.scaleHeight(5);
    bingoButtonLayout2Params.leftMargin = ScreenScale.scaleWidth(30);
    bingoButton22.setLayoutParams(bingoButtonLayout2Params);
    bingoButton22.setBackgroundResource(R.drawable.bingo_button);
    // endregion

    // region Bingo Button Number
    ScreenScale.computeScaledSize(50, 50);

    LinearLayout.LayoutParams bingoLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    bingoLayoutParams.bottomMargin = ScreenScale.scaleHeight(5);

    bingoLayoutParams.leftMargin = ScreenScale.scaleWidth(5);

    bingoLayoutParams.gravity = Gravity.CENTER;
    // Every apply resets this text to "5", so calling the method again also resets what the view
    // shows.
    clockText3.setText("5");
    clockText3.setGravity(Gravity.CENTER);
    // The single-argument setTextSize uses sp, so this size follows the font scale rather than
    // ScreenScale, unlike the pixel sizes set above.
    clockText3.setTextSize(18);
    clockText3.setTextColor(Color.WHITE);
    clockText3.setLayoutParams(bingoLayoutParams);
    // endregion
    ScreenScale.computeScaledSize(375,
        345);
    // The size and margins match cardContainerOne's exactly, so the label sits over the card.
    // Change both together or the label drifts off the card.
    FrameLayout.LayoutParams labelParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    labelParams.topMargin = ScreenScale.scaleHeight(10);
    labelParams.leftMargin = ScreenScale.scaleWidth(375);
    bingoLabel3.setLayoutParams(labelParams);
  }
  // endregion

  // region Layout Two
  final void applyLayoutTwo() {
    // Sizes and places the second card together with the right-hand bar, tube, board, ball,
    // progress, count and bottom controls. Only the width comes from ScreenScale here; the height
    // matches the parent.
    animatedMessage.clearAnimation();
    animatedMessage.setVisibility(View.INVISIBLE);
    animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        ScreenScale.scaleHeight(50));
    centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        ScreenScale.scaleHeight(50));

    ScreenScale.computeScaledSize(375,
        345);
    FrameLayout.LayoutParams cardRootParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    cardRootParams.topMargin = ScreenScale.scaleHeight(10);
    cardRootParams.leftMargin = ScreenScale.scaleWidth(200);
    cardContainerTwo.setLayoutParams(cardRootParams);

    ScreenScale.computeScaledSize(240,
        640);
    // This bar is right-gravity, and its width alone is scaled from the 240 design size. The 640
    // passed to computeScaledSize is not used for its height.
    FrameLayout.LayoutParams bottomBarParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            FrameLayout.LayoutParams.MATCH_PARENT, Gravity.RIGHT);

    bottomBarParams.topMargin = ScreenScale.scaleHeight(30);
    bottomBarParams.bottomMargin = ScreenScale.scaleHeight(10);
    bottomBarParams.leftMargin = ScreenScale.scaleWidth(1000);
    bottomBarLayout
        .setLayoutParams(bottomBarParams);

    // region Tube
    ScreenScale.computeScaledSize(149, 635);
    // The tube is placed with its own top margin of 30, the same value as the bar's top margin.
    FrameLayout.LayoutParams tubeLayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    tubeLayoutParams.topMargin = ScreenScale.scaleHeight(30);
    tubeLayoutParams.leftMargin = ScreenScale.scaleWidth(18);
    ballTube.setLayoutParams(tubeLayoutParams);
    // endregion

    // region Headers
    ScreenScale.computeScaledSize(70, 35);
    LinearLayout.LayoutParams headerCellLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    headerCellLayoutParams.leftMargin = ScreenScale.scaleWidth(15);
    headerCellLayoutParams.bottomMargin = ScreenScale.scaleWidth(5);
    headerCellLayoutParams.topMargin = ScreenScale.scaleHeight(5);
    bCardHeaderCell
        .setLayoutParams(headerCellLayoutParams);
    bCardHeaderCell.setBackgroundResource(R.drawable.b);

    // This is shared by four header cells, as in layout one. Any later change to it applies to all
    // of them.
    LinearLayout.LayoutParams headerCellLayoutParams2 =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    headerCellLayoutParams2.topMargin = ScreenScale.scaleHeight(5);
    bingoI
        .setLayoutParams(headerCellLayoutParams2);
    bingoI.setBackgroundResource(R.drawable.i);

    bingoLetterN.setLayoutParams(headerCellLayoutParams2);
    bingoLetterN.setBackgroundResource(R.drawable.n);

    bingoG.setLayoutParams(headerCellLayoutParams2);
    bingoG.setBackgroundResource(R.drawable.g);

    bingoLetterO.setLayoutParams(headerCellLayoutParams2);
    bingoLetterO.setBackgroundResource(R.drawable.o);
    // endregion

    // region Board
    ScreenScale.computeScaledSize(200, 600);
    FrameLayout.LayoutParams boardLayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    boardLayoutParams.leftMargin = ScreenScale.scaleWidth(30);
    boardOneAlt.setLayoutParams(boardLayoutParams);
    // endregion

    // region Ball Image
    ScreenScale.computeScaledSize(139, 131);
    // With CENTER_VERTICAL, FrameLayout centres the ball first and then adds the top margin, so
    // 155 pushes it below centre rather than from the top edge. countLayout uses the same rule
    // with a margin of 50.
    FrameLayout.LayoutParams ballImageLayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight, Gravity.CENTER_VERTICAL | Gravity.RIGHT);

    ballImageLayoutParams.rightMargin = ScreenScale.scaleWidth(70);
    ballImageLayoutParams.topMargin = ScreenScale.scaleHeight(155);
    ballImage.setLayoutParams(ballImageLayoutParams);
    // endregion

    // region Ball Corner Image
    ScreenScale.computeScaledSize(50, 50);
    LinearLayout.LayoutParams cornerImageLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    cornerImageLayoutParams.rightMargin = ScreenScale.scaleWidth(5);
    cornerImageLayoutParams.gravity = Gravity.CENTER;
    cornerImageLayoutParams.topMargin = ScreenScale.scaleHeight(445);
    cornerImageMiddle.setLayoutParams(cornerImageLayoutParams);
    // endregion

    // region Center Image
    ScreenScale.computeScaledSize(50, 50);
    LinearLayout.LayoutParams centerImageLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    centerImageLayoutParams.gravity = Gravity.CENTER;
    centerImageLayoutParams.rightMargin = ScreenScale.scaleWidth(5);
    centerImage.setLayoutParams(centerImageLayoutParams);
    // endregion

    // region Bottom Image
    ScreenScale.computeScaledSize(278, 80);
    // The bottom image and the bottom button share the bottom-right corner and the 278 width. Only
    // their heights differ, 80 against 85.
    FrameLayout.LayoutParams bottomImageLayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight, Gravity.BOTTOM
            | Gravity.RIGHT);
    bottomImageLayoutParams.bottomMargin = ScreenScale.scaleHeight(0);
    bottomImage.setLayoutParams(bottomImageLayoutParams);
    // endregion

    // region Progress bar
    ScreenScale.computeScaledSize(250, 57);
    FrameLayout.LayoutParams progressLayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight,
            Gravity.BOTTOM | Gravity.RIGHT);
    progressLayoutParams.rightMargin = ScreenScale.scaleWidth(5);
    progressLayoutParams.bottomMargin = ScreenScale.scaleHeight(15);
    // Progress runs from 0 to 100 and starts empty on every apply. It is disabled, so user input
    // does not change it.
    progressBar.setMax(100);
    progressBar.setProgress(0);
    progressBar.setEnabled(false);
    // A colour with alpha 0 makes the background fully transparent.
    progressBar.setBackgroundDrawable(new ColorDrawable(0x00000000));
    progressBar.setLayoutParams(progressLayoutParams);
    // endregion

    // region Bottom Button
    ScreenScale.computeScaledSize(278, 85);
    FrameLayout.LayoutParams bottomButton2LayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight, Gravity.BOTTOM
            | Gravity.RIGHT);

    bottomButton2LayoutParams.bottomMargin = ScreenScale.scaleHeight(0);
    bottomButton.setLayoutParams(bottomButton2LayoutParams);
    // endregion

    // region Count
    ScreenScale.computeScaledSize(230, 55);
    FrameLayout.LayoutParams countLayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    countLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
    countLayoutParams.topMargin = ScreenScale.scaleHeight(50);
    countLayout.setLayoutParams(countLayoutParams);
    // endregion

    // region Center text
    ScreenScale.computeScaledSize(230, 55);
    // Weight 17 only has an effect inside a LinearLayout parent, where it shares out spare space
    // in proportion to the siblings' weights. The size is WRAP_CONTENT, so the computeScaledSize
    // call above does not set it.
    LinearLayout.LayoutParams countLayoutParams2 =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, 17.0F);
            countLayoutParams2.gravity = Gravity.CENTER;
    centerText.setGravity(Gravity.CENTER);
    centerText.setLayoutParams(countLayoutParams2);
    // endregion

    // region Board Panel
    ScreenScale.computeScaledSize(50, 50);
    FrameLayout.LayoutParams buttonLayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    buttonLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
    buttonLayoutParams.bottomMargin = ScreenScale.scaleHeight(60);
    boardPanel.setLayoutParams(buttonLayoutParams);
    // endregion

    // region PowerText

    ScreenScale.computeScaledSize(45, 45);
    LinearLayout.LayoutParams sizeParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth, ScreenScale.scaledHeight);
    sizeParams.gravity = Gravity.CENTER;
    powerText.setTextSize(12);
    powerText.setGravity(Gravity.CENTER);
    powerText.setLayoutParams(sizeParams);
    // endregion

    // region Board Buttons

    ScreenScale.computeScaledSize(78, 82);
    // Both board buttons are right-gravity and 78 wide. In design units, margin 12 + width 78 = 90
    // ends 10 short of the second button's margin of 100, which leaves a gap of 10 between them.
    FrameLayout.LayoutParams boardButtonsparams =
        new FrameLayout.LayoutParams(ScreenScale.scaledWidth,
            ScreenScale.scaledHeight, Gravity.RIGHT);
    boardButtonsparams.rightMargin = ScreenScale.scaleWidth(12);
    boardButtonsparams.topMargin = ScreenScale.scaleHeight(8);
    boardButton5.setLayoutParams(boardButtonsparams);

    ScreenScale.computeScaledSize(78, 82);
    FrameLayout.LayoutParams boardButtonsLayoutParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight, Gravity.RIGHT);
    boardButtonsLayoutParams.rightMargin = ScreenScale.scaleWidth(100);
    boardButtonsLayoutParams.topMargin = ScreenScale.scaleHeight(8);
    boardButton6.setLayoutParams(boardButtonsLayoutParams);
    // endregion

    // region Clock layout
    ScreenScale.computeScaledSize(541, 70);
    LinearLayout.LayoutParams clockButtonLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    clockButtonLayoutParams.topMargin = ScreenScale.scaleHeight(10);
    clockButtonLayoutParams.leftMargin = ScreenScale.scaleWidth(20);
    bingoClock0.setLayoutParams(clockButtonLayoutParams);
    // endregion

    // region Bingo Button
    ScreenScale.computeScaledSize(250, 60);
    LinearLayout.LayoutParams bingoButtonLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    bingoButtonLayoutParams.gravity = Gravity.CENTER;

    bingoButtonLayoutParams.bottomMargin = ScreenScale.scaleHeight(5);
    bingoButtonLayoutParams.leftMargin = ScreenScale.scaleWidth(35);
    bingoButton.setLayoutParams(bingoButtonLayoutParams);
    bingoButton.setBackgroundResource(R.drawable.bingo_button);
    // endregion

    // region Bingo Button Number
    ScreenScale.computeScaledSize(50, 50);
    LinearLayout.LayoutParams bingoNumberLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    bingoNumberLayoutParams.bottomMargin = ScreenScale.scaleHeight(5);

    bingoNumberLayoutParams.leftMargin = ScreenScale.scaleWidth(5);

    bingoNumberLayoutParams.gravity = Gravity.CENTER;
    // The bingo number starts at "5" on each apply. Its size is in sp, not ScreenScale pixels.
    numberText.setText("5");
    numberText.setGravity(Gravity.CENTER);
    numberText.setTextSize(20);
    numberText.setTextColor(Color.WHITE);
    numberText.setLayoutParams(bingoNumberLayoutParams);
    // endregion

    ScreenScale.computeScaledSize(375,
        345);
    // This mirrors cardContainerTwo's size and its left margin of 200, so the label overlays that
    // card.
    FrameLayout.LayoutParams labelParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    labelParams.topMargin = ScreenScale.scaleHeight(10);
    labelParams.leftMargin = ScreenScale.scaleWidth(200);
    bingoLabel1.setLayoutParams(labelParams);
  }
  // endregion

  // region Layout three
  final void applyLayoutThree() {
    // Sizes and places the third card, its header, clock, bingo button and label. Like the other
    // two layouts, it clears and hides the animated message first and rebuilds all of its
    // LayoutParams.
    animatedMessage.clearAnimation();
    animatedMessage.setVisibility(View.INVISIBLE);
    animatedMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        ScreenScale.scaleHeight(50));
    centerSubMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        ScreenScale.scaleHeight(50));

    // region Card cardContainerThree
    ScreenScale.computeScaledSize(375,
        345);
    FrameLayout.LayoutParams cardRootParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    cardRootParams.topMargin = ScreenScale.scaleHeight(10);
    // A left margin of 10 puts this card nearest the left edge of the three.
    cardRootParams.leftMargin = ScreenScale.scaleWidth(10);
    cardContainerThree
        .setLayoutParams(cardRootParams);
    // endregion

    // region Headers
    ScreenScale.computeScaledSize(70, 35);
    LinearLayout.LayoutParams headerCellLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    headerCellLayoutParams.leftMargin = ScreenScale.scaleWidth(15);
    headerCellLayoutParams.bottomMargin = ScreenScale.scaleWidth(5);
    headerCellLayoutParams.topMargin = ScreenScale.scaleHeight(5);
    bHeaderCell
        .setLayoutParams(headerCellLayoutParams);
    bHeaderCell.setBackgroundResource(R.drawable.b);

    // These params are shared by the I, N, G and O cells of this header. A change to them affects
    // every one of those cells.
    LinearLayout.LayoutParams headerCellLayoutParams2 =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    headerCellLayoutParams2.topMargin = ScreenScale.scaleHeight(5);
    bingoI1
        .setLayoutParams(headerCellLayoutParams2);
    bingoI1.setBackgroundResource(R.drawable.i);

    bingoN1.setLayoutParams(headerCellLayoutParams2);
    bingoN1.setBackgroundResource(R.drawable.n);

    bingoG1.setLayoutParams(headerCellLayoutParams2);
    bingoG1.setBackgroundResource(R.drawable.g);

    bingoO1.setLayoutParams(headerCellLayoutParams2);
    bingoO1.setBackgroundResource(R.drawable.o);
    // endregion

    // region clock layout
    ScreenScale.computeScaledSize(541, 70);
    LinearLayout.LayoutParams clockLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    clockLayoutParams.topMargin = ScreenScale.scaleHeight(10);
    clockLayoutParams.leftMargin = ScreenScale.scaleWidth(20);
    bingoClock1.setLayoutParams(clockLayoutParams);
    // endregion

    // region Bingo Button 2
    ScreenScale.computeScaledSize(250, 60);
    LinearLayout.LayoutParams bingoButtonLayout2Params =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);
    bingoButtonLayout2Params.gravity = Gravity.CENTER;
    bingoButtonLayout2Params.bottomMargin = ScreenScale.scaleHeight(5);
    bingoButtonLayout2Params.leftMargin = ScreenScale.scaleWidth(35);
    bingoButton2.setLayoutParams(bingoButtonLayout2Params);
    bingoButton2.setBackgroundResource(R.drawable.bingo_button);
    // endregion

    // region Bingo Button Number2
    ScreenScale.computeScaledSize(50, 50);

    LinearLayout.LayoutParams bingoLayoutParams =
        new LinearLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    bingoLayoutParams.bottomMargin = ScreenScale.scaleHeight(5);

    bingoLayoutParams.leftMargin = ScreenScale.scaleWidth(5);

    bingoLayoutParams.gravity = Gravity.CENTER;
    clockText2.setText("5");
    clockText2.setGravity(Gravity.CENTER);
    clockText2.setTextSize(20);
    clockText2.setTextColor(Color.WHITE);
    clockText2.setLayoutParams(bingoLayoutParams);
    // endregion
    ScreenScale.computeScaledSize(375,
        345);
    // This must stay equal to cardContainerThree's params, with the same size and left margin of
    // 10, so that the label covers that card.
    FrameLayout.LayoutParams labelParams =
        new FrameLayout.LayoutParams(
            ScreenScale.scaledWidth,
            ScreenScale.scaledHeight);

    labelParams.topMargin = ScreenScale.scaleHeight(10);
    labelParams.leftMargin = ScreenScale.scaleWidth(10);
    bingoLabel2.setLayoutParams(labelParams);
  }

  // endregion

}
