/*
 * Shows an offer of more coins. onCreate sizes the close button, the panel, the two captions and
 * the yes and no buttons from design units through ScreenScale, with each computeScaledSize call
 * made just before the params that read it. The close and no buttons only finish this activity.
 * The yes button opens getmorecoin and then finishes, so Back from there does not come back to
 * this offer.
 */
package com.obrivik.royal.bingo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Get_Coins extends android.support.v7.app.AppCompatActivity implements
		android.view.View.OnClickListener {

	/**
	 * Close, accept and decline buttons; this activity listens for clicks on all three.
	 */
	Button closeButton, yesButton, noButton;
	TextView getCoinText, getCoinsText;

	FrameLayout feedbackLayout;
	LinearLayout getLinearLayout, buttonLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);

		closeButton = (Button) findViewById(R.id.close_x);
		yesButton = (Button) findViewById(R.id.yes_but);
		noButton = (Button) findViewById(R.id.no_but);

		getCoinText = (TextView) findViewById(R.id.get_coin);
		getCoinsText = (TextView) findViewById(R.id.get_coins);

		getLinearLayout = (LinearLayout) findViewById(R.id.getlinear);
		buttonLayout = (LinearLayout) findViewById(R.id.buttonlin);
		feedbackLayout = (FrameLayout) findViewById(R.id.feedback);

		closeButton.setOnClickListener(this);
		yesButton.setOnClickListener(this);
		noButton.setOnClickListener(this);

		// --------frame layout--------------------------------
		FrameLayout.LayoutParams feedMm = new FrameLayout.LayoutParams(
				ScreenScale.scaledWidth, ScreenScale.scaledHeight);

		// The close button is a 100x100 design-unit square pinned to the right edge of the panel.
		ScreenScale.computeScaledSize(100, 100);

		FrameLayout.LayoutParams frmXParam = new FrameLayout.LayoutParams(
				ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		frmXParam.gravity = Gravity.RIGHT;
		closeButton.setLayoutParams(frmXParam);

		// The whole panel is 1000x500 design units.
		ScreenScale.computeScaledSize(1000, 500);

		FrameLayout.LayoutParams frmFeedParam = new FrameLayout.LayoutParams(
				ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		feedbackLayout.setLayoutParams(frmFeedParam);

		// =----------get coins layout-----------------

		ScreenScale.computeScaledSize(500, 200);

		FrameLayout.LayoutParams frmlinearParam = new FrameLayout.LayoutParams(
				ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		// This top margin is scaled with scaleWidth, so it follows screen width rather than
		// height, as do the other margins in this method.
		frmlinearParam.topMargin = ScreenScale.scaleWidth(60);
		frmlinearParam.gravity = Gravity.CENTER_HORIZONTAL;
		getLinearLayout.setLayoutParams(frmlinearParam);

		// -----------------button layout
		ScreenScale.computeScaledSize(700, 200);

		FrameLayout.LayoutParams frmButtonParam = new FrameLayout.LayoutParams(
				ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		// The button row is pinned to the bottom center of the panel.
		frmButtonParam.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		buttonLayout.setLayoutParams(frmButtonParam);

		// First caption: a 222x55 box with its text centered, 30 units below the row above it.
		ScreenScale.computeScaledSize(222, 55);
		LinearLayout.LayoutParams lineparam = new LinearLayout.LayoutParams(
				ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		lineparam.topMargin = ScreenScale.scaleWidth(30);
		getCoinText.setGravity(Gravity.CENTER);
		getCoinText.setLayoutParams(lineparam);
		// Second caption: a 325x40 box, also centered.
		ScreenScale.computeScaledSize(325, 40);
		LinearLayout.LayoutParams linetextparam = new LinearLayout.LayoutParams(
				ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		linetextparam.topMargin = ScreenScale.scaleWidth(30);
		getCoinsText.setGravity(Gravity.CENTER);
		getCoinsText.setLayoutParams(linetextparam);
		// get coins btn
		ScreenScale.computeScaledSize(300, 70);
		// Both buttons are 300x70 design units.
		LinearLayout.LayoutParams linepYesParam = new LinearLayout.LayoutParams(
				ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		linepYesParam.gravity = Gravity.CENTER;
		yesButton.setLayoutParams(linepYesParam);

		// no thanks layout
		ScreenScale.computeScaledSize(300, 70);
		LinearLayout.LayoutParams linepNoParam = new LinearLayout.LayoutParams(
				ScreenScale.scaledWidth, ScreenScale.scaledHeight);
		// The 100-unit left margin spaces the decline button from the accept button.
		linepNoParam.leftMargin = ScreenScale.scaleWidth(100);
		linepNoParam.gravity = Gravity.CENTER;
		noButton.setLayoutParams(linepNoParam);

	}

	@Override
	public void onClick(View v) {

		// The ids are distinct, so only one branch acts on a click.
		if (v.getId() == R.id.close_x) {
			finish();
		}

		if (v.getId() == R.id.no_but) {
			finish();
		}

		if (v.getId() == R.id.yes_but) {
			// The new activity is started before this one finishes, so it replaces the offer on
			// the back stack.
			startActivity(new Intent(this, getmorecoin.class));
			finish();
		}
	}
}
