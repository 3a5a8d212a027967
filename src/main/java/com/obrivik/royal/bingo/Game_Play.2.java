package com.obrivik.royal.bingo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Game screen whose two layout methods resize and reposition the same set of views for each
 * orientation. Any view added to one method needs a matching block in the other, or it keeps the
 * previous orientation's size after rotation.
 */
public class Game_Play extends android.support.v7.app.c
    implements View.OnClickListener {
	TextView bCardHeaderCell;
    TextView bingoI;
    TextView bingoLetterN;
    TextView bingoG;
    TextView bingoLetterO;
    LinearLayout cardContainerTwo;
    LinearLayout bottomBarLayout;
    LinearLayout boardOneAlt;
    LinearLayout ballTube;
    ImageView ballImage;
    ImageView cornerImageMiddle;
    ImageView centerImage;
    ImageView bottomImage;
    ProgressBar progressBar;
    Button bottomButton;
    TextView bingoLabel1;
    TextView powerText;
    TextView numberText;
    LinearLayout bingoClock0;
    Button bingoButton;
    LinearLayout countLayout;
    LinearLayout boardPanel;
    TextView centerText;
    Button boardButton5;
    Button boardButton6;
    TextView animatedMessage;
    TextView centerSubMessage;
	

	/**
	 * Lays out every view for portrait. Each call also resets state: the animated message is
	 * hidden, the progress bar goes back to 0 and numberText is set to "5".
	 */
	final void layoutPortrait() {
		// Any running animation is stopped before hiding, so the message does not keep animating
		// while hidden.
		animatedMessage.clearAnimation();
		animatedMessage.setVisibility(View.INVISIBLE);
		// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so this size is in raw pixels from ScreenScale.
		// The later setTextSize(float) calls are in sp instead.
		animatedMessage.setTextSize(0, ScreenScale.scaleHeight(50));
		centerSubMessage.setTextSize(0, ScreenScale.scaleHeight(50));

		// ScreenScale.scaledWidth and scaledHeight are read right after each computeScaledSize
		// call, so every block depends on the call just above it. Moving a call or reading the
		// fields before it gives the previous block's size.
		ScreenScale.computeScaledSize(520, 650);
		FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layout.topMargin = ScreenScale.scaleHeight(30);
		layout.leftMargin = ScreenScale.scaleWidth(350);
		cardContainerTwo.setLayoutParams(layout);

        ScreenScale.computeScaledSize(240, 640);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.topMargin = ScreenScale.scaleHeight(30);
        layout.bottomMargin = ScreenScale.scaleHeight(10);
        layout.leftMargin = ScreenScale.scaleWidth(1000);
        bottomBarLayout.setLayoutParams(layout);

        ScreenScale.computeScaledSize(149, 635);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        layout.topMargin = ScreenScale.scaleHeight(30);
        layout.leftMargin = ScreenScale.scaleWidth(18);
        ballTube.setLayoutParams(layout);

		ScreenScale.computeScaledSize(541, 80);
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        linearLayout.topMargin = ScreenScale.scaleHeight(20);
        linearLayout.leftMargin = ScreenScale.scaleWidth(110);
        bingoClock0.setLayoutParams(linearLayout);

        ScreenScale.computeScaledSize(267, 80);
		linearLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        linearLayout.gravity = Gravity.CENTER;
		bingoButton.setLayoutParams(linearLayout);
        bingoButton.setBackgroundResource(R.drawable.bingo_button);

        ScreenScale.computeScaledSize(70, 70);
        linearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.leftMargin = ScreenScale.scaleWidth(10);
        linearLayout.gravity = Gravity.CENTER;
        numberText.setText("5");
        numberText.setGravity(Gravity.CENTER);
        numberText.setTextSize(25f);
        numberText.setTextColor(Color.WHITE);
        numberText.setLayoutParams(linearLayout);

		ScreenScale.computeScaledSize(94, 40);
        linearLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        linearLayout.leftMargin = ScreenScale.scaleWidth(27);
        linearLayout.bottomMargin = ScreenScale.scaleWidth(5);
        linearLayout.topMargin = ScreenScale.scaleHeight(25);
        // Only the B cell gets left and bottom margins. Its left margin shifts the whole letter
        // row.
        bCardHeaderCell.setLayoutParams(linearLayout);
        bCardHeaderCell.setBackgroundResource(R.drawable.b);

		// One LayoutParams instance is shared by the I, N, G and O cells. Changing it changes all
		// four. It takes the 94x40 size from the B block above.
		linearLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        linearLayout.topMargin = ScreenScale.scaleHeight(25);
        bingoI.setLayoutParams(linearLayout);
        bingoI.setBackgroundResource(R.drawable.i);
        bingoLetterN.setLayoutParams(linearLayout);
        bingoLetterN.setBackgroundResource(R.drawable.n);
        bingoG.setLayoutParams(linearLayout);
        bingoG.setBackgroundResource(R.drawable.g);
        bingoLetterO.setLayoutParams(linearLayout);
        bingoLetterO.setBackgroundResource(R.drawable.o);

		ScreenScale.computeScaledSize(200, 600);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        layout.leftMargin = ScreenScale.scaleWidth(30);
        boardOneAlt.setLayoutParams(layout);

        ScreenScale.computeScaledSize(78, 80);
        // Gravity.RIGHT (5) anchors the button to the right edge, so rightMargin measures from
        // that edge.
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.RIGHT);
        layout.rightMargin = ScreenScale.scaleWidth(12);
        boardButton5.setLayoutParams(layout);

        ScreenScale.computeScaledSize(230, 55);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        // 21 is Gravity.RIGHT (5) | Gravity.CENTER_VERTICAL (16): right edge, centred vertically.
        layout.gravity = 21;
        layout.topMargin = ScreenScale.scaleHeight(50);
        countLayout.setLayoutParams(layout);

        ScreenScale.computeScaledSize(230, 55);
		// The third argument is a layout weight of 17, not a gravity. Gravity is set separately on
		// the next line.
		linearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17f);
        linearLayout.gravity = Gravity.CENTER;
        centerText.setGravity(Gravity.CENTER);
        centerText.setLayoutParams(linearLayout);

        ScreenScale.computeScaledSize(50, 50);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        // 85 is Gravity.BOTTOM (80) | Gravity.RIGHT (5), so bottomMargin lifts the panel off the
        // bottom-right corner.
        layout.gravity = 85;
        layout.bottomMargin = ScreenScale.scaleHeight(60);
        boardPanel.setLayoutParams(layout);

        ScreenScale.computeScaledSize(45, 45);
        linearLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        linearLayout.gravity = Gravity.CENTER;
        powerText.setTextSize(12f);
        powerText.setGravity(Gravity.CENTER);
        powerText.setLayoutParams(linearLayout);

        ScreenScale.computeScaledSize(139, 131);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, 21);
        layout.rightMargin = ScreenScale.scaleWidth(70);
        layout.topMargin = ScreenScale.scaleHeight(155);
        ballImage.setLayoutParams(layout);

        ScreenScale.computeScaledSize(50, 50);
        linearLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        linearLayout.rightMargin = ScreenScale.scaleWidth(5);
        linearLayout.gravity = Gravity.CENTER;
        // The large top margin pushes this image down within its parent. It is not matched by
        // centerImage below.
        linearLayout.topMargin = ScreenScale.scaleHeight(445);
        cornerImageMiddle.setLayoutParams(linearLayout);

        ScreenScale.computeScaledSize(50, 50);
        linearLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        linearLayout.gravity = Gravity.CENTER;
        linearLayout.rightMargin = ScreenScale.scaleWidth(5);
        centerImage.setLayoutParams(linearLayout);

        ScreenScale.computeScaledSize(278, 80);
        // 85 places the image in the bottom-right corner. The progress bar and bottom button below
        // use the same gravity and similar sizes, so they stack on it.
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, 85);
        layout.bottomMargin = ScreenScale.scaleHeight(0);
        bottomImage.setLayoutParams(layout);

        ScreenScale.computeScaledSize(250, 57);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, 85);
        layout.rightMargin = ScreenScale.scaleWidth(5);
        layout.bottomMargin = ScreenScale.scaleHeight(15);
        // The bar is reset to an empty 0..100 range on every layout pass, so any earlier progress
        // is lost on rotation.
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setEnabled(false);
        // A ColorDrawable of 0 is fully transparent, the same as Color.TRANSPARENT in
        // layoutLandscape.
        progressBar.setBackgroundDrawable(new ColorDrawable(0));
        progressBar.setLayoutParams(layout);

        ScreenScale.computeScaledSize(278, 85);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, 85);
        layout.bottomMargin = ScreenScale.scaleHeight(0);
        bottomButton.setLayoutParams(layout);

        ScreenScale.computeScaledSize(78, 80);
        layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.RIGHT);
        layout.rightMargin = ScreenScale.scaleWidth(100);
        boardButton6.setLayoutParams(layout);

		// bingo label
		ScreenScale.computeScaledSize(520, 650);
		// Uses the same size and margins as cardContainerTwo at the top of this method, so the
		// label covers the card area. Keep the two blocks in step.
		layout = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layout.topMargin = ScreenScale.scaleHeight(30);
		layout.leftMargin = ScreenScale.scaleWidth(350);
        bingoLabel1.setLayoutParams(layout);
	}

	/**
	 * Landscape counterpart of layoutPortrait, setting the same views with smaller card
	 * dimensions. It resets the same state: hidden message, progress 0, number text "5".
	 */
	final void layoutLandscape() {
		// animated message settings
		animatedMessage.clearAnimation();
		animatedMessage.setVisibility(View.INVISIBLE);
		animatedMessage.setTextSize(0, ScreenScale.scaleHeight(50));
		centerSubMessage.setTextSize(0, ScreenScale.scaleHeight(50));

		// board cards
		ScreenScale.computeScaledSize(420, 550);
		// 420x550 at left 160, against 520x650 at left 350 in portrait.
		FrameLayout.LayoutParams layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layoutBoards.topMargin = ScreenScale.scaleHeight(30);
		layoutBoards.leftMargin = ScreenScale.scaleWidth(160);
		cardContainerTwo.setLayoutParams(layoutBoards);

		ScreenScale.computeScaledSize(240, 640);
		// Unlike portrait, Gravity.RIGHT is given here, so the view is anchored to the right edge.
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT);
		layoutBoards.topMargin = ScreenScale.scaleHeight(30);
		layoutBoards.bottomMargin = ScreenScale.scaleHeight(10);
		layoutBoards.leftMargin = ScreenScale.scaleWidth(1000);
		bottomBarLayout.setLayoutParams(layoutBoards);

		// ball tube
		ScreenScale.computeScaledSize(149, 635);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layoutBoards.topMargin = ScreenScale.scaleHeight(30);
		layoutBoards.leftMargin = ScreenScale.scaleWidth(18);
		ballTube.setLayoutParams(layoutBoards);

		// B-I-N-G-O header letters
		ScreenScale.computeScaledSize(76, 40);
		// The header cells are 76 wide here against 94 in portrait, matching the narrower card.
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		linearParams.leftMargin = ScreenScale.scaleWidth(25);
		linearParams.bottomMargin = ScreenScale.scaleWidth(5);
		linearParams.topMargin = ScreenScale.scaleHeight(25);
		bCardHeaderCell.setLayoutParams(linearParams);
		bCardHeaderCell.setBackgroundResource(R.drawable.b);

		// Shared by the I, N, G and O cells as in portrait. Its size comes from the 76x40 block
		// above.
		linearParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		linearParams.topMargin = ScreenScale.scaleHeight(25);
		bingoI.setLayoutParams(linearParams);
		bingoI.setBackgroundResource(R.drawable.i);
		bingoLetterN.setLayoutParams(linearParams);
		bingoLetterN.setBackgroundResource(R.drawable.n);
		bingoG.setLayoutParams(linearParams);
		bingoG.setBackgroundResource(R.drawable.g);
		bingoLetterO.setLayoutParams(linearParams);
		bingoLetterO.setBackgroundResource(R.drawable.o);

		ScreenScale.computeScaledSize(200, 600);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layoutBoards.leftMargin = ScreenScale.scaleWidth(30);
		boardOneAlt.setLayoutParams(layoutBoards);

		// ball image
		ScreenScale.computeScaledSize(139, 131);
		// 21 = Gravity.RIGHT | Gravity.CENTER_VERTICAL.
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, 21);
		layoutBoards.rightMargin = ScreenScale.scaleWidth(70);
		layoutBoards.topMargin = ScreenScale.scaleHeight(155);
		ballImage.setLayoutParams(layoutBoards);

		ScreenScale.computeScaledSize(50, 50);
		LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layoutParams0.rightMargin = ScreenScale.scaleWidth(5);
		layoutParams0.gravity = Gravity.CENTER;
		layoutParams0.topMargin = ScreenScale.scaleHeight(445);
		cornerImageMiddle.setLayoutParams(layoutParams0);

		ScreenScale.computeScaledSize(50, 50);
		layoutParams0 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layoutParams0.gravity = Gravity.CENTER;
		layoutParams0.rightMargin = ScreenScale.scaleWidth(5);
		centerImage.setLayoutParams(layoutParams0);

		// bottom image
		ScreenScale.computeScaledSize(278, 80);
		// 85 = Gravity.BOTTOM | Gravity.RIGHT.
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, 85);
		layoutBoards.bottomMargin = ScreenScale.scaleHeight(0);
		bottomImage.setLayoutParams(layoutBoards);

		// progress bar
		ScreenScale.computeScaledSize(250, 57);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, 85);
		layoutBoards.rightMargin = ScreenScale.scaleWidth(5);
		layoutBoards.bottomMargin = ScreenScale.scaleHeight(15);
		progressBar.setMax(100);
		progressBar.setProgress(0);
		progressBar.setEnabled(false);
		progressBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		progressBar.setLayoutParams(layoutBoards);

		// bottom button
		ScreenScale.computeScaledSize(278, 85);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, 85);
		layoutBoards.bottomMargin = ScreenScale.scaleHeight(0);
		bottomButton.setLayoutParams(layoutBoards);

		ScreenScale.computeScaledSize(230, 55);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layoutBoards.gravity = 21;
		layoutBoards.topMargin = ScreenScale.scaleHeight(50);
		countLayout.setLayoutParams(layoutBoards);

		ScreenScale.computeScaledSize(230, 55);
		// Weight 17, not a gravity, as in portrait.
		LinearLayout.LayoutParams wrapLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17f);
		wrapLayout.gravity = Gravity.CENTER;
		centerText.setGravity(Gravity.CENTER);
		centerText.setLayoutParams(wrapLayout);

		ScreenScale.computeScaledSize(50, 50);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		// 85 = bottom-right corner.
		layoutBoards.gravity = 85;
		layoutBoards.bottomMargin = ScreenScale.scaleHeight(60);
		boardPanel.setLayoutParams(layoutBoards);

		ScreenScale.computeScaledSize(45, 45);
		wrapLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		wrapLayout.gravity = Gravity.CENTER;
		powerText.setTextSize(12f);
		powerText.setGravity(Gravity.CENTER);
		powerText.setLayoutParams(wrapLayout);

		// Here 82 tall with an 8 top margin, against 80 tall with no top margin in portrait.
		ScreenScale.computeScaledSize(78, 82);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.RIGHT);
		layoutBoards.rightMargin = ScreenScale.scaleWidth(12);
		layoutBoards.topMargin = ScreenScale.scaleHeight(8);
		boardButton5.setLayoutParams(layoutBoards);

		ScreenScale.computeScaledSize(78, 82);
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight, Gravity.RIGHT);
		layoutBoards.rightMargin = ScreenScale.scaleWidth(100);
		layoutBoards.topMargin = ScreenScale.scaleHeight(8);
		boardButton6.setLayoutParams(layoutBoards);

		ScreenScale.computeScaledSize(541, 80);
		linearParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		linearParams.topMargin = ScreenScale.scaleHeight(10);
		// Gravity.BOTTOM here, where portrait uses no gravity and a larger top and left margin.
		linearParams.gravity = Gravity.BOTTOM;
		linearParams.leftMargin = ScreenScale.scaleWidth(70);
		bingoClock0.setLayoutParams(linearParams);
		
		// bingo button
		ScreenScale.computeScaledSize(267, 80);
		LinearLayout.LayoutParams centerBButtonLayout = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		centerBButtonLayout.gravity = Gravity.CENTER;
		bingoButton.setLayoutParams(centerBButtonLayout);
		bingoButton.setBackgroundResource(R.drawable.bingo_button);

		// number text
		ScreenScale.computeScaledSize(70, 70);
		LinearLayout.LayoutParams wrapLParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		wrapLParams.leftMargin = ScreenScale.scaleWidth(10);
		wrapLParams.gravity = Gravity.CENTER;
		numberText.setText("5");
		numberText.setGravity(Gravity.CENTER);
		numberText.setTextSize(25f);
		numberText.setTextColor(Color.WHITE);
		numberText.setLayoutParams(wrapLParams);

		// bingo label
		ScreenScale.computeScaledSize(420, 550);
		// Must match the cardContainerTwo block at the top of this method: 420x550, top 30, left
		// 160.
		layoutBoards = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		layoutBoards.topMargin = ScreenScale.scaleHeight(30);
		layoutBoards.leftMargin = ScreenScale.scaleWidth(160);
        bingoLabel1.setLayoutParams(layoutBoards);
	}
	
}
