package com.obrivik.royal.bingo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Help screen reached either from the main menu or mid-game, told apart by MainActivity.helpFrom.
 */
public class Help extends android.support.v7.app.AppCompatActivity implements
		android.view.View.OnClickListener {

	Button playButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);

		playButton = (Button) findViewById(R.id.btn_play);

		// Button size follows the origin: 360x121 from "main", 355x84 otherwise.
		if (MainActivity.helpFrom == "main")
			ScreenScale.computeScaledSize(360, 121);
		else
			ScreenScale.computeScaledSize(355, 84);

		FrameLayout.LayoutParams frmPlay = new FrameLayout.LayoutParams(
				ScreenScale.scaledWidth, ScreenScale.scaledHeight,
				Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		frmPlay.bottomMargin = ScreenScale.scaleHeight(10);
		playButton.setLayoutParams(frmPlay);

		if (MainActivity.helpFrom == "main")
			playButton.setBackgroundResource(R.drawable.play_button);
		
		if (MainActivity.helpFrom == "game")
			playButton.setBackgroundResource(R.drawable.exit_button);

		playButton.setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		// Clearing helpFrom keeps a later visit from seeing a stale origin.
		MainActivity.helpFrom = "";
		finish();
	}

	@Override
	public void onClick(View v) {

		// From "main", this clears the origin and opens Game_Play2. From Game_Play it resumes
		// Game_Play.mainTimer; Game_Play2 restarts its own calls when it resumes.
		if (MainActivity.helpFrom == "main") {

			MainActivity.helpFrom = "";
			startActivity(new Intent(this, Game_Play2.class));
		}

		else if (Game_Play.isActive) {
			Game_Play.mainTimer.start();
		}
		finish();
	}

}
