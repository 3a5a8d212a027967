/*
 * Shows a pause or exit dialog over an activity: it sizes its images and buttons for the screen,
 * picks a header image by where the exit came from, and loads a banner ad. Each size is computed
 * by ScreenScale.computeScaledSize and then read back from scaledWidth and scaledHeight, so every
 * call must come right before the layout params that use it. The lobby button finishes the parent
 * activity, and the return button restarts Game_Play2's timers. A touch outside the dialog, or any
 * click, dismisses it.
 */
package com.obrivik.royal.bingo;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Exit_Dialog extends Dialog implements android.view.View.OnClickListener {

	ImageView img_play_screen, img_paused, img_coins_golden;
	Button quitButton, btn_freeChips, btn_return, btn_lobby;
	/**
	 * Static, so each new dialog replaces the activity that the lobby button finishes.
	 */
	public static Activity parentActivity;
	FrameLayout dialog_layout;
	TextView text_abandon;

	public Exit_Dialog(Activity parentActivity) {
		super(parentActivity);
		Exit_Dialog.parentActivity = parentActivity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_exit__dialog);

		img_play_screen = (ImageView) findViewById(R.id.img_play_screen);
		img_paused = (ImageView) findViewById(R.id.img_game_paused_text);
		img_coins_golden = (ImageView) findViewById(R.id.img_golden);
		quitButton = (Button) findViewById(R.id.btn_quite);
		text_abandon = (TextView) findViewById(R.id.abandon);
		btn_freeChips = (Button) findViewById(R.id.btn_freeChips);
		btn_return = (Button) findViewById(R.id.btn_return);
		btn_lobby = (Button) findViewById(R.id.btn_lobby);
		dialog_layout = (FrameLayout) findViewById(R.id.dialog_layout2);

		// Sets the 717x530 design size that the play-screen image takes on the next lines.
		ScreenScale.computeScaledSize(717, 530);

		FrameLayout.LayoutParams frmPlayscreen = new FrameLayout.LayoutParams(

		ScreenScale.scaledWidth, ScreenScale.scaledHeight,
		Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
		img_play_screen.setLayoutParams(frmPlayscreen);

		// -------------------change according to exitFrom--------
		if (Level_Of_Game.exitFrom == "main") {
			ScreenScale.computeScaledSize(397, 110);
		}
		if (MainActivity.exitFrom == "game") {
			ScreenScale.computeScaledSize(514, 64);
		}

		// If exitFrom matches neither origin, the header keeps the 717x530 size set for the
		// play-screen image.
		FrameLayout.LayoutParams frmPaused = new FrameLayout.LayoutParams(
				ScreenScale.scaledWidth, ScreenScale.scaledHeight,
				Gravity.CENTER_HORIZONTAL);
		frmPaused.topMargin = ScreenScale.scaleHeight(50);
		img_paused.setLayoutParams(frmPaused);

		ScreenScale.computeScaledSize(550, 17);

		FrameLayout.LayoutParams frmGolden = new FrameLayout.LayoutParams(
				ScreenScale.scaledWidth, ScreenScale.scaledHeight,
				Gravity.CENTER_HORIZONTAL);
		// The golden bar sits 165 design units down from the main screen and 125 from a game; any
		// other origin leaves the default top margin.
		if (Level_Of_Game.exitFrom == "main")
			frmGolden.topMargin = ScreenScale.scaleHeight(165);
		if (MainActivity.exitFrom == "game")
			frmGolden.topMargin = ScreenScale.scaleHeight(125);
		img_coins_golden.setLayoutParams(frmGolden);

		ScreenScale.computeScaledSize(452, 103);

		// Wrap-content sizing ignores the 452x103 size computed just above, so only the scaled
		// 150-unit top margin applies.
		FrameLayout.LayoutParams frmText1 = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
		frmText1.topMargin = ScreenScale.scaleHeight(150);
		text_abandon.setLayoutParams(frmText1);

		ScreenScale.computeScaledSize(452, 103);

		FrameLayout.LayoutParams frmButton2 = new FrameLayout.LayoutParams(
				ScreenScale.scaledWidth, ScreenScale.scaledHeight,
				Gravity.CENTER_HORIZONTAL);
		frmButton2.topMargin = ScreenScale.scaleHeight(200);
		btn_return.setLayoutParams(frmButton2);

		ScreenScale.computeScaledSize(360, 82);

		FrameLayout.LayoutParams frmButton3 = new FrameLayout.LayoutParams(
				ScreenScale.scaledWidth, ScreenScale.scaledHeight,
				Gravity.CENTER_HORIZONTAL);
		frmButton3.topMargin = ScreenScale.scaleHeight(320);
		btn_lobby.setLayoutParams(frmButton3);

		// Only the return and lobby buttons get this listener; the quit and free-chips buttons
		// have none in this dialog.
		btn_return.setOnClickListener(this);
		btn_lobby.setOnClickListener(this);

		if (Select_user.userName == "main") {
			img_paused.setBackgroundResource(R.drawable.exit_to_game_text);

		}

		// This runs after the main-screen check, so when both conditions hold the game image is
		// the one shown.
		if (MainActivity.exitFrom == "game") {
			img_paused.setBackgroundResource(R.drawable.quit_to_game_text);
		}

		// ------------------------------admob-----------------------

		AdView mAdView = (AdView) findViewById(R.id.adView);
		// Builds a request with default options for the banner in the layout.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// An outside touch dismisses the dialog, and the event still goes on to the default Dialog
		// handling.
		switch (event.getAction()) {
		case MotionEvent.ACTION_OUTSIDE:
			Log.e("hhhhhhhhhhhh", "btn_return..TOuch.............");
			this.dismiss();
			break;

		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_lobby:
			if (Level_Of_Game.exitFrom == "main") {
				Log.e("hhhhhhhhhhhh", "btn_return....33...........");
				parentActivity.finish();
			}
			// The parent activity is finished for every origin. Game_Play's two timers are
			// cancelled only when its currentMessage is "main".
			parentActivity.finish();
			if (Game_Play.currentMessage == "main") {
				Game_Play.roundStartTimer.cancel();
				Game_Play.mainTimer.cancel();
			}

			break;
		// From the main screen this only closes the dialog. In the robot game (Game_Play has a
		// dialog of its own) the round goes on as Game_Play2.onResume restarts it: the countdown
		// while it counts, else the calls.
		case R.id.btn_return:
			if (Level_Of_Game.exitFrom == "main") {
				Log.e("hhhhhhhhhhhh", "btn_return...............");
				
			} else if (Game_Play2.roundCountdown != 5) {
				Game_Play2.roundStartTimer.start();
			} else {
				Game_Play2.callTimer.start();
			}
			this.dismiss();
			break;
		}
		// Runs after every click, including ids that no case handles.
		this.dismiss();
	}

	/**
	 * Back keeps the default Dialog behaviour, which dismisses it.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}
}
