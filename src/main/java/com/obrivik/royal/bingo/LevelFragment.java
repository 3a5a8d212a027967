/*
 * Builds a level-picker screen of six city tiles from the levelfragment1 layout, sizes every view
 * through ScreenScale, and opens Select_user with the index of the chosen city.
 * Preference.getLevel1() drives both the tile images and the click gate. onCreateView and onResume
 * swap in unlocked images for cities whose threshold the saved level meets, and onClick checks the
 * same thresholds again before starting the activity. Tapping a city that is still locked shows
 * its matching hint button for about two seconds instead. Every click also goes through the shared
 * tapSound player, which is released and recreated on each tap.
 */
package com.obrivik.royal.bingo;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class LevelFragment extends android.support.v4.app.Fragment implements View.OnClickListener {
	FrameLayout mainLayout;
	/**
	 * All six tiles use this fragment as their click listener, and onClick tells them apart only
	 * by view id.
	 */
	ImageView hollywoodLock, bingoLock, parisLock, hawaiiLock,
			lasVegasLock, tokyoLock;
	/**
	 * There is one hint button per lockable city, in the order Paris, Hawaii, Las Vegas, Tokyo,
	 * Hollywood; onClick only toggles their visibility.
	 */
	Button toastButton1, toastButton2, toastButton3, toastButton4,
			toastButton5;
	LinearLayout levelLayout, levelContainer;

	/**
	 * Holds the player from the latest tap so that the next tap can release it before creating a
	 * new one.
	 */
	MediaPlayer tapSound;
	private View rootView = null;

	@Override
	public final View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
		// Inflated with no parent, so layout_ attributes on the XML root are not resolved against
		// a container; the sizes that matter are set in code below.
		rootView = inflater.inflate(R.layout.levelfragment1, null);

		levelLayout = (LinearLayout) rootView
				.findViewById(R.id.levelfragment1);
		levelContainer = (LinearLayout) rootView
				.findViewById(R.id.levelfragment222);

		mainLayout = (FrameLayout) rootView
				.findViewById(R.id.levelfragmentmain);

		bingoLock = (ImageView) rootView.findViewById(R.id.bingo_unlock);
		parisLock = (ImageView) rootView
				.findViewById(R.id.paris_lock_but);
		lasVegasLock = (ImageView) rootView
				.findViewById(R.id.lasvegas_lock_but);
		hawaiiLock = (ImageView) rootView
				.findViewById(R.id.hawaii_lock_but);
		tokyoLock = (ImageView) rootView
				.findViewById(R.id.tokyo_lock_but);
		hollywoodLock = (ImageView) rootView
				.findViewById(R.id.hollywood_lock_but);

		toastButton1 = (Button) rootView.findViewById(R.id.toastbtn1);
		toastButton2 = (Button) rootView.findViewById(R.id.toastbtn2);
		toastButton3 = (Button) rootView.findViewById(R.id.toastbtn3);
		toastButton4 = (Button) rootView.findViewById(R.id.toastbtn4);
		toastButton5 = (Button) rootView.findViewById(R.id.toastbtn5);

		bingoLock.setOnClickListener(this);
		tokyoLock.setOnClickListener(this);
		lasVegasLock.setOnClickListener(this);
		parisLock.setOnClickListener(this);
		hawaiiLock.setOnClickListener(this);
		hollywoodLock.setOnClickListener(this);

		// computeScaledSize leaves its result in the static ScreenScale.scaledWidth and
		// scaledHeight, which the next line reads. Every later block repeats this call-then-read
		// pattern, so moving a read away from its call would pick up another view's size.
		ScreenScale.computeScaledSize(1000, 550);
		FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,
				ScreenScale.scaledHeight);
		mainLayout.setLayoutParams(layoutParams1);
		// levelContainer keeps wrap_content in both directions; only its top margin is scaled.
		LinearLayout.LayoutParams layoutParams22 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams22.topMargin = ScreenScale.scaleWidth(50);
		levelContainer.setLayoutParams(layoutParams22);

		// All six tiles share a 282 by 188 base size. Only Paris and Tokyo also get scaled left
		// and right margins of 60.
		ScreenScale.computeScaledSize(282, 188);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth,
				ScreenScale.scaledHeight);
		bingoLock.setLayoutParams(layoutParams);

		ScreenScale.computeScaledSize(282, 188);
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth,
				ScreenScale.scaledHeight);
		layoutParams2.leftMargin = ScreenScale.scaleWidth(60);
		layoutParams2.rightMargin = ScreenScale.scaleWidth(60);
		parisLock.setLayoutParams(layoutParams2);

		ScreenScale.computeScaledSize(282, 188);
		LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth,
				ScreenScale.scaledHeight);
		hawaiiLock.setLayoutParams(layoutParams3);

		ScreenScale.computeScaledSize(282, 188);
		LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth,
				ScreenScale.scaledHeight);
		lasVegasLock.setLayoutParams(layoutParams4);

		ScreenScale.computeScaledSize(282, 188);
		LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth,
				ScreenScale.scaledHeight);
		layoutParams5.leftMargin = ScreenScale.scaleWidth(60);
		layoutParams5.rightMargin = ScreenScale.scaleWidth(60);
		tokyoLock.setLayoutParams(layoutParams5);

		ScreenScale.computeScaledSize(282, 188);
		LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth,
				ScreenScale.scaledHeight);
		hollywoodLock.setLayoutParams(layoutParams6);

		// The five hint buttons share a 250 by 50 base size and differ only in margins. Their top
		// margins are 28 for the first two and 180 for the last three. Their left margins are 380,
		// 30, 30, 40 and 30.
		ScreenScale.computeScaledSize(250, 50);
		LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth,
				ScreenScale.scaledHeight);
		layoutParams7.leftMargin = ScreenScale.scaleWidth(380);
		layoutParams7.topMargin = ScreenScale.scaleWidth(28);
		layoutParams7.rightMargin = ScreenScale.scaleWidth(60);
		toastButton1.setLayoutParams(layoutParams7);

		ScreenScale.computeScaledSize(250, 50);
		LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth,
				ScreenScale.scaledHeight);
		layoutParams8.leftMargin = ScreenScale.scaleWidth(30);
		layoutParams8.topMargin = ScreenScale.scaleWidth(28);
		layoutParams8.rightMargin = ScreenScale.scaleWidth(60);
		toastButton2.setLayoutParams(layoutParams8);

		ScreenScale.computeScaledSize(250, 50);
		LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth,
				ScreenScale.scaledHeight);
		layoutParams9.leftMargin = ScreenScale.scaleWidth(30);
		layoutParams9.topMargin = ScreenScale.scaleWidth(180);
		layoutParams9.rightMargin = ScreenScale.scaleWidth(60);
		toastButton3.setLayoutParams(layoutParams9);

		ScreenScale.computeScaledSize(250, 50);
		LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth,
				ScreenScale.scaledHeight);
		layoutParams10.topMargin = ScreenScale.scaleWidth(180);
		layoutParams10.leftMargin = ScreenScale.scaleWidth(40);
		layoutParams10.rightMargin = ScreenScale.scaleWidth(60);
		toastButton4.setLayoutParams(layoutParams10);

		ScreenScale.computeScaledSize(250, 50);
		LinearLayout.LayoutParams layoutParams11 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth,
				ScreenScale.scaledHeight);
		layoutParams11.leftMargin = ScreenScale.scaleWidth(30);
		layoutParams11.topMargin = ScreenScale.scaleWidth(180);
		layoutParams11.rightMargin = ScreenScale.scaleWidth(60);
		toastButton5.setLayoutParams(layoutParams11);

		// Each city unlocks once the saved level reaches its threshold
		int level = Preference.getLevel1();
		// For example, a saved level of 12 meets 5 and 9, so Paris and Hawaii show unlocked
		// images. Las Vegas, Tokyo and Hollywood keep whatever image the layout gives them.
		if (level >= 5)
			parisLock.setImageResource(R.drawable.paris_unlock_but);
		if (level >= 9)
			hawaiiLock.setImageResource(R.drawable.hawaii_unlock_but);
		if (level >= 13)
			lasVegasLock.setImageResource(R.drawable.lasvegas_unlock_but);
		if (level >= 17)
			tokyoLock.setImageResource(R.drawable.tokyo_unlock_but);
		if (level >= 21)
			hollywoodLock.setImageResource(R.drawable.hollywood_unlock_but);
		return rootView;
	}
	/**
	 * Repeats the unlock pass from onCreateView using the level read at this moment. It only
	 * ever swaps in unlocked images and never sets a locked one back.
	 */
	@Override
    public final void onResume()
  {
    super.onResume();
    // Reading the level here, rather than reusing the value from onCreateView, picks up any level
    // saved since the view was built.
    int level = Preference.getLevel1();
    if (level >= 5)
		parisLock.setImageResource(R.drawable.paris_unlock_but);
	if (level >= 9)
		hawaiiLock.setImageResource(R.drawable.hawaii_unlock_but);
	if (level >= 13)
		lasVegasLock.setImageResource(R.drawable.lasvegas_unlock_but);
	if (level >= 17)
		tokyoLock.setImageResource(R.drawable.tokyo_unlock_but);
	if (level >= 21)
		hollywoodLock.setImageResource(R.drawable.hollywood_unlock_but);
  }

	@Override
	public final void onClick(View v) {
		// A fresh MediaPlayer is created on every tap, but the sound starts only while
		// Preference.isSoundOn() is true. The previous tap's player is released first.
		if (tapSound != null)
			tapSound.release();
		if (Preference.isSoundOn()) {
			tapSound = MediaPlayer.create(getActivity(),
					R.raw.tap);
			tapSound.start();
		} else {
			tapSound = MediaPlayer.create(getActivity(),
					R.raw.tap);
			tapSound.stop();
			tapSound.release();
		}
		// The level is read once per tap, so every gate below compares against the same value.
		int level = Preference.getLevel1();
		Intent localIntent;
		// Bingo has no threshold and always opens Select_user with index 0. The city branches pass
		// 1 to 5 in the order Paris, Hawaii, Las Vegas, Tokyo, Hollywood. The ifs are not chained
		// with else, but distinct view ids let only one branch match.
		if (v.getId() == R.id.bingo_unlock) {
			localIntent = new Intent(getActivity(), Select_user.class);
			localIntent.putExtra("Level_1", 0);
			// CLEAR_TOP means that if a Select_user instance is already in the task, the
			// activities above it are closed instead of a second copy being stacked on top.
			localIntent
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(localIntent);

		}
		// Paris Lock
		if (v.getId() == R.id.paris_lock_but) {
			// Uses the same threshold of 5 as the Paris image swap, so the click gate and the tile
			// image agree for the same saved level.
			if (level >= 5) {
				localIntent = new Intent(getActivity(), Select_user.class);
				localIntent.putExtra("Level_1", 1);
				localIntent
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(localIntent);
			} else {
				// Show the locked hint for two seconds
				CountDownTimer localCountDownTimer1 = new CountDownTimer(
						2000L, 1000L) {
					@Override
					public final void onTick(long millisUntilFinished) {
						toastButton1.setVisibility(View.VISIBLE);
					}

					@Override
					public final void onFinish() {
						toastButton1.setVisibility(View.INVISIBLE);
					}
				};
				localCountDownTimer1.start();
			}
			// Hawaii Lock
		}

		if (v.getId() == R.id.hawaii_lock_but) {
			// Hawaii needs level 9 and passes index 2; below that, toastButton2 is shown through
			// the same two-second timer pattern.
			if (level >= 9) {
				localIntent = new Intent(getActivity(), Select_user.class);
				localIntent.putExtra("Level_1", 2);
				localIntent
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(localIntent);

			} else {
				CountDownTimer localCountDownTimer2 = new CountDownTimer(
						2000L, 1000L) {

					@Override
					public final void onTick(long millisUntilFinished) {
						toastButton2.setVisibility(View.VISIBLE);
					}

					@Override
					public final void onFinish() {
						toastButton2.setVisibility(View.INVISIBLE);
					}
				};
				localCountDownTimer2.start();
			}
			// LasVegas Lock
		}

		if (v.getId() == R.id.lasvegas_lock_but) {
			// Las Vegas needs level 13 and passes index 3. For example, at level 12 this falls
			// through to the toastButton3 hint.
			if (level >= 13) {
				localIntent = new Intent(getActivity(), Select_user.class);
				localIntent.putExtra("Level_1", 3);
				localIntent
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(localIntent);

			} else {
				CountDownTimer localCountDownTimer3 = new CountDownTimer(
						2000L, 1000L) {

					@Override
					public final void onTick(long millisUntilFinished) {
						toastButton3.setVisibility(View.VISIBLE);
					}

					@Override
					public final void onFinish() {
						toastButton3.setVisibility(View.INVISIBLE);
					}
				};
				localCountDownTimer3.start();
			}
			// Tokyo Lock
		}

		if (v.getId() == R.id.tokyo_lock_but) {
			// Tokyo needs level 17 and passes index 4; otherwise toastButton4 is flashed.
			if (level >= 17) {

				localIntent = new Intent(getActivity(), Select_user.class);
				localIntent.putExtra("Level_1", 4);
				localIntent
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(localIntent);

			} else {
				CountDownTimer localCountDownTimer4 = new CountDownTimer(
						2000L, 1000L) {

					@Override
					public final void onTick(long millisUntilFinished) {
						toastButton4.setVisibility(View.VISIBLE);
					}

					@Override
					public final void onFinish() {
						toastButton4.setVisibility(View.INVISIBLE);
					}
				};
				localCountDownTimer4.start();
			}
			// Hollywood Lock
		}

		if (v.getId() == R.id.hollywood_lock_but) {
			// Hollywood has the highest threshold, 21, and passes index 5; a lower level flashes
			// toastButton5 instead.
			if (level >= 21) {
				localIntent = new Intent(getActivity(), Select_user.class);
				localIntent.putExtra("Level_1", 5);
				localIntent
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(localIntent);
			} else {
				CountDownTimer localCountDownTimer5 = new CountDownTimer(
						2000L, 1000L) {

					@Override
					public final void onTick(long millisUntilFinished) {
						// The hint is shown on each tick rather than once at start, so it stays
						// visible for the full two seconds even if another timer's onFinish hid it
						// in between.
						toastButton5.setVisibility(View.VISIBLE);
					}

					@Override
					public final void onFinish() {
						toastButton5.setVisibility(View.INVISIBLE);
					}
				};
				localCountDownTimer5.start();
			}

		}

	}
}
