/*
 * Builds the end-of-game screen entirely from static state in Game_Play: onCreate picks a sound,
 * sizes and places every header image, card frame and button through ScreenScale, then fills nine
 * 5x5 grids of TextViews by indexing each card array through Game_Play.boardGrid. Cells are
 * highlighted by isDrawn against drawnValues, by isChosen against cellMarks for the ninth card,
 * and by isWinning against columnHits for the winning robot's card. The winner string decides
 * which card lands in the first slot and which frame is hidden or animated, and onCreate clears it
 * to "" only after its last read. onClick then passes control back to Game_Play through uiHandler
 * and closes this screen.
 */
package com.obrivik.royal.bingo;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Result screen shown after a game ends. It reads all of its input from Game_Play's static fields:
 * winner, the card arrays, boardGrid, drawnValues, cellMarks and columnHits. Those must be filled
 * before this activity starts. It plays a win or lose sound, lays out nine 5x5 cards, marks the
 * drawn numbers, and reports Play Again or Exit back through Game_Play.uiHandler.
 */
public class Result extends android.support.v7.app.AppCompatActivity implements View.OnClickListener
{
	public static String resultText="";
	/**
	 * Cell-column loop counter for the grid build in onCreate; since it is a field and not a
	 * local, it holds 5 once onCreate returns.
	 */
	int columnIndex;
	/**
	 * Each holds the cell most recently built for one of the nine cards; every inner-loop pass
	 * replaces all nine, so after onCreate they point at row 4, column 4 of each card.
	 */
	TextView cellView1, cellView2, cellView3, cellView4, cellView5, cellView6, cellView7, cellView8, cellView9;
	/**
	 * Row loop counter for the grid build, also a field, left at 5 after onCreate.
	 */
	int rowIndex;
	Button playAgainButton, exitButton;
	ImageView scoreboardImage, winnerImage, underlineImage, yourScoreImage;
	ImageView bingoText1, bingoText2, bingoText3, bingoText4, bingoText5, bingoText6, bingoText7, bingoText8, bingoText9;
	/**
	 * Outer frames for the nine cards; only frames 1 and 9 get the larger top 10 and bottom 25
	 * margins, and they are the only two targets of the zoom animation.
	 */
	LinearLayout layoutBg1, layoutBg2, layoutBg3, layoutBg4, layoutBg5, layoutBg6, layoutBg7, layoutBg8, layoutBg9 ;
	/**
	 * Hosts for the card grids; column1 to column9 are found with these same ids, so they are the
	 * same view objects and rows added through column1 appear in layoutResult1.
	 */
	LinearLayout layoutResult1, layoutResult2, layoutResult3, layoutResult4, layoutResult5, layoutResult6, layoutResult7, layoutResult8, layoutResult9 ;
	/**
	 * Loaded once from R.anim.zoomin and attached to exactly one frame near the end of onCreate.
	 */
	Animation zoomAnimation;
	/**
	 * Reassigned for every sound; each player created in this class releases itself on completion,
	 * and nothing else in this class stops or releases it.
	 */
	MediaPlayer mediaPlayer ;
	LinearLayout column1, column2, column3, column4, column5, column6, column7, column8, column9;
	/**
	 * Everything runs in one pass: sound, layout params, grid fill, slot order, animation, then
	 * clearing winner. Each block reads ScreenScale.scaledWidth and scaledHeight right after its
	 * computeScaledSize call, so that call must stay directly before the params that use it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		
		// Reads columnHits[0] to columnHits[4], the winning line hasBingo found, the same five
		// entries isWinning checks.
		for(int i=0;i<5;i++)
		{
			// Logs each of the five entries at error level under the tag "asd"; it changes no
			// state.
			Log.e("asd",""+Game_Play.columnHits[i]);
		}
		// Play the win or lose sound
		if (Preference.isHomeSoundOn()==true)
		{
			// The four user values all choose play_winner; any other value, including robot wins
			// such as "rbt1" and the "" this method leaves behind, plays lose_sound.
			if(Game_Play.winner == "user")
			{
			  mediaPlayer = MediaPlayer.create(Result.this, R.raw.play_winner);
			  // The player frees itself once playback ends, so the field may point to a released
			  // player afterwards.
			  mediaPlayer.setOnCompletionListener(MediaPlayer::release);
			  mediaPlayer.start();
			}
			else if(Game_Play.winner == "user1")
			{
			  mediaPlayer = MediaPlayer.create(Result.this, R.raw.play_winner);
			  mediaPlayer.setOnCompletionListener(MediaPlayer::release);
			  mediaPlayer.start();
			}
			else if(Game_Play.winner == "user2")
			{
			  mediaPlayer = MediaPlayer.create(Result.this, R.raw.play_winner);
			  mediaPlayer.setOnCompletionListener(MediaPlayer::release);
			  mediaPlayer.start();
			}
			else if(Game_Play.winner == "user3")
			{
			  mediaPlayer = MediaPlayer.create(Result.this, R.raw.play_winner);
			  mediaPlayer.setOnCompletionListener(MediaPlayer::release);
			  mediaPlayer.start();
			}
			else
			{
			  mediaPlayer = MediaPlayer.create(Result.this, R.raw.lose_sound);
			  mediaPlayer.setOnCompletionListener(MediaPlayer::release);
			  mediaPlayer.start();
			}
		}
		
		playAgainButton=(Button)findViewById(R.id.btn_playAgain);		
		exitButton=(Button)findViewById(R.id.btn_exit);
		scoreboardImage=(ImageView)findViewById(R.id.img_scoreboard);
		underlineImage=(ImageView)findViewById(R.id.img_underLine);
		winnerImage=(ImageView)findViewById(R.id.img_winner);
		yourScoreImage=(ImageView)findViewById(R.id.img_yourScore);
		bingoText1=(ImageView)findViewById(R.id.BingoText1);
		layoutBg1=(LinearLayout)findViewById(R.id.layout_bg1);
		layoutResult1=(LinearLayout)findViewById(R.id.Layout_Result1);
		bingoText2=(ImageView)findViewById(R.id.BingoText2);
		layoutBg2=(LinearLayout)findViewById(R.id.layout_bg2);
		layoutResult2=(LinearLayout)findViewById(R.id.Layout_Result2);
		bingoText3=(ImageView)findViewById(R.id.BingoText3);
		layoutBg3=(LinearLayout)findViewById(R.id.layout_bg3);
		layoutResult3=(LinearLayout)findViewById(R.id.Layout_Result3);
		bingoText4=(ImageView)findViewById(R.id.BingoText4);
		layoutBg4=(LinearLayout)findViewById(R.id.layout_bg4);
		layoutResult4=(LinearLayout)findViewById(R.id.Layout_Result4);
		bingoText5=(ImageView)findViewById(R.id.BingoText5);
		layoutBg5=(LinearLayout)findViewById(R.id.layout_bg5);
		layoutResult5=(LinearLayout)findViewById(R.id.Layout_Result5);
		bingoText6=(ImageView)findViewById(R.id.BingoText6);
		layoutBg6=(LinearLayout)findViewById(R.id.layout_bg6);
		layoutResult6=(LinearLayout)findViewById(R.id.Layout_Result6);
		bingoText7=(ImageView)findViewById(R.id.BingoText7);
		layoutBg7=(LinearLayout)findViewById(R.id.layout_bg7);
		layoutResult7=(LinearLayout)findViewById(R.id.Layout_Result7);
		bingoText8=(ImageView)findViewById(R.id.BingoText8);
		layoutBg8=(LinearLayout)findViewById(R.id.layout_bg8);
		layoutResult8=(LinearLayout)findViewById(R.id.Layout_Result8);
		bingoText9=(ImageView)findViewById(R.id.BingoText9);
		layoutBg9=(LinearLayout)findViewById(R.id.layout_bg9);
		layoutResult9=(LinearLayout)findViewById(R.id.Layout_Result9);
		
		// The size each params object gets is whatever ScreenScale holds right after this call, so
		// reordering these blocks would give views each other's sizes.
		ScreenScale.computeScaledSize(437,65); // Scoreboard Image
		// This image is centred, so it needs no left margin.
		FrameLayout.LayoutParams scoreboardImageParams=new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.CENTER_HORIZONTAL);
		scoreboardImageParams.topMargin=ScreenScale.scaleHeight(5);
		scoreboardImage.setLayoutParams(scoreboardImageParams);
		
		ScreenScale.computeScaledSize(550,10);// Underline Image
		FrameLayout.LayoutParams underlineImageParams=new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.CENTER_HORIZONTAL);
		underlineImageParams.topMargin=ScreenScale.scaleHeight(75);
		underlineImage.setLayoutParams(underlineImageParams);
		
		ScreenScale.computeScaledSize(200,48); // Winner Image
		FrameLayout.LayoutParams winnerImageParams=new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		winnerImageParams.topMargin=ScreenScale.scaleHeight(90);
		// The winner image has no gravity, so its horizontal place comes only from this scaled
		// left margin of 370.
		winnerImageParams.leftMargin=ScreenScale.scaleWidth(370);
		winnerImage.setLayoutParams(winnerImageParams);
		
		// For any of the four user values the background resource is set to 0, which removes it;
		// robot wins keep the background from the layout file.
		if(Game_Play.winner == "user")
		{
			winnerImage.setBackgroundResource(0);
		}
		else if(Game_Play.winner == "user1")
		{
			winnerImage.setBackgroundResource(0);
		}
		else if(Game_Play.winner == "user2")
		{
			winnerImage.setBackgroundResource(0);
		}
		else if(Game_Play.winner == "user3")
		{
			winnerImage.setBackgroundResource(0);
		}
		
		ScreenScale.computeScaledSize(286,48); // Your Score Image
		// Default params with no gravity; the four user branches replace this object outright with
		// a centred one, so only the else branch keeps it and gives it the 680 left margin.
		FrameLayout.LayoutParams yourScoreImageParams=new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
				
		if(Game_Play.winner == "user")
		{
			yourScoreImageParams=new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.CENTER_HORIZONTAL);
		}
		else if(Game_Play.winner == "user1")
		{
			yourScoreImageParams=new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.CENTER_HORIZONTAL);
		}
		else if(Game_Play.winner == "user2")
		{
			yourScoreImageParams=new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.CENTER_HORIZONTAL);
		}
		else if(Game_Play.winner == "user3")
		{
			yourScoreImageParams=new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight,Gravity.CENTER_HORIZONTAL);
		}
		else
		{yourScoreImageParams.leftMargin=ScreenScale.scaleWidth(680);}
		// The top margin is set after the branch so it lands on whichever params object survived.
		yourScoreImageParams.topMargin=ScreenScale.scaleHeight(90);
		yourScoreImage.setLayoutParams(yourScoreImageParams);
		
		ScreenScale.computeScaledSize(194,220); // Layout background 1
		LinearLayout.LayoutParams layoutBg1Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutBg1Params.topMargin=ScreenScale.scaleHeight(10);
		layoutBg1Params.bottomMargin=ScreenScale.scaleHeight(25);
		// A user win hides frame 1 entirely, clearing its background and making it INVISIBLE;
		// INVISIBLE still takes space, so the 170 left margin still shifts everything after it in
		// the row. Frame 9 gets the zoom instead.
		if(Game_Play.winner == "user")
		{
			layoutBg1Params.leftMargin=ScreenScale.scaleWidth(170);
			layoutBg1.setBackgroundResource(0);
			layoutBg1.setVisibility(LinearLayout.INVISIBLE);
		}
		else if(Game_Play.winner == "user1")
		{
			layoutBg1Params.leftMargin=ScreenScale.scaleWidth(170);
			layoutBg1.setBackgroundResource(0);
			layoutBg1.setVisibility(LinearLayout.INVISIBLE);
		}
		else if(Game_Play.winner == "user2")
		{
			layoutBg1Params.leftMargin=ScreenScale.scaleWidth(170);
			layoutBg1.setBackgroundResource(0);
			layoutBg1.setVisibility(LinearLayout.INVISIBLE);
		}
		else if(Game_Play.winner == "user3")
		{
			layoutBg1Params.leftMargin=ScreenScale.scaleWidth(170);
			layoutBg1.setBackgroundResource(0);
			layoutBg1.setVisibility(LinearLayout.INVISIBLE);
		}
		else
		{
			// For robot wins and any other value, frame 1 stays visible with a 370 left margin in
			// place of 170.
			layoutBg1Params.leftMargin=ScreenScale.scaleWidth(370);
		}
		layoutBg1Params.rightMargin=ScreenScale.scaleWidth(20);
		layoutBg1.setLayoutParams(layoutBg1Params);
		
		ScreenScale.computeScaledSize(310,230); 
		LinearLayout.LayoutParams layoutResult1Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutResult1.setLayoutParams(layoutResult1Params);
		layoutResult1Params.leftMargin = ScreenScale.scaleWidth(6);
		// Separate ifs, not an else chain; at most one can match because winner holds one value.
		// Together they hide card 1's grid host along with its frame for the four user values.
		if(Game_Play.winner == "user")
		{
			layoutResult1.setVisibility(LinearLayout.INVISIBLE);
		}
		if(Game_Play.winner == "user1")
		{
			layoutResult1.setVisibility(LinearLayout.INVISIBLE);
		}
		if(Game_Play.winner == "user2")
		{
			layoutResult1.setVisibility(LinearLayout.INVISIBLE);
		}
		if(Game_Play.winner == "user3")
		{
			layoutResult1.setVisibility(LinearLayout.INVISIBLE);
		}


		ScreenScale.computeScaledSize(170,30); // Bingo text 1
		LinearLayout.LayoutParams bingoText1Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		bingoText1Params.topMargin=ScreenScale.scaleHeight(5);
		bingoText1Params.bottomMargin=ScreenScale.scaleHeight(4);
		bingoText1Params.leftMargin=ScreenScale.scaleWidth(5);
		bingoText1.setLayoutParams(bingoText1Params);
		
		
		// Frames 2 to 8 share one pattern: a scaled 194x220 size, bottom margin 15 and left margin
		// 10, with no top margin; only frame 8 adds a right margin of 10.
		ScreenScale.computeScaledSize(194,220); // Layout background 2
		LinearLayout.LayoutParams layoutBg2Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutBg2Params.bottomMargin=ScreenScale.scaleHeight(15);
		layoutBg2Params.leftMargin=ScreenScale.scaleWidth(10);
		layoutBg2.setLayoutParams(layoutBg2Params);
		
		
		// Grid hosts 2 to 9 all take a scaled 310x230 size with a left margin of 10, against 6 for
		// host 1.
		ScreenScale.computeScaledSize(310,230); 
		LinearLayout.LayoutParams layoutResult2Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutResult2.setLayoutParams(layoutResult2Params);
		layoutResult2Params.leftMargin = ScreenScale.scaleWidth(10);
		
		
		ScreenScale.computeScaledSize(170,30); // Bingo text 2
		LinearLayout.LayoutParams bingoText2Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		bingoText2Params.topMargin=ScreenScale.scaleHeight(5);
		bingoText2Params.bottomMargin=ScreenScale.scaleHeight(4);
		bingoText2Params.leftMargin=ScreenScale.scaleWidth(5);
		bingoText2.setLayoutParams(bingoText2Params);
		
		
		ScreenScale.computeScaledSize(194,220); // Layout background 3
		LinearLayout.LayoutParams layoutBg3Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutBg3Params.bottomMargin=ScreenScale.scaleHeight(15);
		layoutBg3Params.leftMargin=ScreenScale.scaleWidth(10);
		layoutBg3.setLayoutParams(layoutBg3Params);
		
		
		ScreenScale.computeScaledSize(310,230); 
		LinearLayout.LayoutParams layoutResult3Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutResult3.setLayoutParams(layoutResult3Params);
		layoutResult3Params.leftMargin = ScreenScale.scaleWidth(10);
		
		
		ScreenScale.computeScaledSize(170,30); // Bingo text 3
		LinearLayout.LayoutParams bingoText3Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
        bingoText3Params.topMargin=ScreenScale.scaleHeight(5);
        bingoText3Params.bottomMargin=ScreenScale.scaleHeight(4);
        bingoText3Params.leftMargin=ScreenScale.scaleWidth(5);
		bingoText3.setLayoutParams(bingoText3Params);
		
		
		ScreenScale.computeScaledSize(194,220); // Layout background 4
		LinearLayout.LayoutParams layoutBg4Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutBg4Params.bottomMargin=ScreenScale.scaleHeight(15);
		layoutBg4Params.leftMargin=ScreenScale.scaleWidth(10);
		layoutBg4.setLayoutParams(layoutBg4Params);
		
		
		ScreenScale.computeScaledSize(310,230); 
		LinearLayout.LayoutParams layoutResult4Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutResult4.setLayoutParams(layoutResult4Params);
		layoutResult4Params.leftMargin = ScreenScale.scaleWidth(10);
		
		
		ScreenScale.computeScaledSize(170,30); // Bingo text 4
		LinearLayout.LayoutParams bingoText4Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		bingoText4Params.topMargin=ScreenScale.scaleHeight(5);
		bingoText4Params.bottomMargin=ScreenScale.scaleHeight(4);
		bingoText4Params.leftMargin=ScreenScale.scaleWidth(5);
		bingoText4.setLayoutParams(bingoText4Params);
		
		
		ScreenScale.computeScaledSize(194,220); // Layout background 5
		LinearLayout.LayoutParams layoutBg5Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutBg5Params.bottomMargin=ScreenScale.scaleHeight(15);
		layoutBg5Params.leftMargin=ScreenScale.scaleWidth(10);
		layoutBg5.setLayoutParams(layoutBg5Params);
		
		
		ScreenScale.computeScaledSize(310,230); 
		LinearLayout.LayoutParams layoutResult5Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutResult5.setLayoutParams(layoutResult5Params);
		layoutResult5Params.leftMargin = ScreenScale.scaleWidth(10);
		
		
		ScreenScale.computeScaledSize(170,30); // Bingo text 5
		LinearLayout.LayoutParams bingoText5Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		bingoText5Params.topMargin=ScreenScale.scaleHeight(5);
		bingoText5Params.bottomMargin=ScreenScale.scaleHeight(4);
		bingoText5Params.leftMargin=ScreenScale.scaleWidth(5);
		bingoText5.setLayoutParams(bingoText5Params);
		
		
		ScreenScale.computeScaledSize(194,220); // Layout background 6
		LinearLayout.LayoutParams layoutBg6Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutBg6Params.bottomMargin=ScreenScale.scaleHeight(15);
		layoutBg6Params.leftMargin=ScreenScale.scaleWidth(10);
		layoutBg6.setLayoutParams(layoutBg6Params);
		
		
		ScreenScale.computeScaledSize(310,230); 
		LinearLayout.LayoutParams layoutResult6Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutResult6.setLayoutParams(layoutResult6Params);
		layoutResult6Params.leftMargin = ScreenScale.scaleWidth(10);
		
		
		ScreenScale.computeScaledSize(170,30); // Bingo text 6
		LinearLayout.LayoutParams bingoText6Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		bingoText6Params.topMargin=ScreenScale.scaleHeight(5);
		bingoText6Params.bottomMargin=ScreenScale.scaleHeight(4);
		bingoText6Params.leftMargin=ScreenScale.scaleWidth(5);
		bingoText6.setLayoutParams(bingoText6Params);
		
		
		ScreenScale.computeScaledSize(194,220); // Layout background 7
		LinearLayout.LayoutParams layoutBg7Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutBg7Params.bottomMargin=ScreenScale.scaleHeight(15);
		layoutBg7Params.leftMargin=ScreenScale.scaleWidth(10);
		layoutBg7.setLayoutParams(layoutBg7Params);
		
		
		ScreenScale.computeScaledSize(310,230); 
		LinearLayout.LayoutParams layoutResult7Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutResult7.setLayoutParams(layoutResult7Params);
		layoutResult7Params.leftMargin = ScreenScale.scaleWidth(10);
		
		
		ScreenScale.computeScaledSize(170,30); // Bingo text 7
		LinearLayout.LayoutParams bingoText7Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		bingoText7Params.topMargin=ScreenScale.scaleHeight(5);
		bingoText7Params.bottomMargin=ScreenScale.scaleHeight(4);
		bingoText7Params.leftMargin=ScreenScale.scaleWidth(5);
		bingoText7.setLayoutParams(bingoText7Params);
		
		
		ScreenScale.computeScaledSize(194,220); // Layout background 8
		LinearLayout.LayoutParams layoutBg8Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutBg8Params.bottomMargin=ScreenScale.scaleHeight(15);
		layoutBg8Params.leftMargin=ScreenScale.scaleWidth(10);
		layoutBg8Params.rightMargin=ScreenScale.scaleWidth(10);
		layoutBg8.setLayoutParams(layoutBg8Params);
		
		
		ScreenScale.computeScaledSize(310,230); 
		LinearLayout.LayoutParams layoutResult8Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutResult8.setLayoutParams(layoutResult8Params);
		layoutResult8Params.leftMargin = ScreenScale.scaleWidth(10);
		
		
		ScreenScale.computeScaledSize(170,30); // Bingo text 8
		LinearLayout.LayoutParams bingoText8Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		bingoText8Params.topMargin=ScreenScale.scaleHeight(5);
		bingoText8Params.bottomMargin=ScreenScale.scaleHeight(4);
		bingoText8Params.leftMargin=ScreenScale.scaleWidth(5);
		bingoText8.setLayoutParams(bingoText8Params);
		
	    
		// Frame 9 copies frame 1's top 10, bottom 25 and right 20 margins, but keeps a left margin
		// of 154 whoever the winner is.
		ScreenScale.computeScaledSize(194,220); // Layout background 9
		LinearLayout.LayoutParams layoutBg9Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutBg9Params.topMargin=ScreenScale.scaleHeight(10);
		layoutBg9Params.bottomMargin=ScreenScale.scaleHeight(25);
		layoutBg9Params.leftMargin=ScreenScale.scaleWidth(154);
		layoutBg9Params.rightMargin=ScreenScale.scaleWidth(20);
		layoutBg9.setLayoutParams(layoutBg9Params);
		
		ScreenScale.computeScaledSize(310,230); 
		LinearLayout.LayoutParams layoutResult9Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		layoutResult9.setLayoutParams(layoutResult9Params);
		layoutResult9Params.leftMargin = ScreenScale.scaleWidth(10);
		
		ScreenScale.computeScaledSize(170,30); // Bingo text 9
		LinearLayout.LayoutParams bingoText9Params=new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		bingoText9Params.topMargin=ScreenScale.scaleHeight(5);
        bingoText9Params.bottomMargin=ScreenScale.scaleHeight(4);
        // The left margin is 4 here against 5 on the other eight title images.
        bingoText9Params.leftMargin=ScreenScale.scaleWidth(4);
		bingoText9.setLayoutParams(bingoText9Params);
		
		// Both buttons are a scaled 355x84 with bottom margin 10 and sit side by side at left
		// margins 275 and 650.
		ScreenScale.computeScaledSize(355,84); // Play Again Button
		FrameLayout.LayoutParams playAgainButtonParams=new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		playAgainButtonParams.bottomMargin=ScreenScale.scaleHeight(10);
		playAgainButtonParams.leftMargin=ScreenScale.scaleWidth(275);
		playAgainButton.setLayoutParams(playAgainButtonParams);
		
		ScreenScale.computeScaledSize(355,84);  // Exit Button
		FrameLayout.LayoutParams exitButtonParams=new FrameLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
		exitButtonParams.bottomMargin=ScreenScale.scaleHeight(10);
		exitButtonParams.leftMargin=ScreenScale.scaleWidth(650);
		exitButton.setLayoutParams(exitButtonParams);
		
		// Both buttons route to this activity's onClick, which tells them apart by view id.
		exitButton.setOnClickListener(this);
		playAgainButton.setOnClickListener(this);
		
		
		// These lookups reuse the Layout_Result ids, so column1 to column9 are the same views as
		// layoutResult1 to layoutResult9, already sized and, for user wins, host 1 hidden.
		column1 = (LinearLayout) this.findViewById(R.id.Layout_Result1);
		column2 = (LinearLayout) this.findViewById(R.id.Layout_Result2);
		column3 = (LinearLayout) this.findViewById(R.id.Layout_Result3);
		column4 = (LinearLayout) this.findViewById(R.id.Layout_Result4);
		column5 = (LinearLayout) this.findViewById(R.id.Layout_Result5);	
		
		column6 = (LinearLayout) this.findViewById(R.id.Layout_Result6);
		column7 = (LinearLayout) this.findViewById(R.id.Layout_Result7);
		column8 = (LinearLayout) this.findViewById(R.id.Layout_Result8);
		column9 = (LinearLayout) this.findViewById(R.id.Layout_Result9);		
		
		
		// One pass per row: it builds nine row containers, fills each with five cells, then adds
		// each container to a grid host, so every host receives its rows in order 0 to 4.
		for (rowIndex = 0; rowIndex < 5; rowIndex++) 
		{       
			
			// A new LinearLayout defaults to horizontal orientation, so the five cells of a row
			// sit side by side.
			LinearLayout textViewContainerB = new LinearLayout(this);
			LinearLayout textViewContainerI = new LinearLayout(this);
			LinearLayout textViewContainerN = new LinearLayout(this);
			LinearLayout textViewContainerG = new LinearLayout(this);
			LinearLayout textViewContainerO = new LinearLayout(this);
			LinearLayout textViewContainerV1 = new LinearLayout(this);
			LinearLayout textViewContainerV2 = new LinearLayout(this);
			LinearLayout textViewContainerV3 = new LinearLayout(this);
			LinearLayout textViewContainerV4 = new LinearLayout(this);
		
			for (columnIndex = 0; columnIndex < 5; columnIndex++) 
			{
				// Recomputed for every cell to give a scaled 34x34 box; one params object is
				// shared by all nine cells at this position, so the left margin of 5 for column 0
				// applies to the first cell of every card's row.
				ScreenScale.computeScaledSize(34,34); // Text Box Size
				LinearLayout.LayoutParams cellViewParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				
				if(columnIndex==0)
				{cellViewParams.leftMargin = ScreenScale.scaleWidth(5);}

				// All nine cells get the same starting style: text_box background, text 20 px
				// scaled by height, grey 140,140,140, the app font, a single line and centred
				// text.
				cellView1= new TextView(this);
				cellView1.setLayoutParams(cellViewParams);
				cellView1.setBackgroundResource(R.drawable.text_box);
				cellView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenScale.scaleHeight(20));  //20
				cellView1.setTextColor(Color.rgb(140, 140, 140));
				cellView1.setTypeface(ScreenScale.appFont);
				cellView1.setSingleLine();				
				cellView1.setGravity(Gravity.CENTER);
				
				cellView2= new TextView(this);
				cellView2.setLayoutParams(cellViewParams);
				cellView2.setBackgroundResource(R.drawable.text_box);
				cellView2.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenScale.scaleHeight(20));  //20
				cellView2.setTextColor(Color.rgb(140, 140, 140));
				cellView2.setTypeface(ScreenScale.appFont);
				cellView2.setSingleLine();
				cellView2.setGravity(Gravity.CENTER);
				
				cellView3 = new TextView(this);
				cellView3.setLayoutParams(cellViewParams);
				cellView3.setBackgroundResource(R.drawable.text_box);
				cellView3.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenScale.scaleHeight(20));  //20
				cellView3.setTextColor(Color.rgb(140, 140, 140));
				cellView3.setTypeface(ScreenScale.appFont);
				cellView3.setSingleLine();
				cellView3.setGravity(Gravity.CENTER);
				
				cellView4= new TextView(this);
				cellView4.setLayoutParams(cellViewParams);
				cellView4.setBackgroundResource(R.drawable.text_box);
				cellView4.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenScale.scaleHeight(20));  //20
				cellView4.setTextColor(Color.rgb(140, 140, 140));
				cellView4.setTypeface(ScreenScale.appFont);
				cellView4.setSingleLine();
				cellView4.setGravity(Gravity.CENTER);
				
				cellView5 = new TextView(this);
				cellView5.setLayoutParams(cellViewParams);
				cellView5.setBackgroundResource(R.drawable.text_box);
				cellView5.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenScale.scaleHeight(20));  //20
				cellView5.setTextColor(Color.rgb(140, 140, 140));
				cellView5.setTypeface(ScreenScale.appFont);
				cellView5.setSingleLine();
				cellView5.setGravity(Gravity.CENTER);	

				cellView6= new TextView(this);
				cellView6.setLayoutParams(cellViewParams);
				cellView6.setBackgroundResource(R.drawable.text_box);
				cellView6.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenScale.scaleHeight(20));  //20
				cellView6.setTextColor(Color.rgb(140, 140, 140));
				cellView6.setTypeface(ScreenScale.appFont);
				cellView6.setSingleLine();
				cellView6.setGravity(Gravity.CENTER);
				
				cellView7= new TextView(this);
				cellView7.setLayoutParams(cellViewParams);
				cellView7.setBackgroundResource(R.drawable.text_box);
				cellView7.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenScale.scaleHeight(20));  //20
				cellView7.setTextColor(Color.rgb(140, 140, 140));
				cellView7.setTypeface(ScreenScale.appFont);
				cellView7.setSingleLine();
				cellView7.setGravity(Gravity.CENTER);
				
				cellView8= new TextView(this);
				cellView8.setLayoutParams(cellViewParams);
				cellView8.setBackgroundResource(R.drawable.text_box);
				cellView8.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenScale.scaleHeight(20));  //20
				cellView8.setTextColor(Color.rgb(140, 140, 140));
				cellView8.setTypeface(ScreenScale.appFont);
				cellView8.setSingleLine();
				cellView8.setGravity(Gravity.CENTER);
				
				cellView9= new TextView(this);
				cellView9.setLayoutParams(cellViewParams);
				cellView9.setBackgroundResource(R.drawable.text_box);
				cellView9.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenScale.scaleHeight(20));  //20
				cellView9.setTextColor(Color.rgb(140, 140, 140));
				cellView9.setTypeface(ScreenScale.appFont);
				cellView9.setSingleLine();
				cellView9.setGravity(Gravity.CENTER);
				
				// Each cell shows the card value at index boardGrid[rowIndex][columnIndex], so
				// every card array must be longer than the largest index stored in boardGrid. A
				// drawn value gets the connect background. Only on the winning robot's own card,
				// and only for values found in columnHits, does it get point_text_box instead.
				if (isDrawn(Game_Play.cardColumnB[Game_Play.boardGrid[rowIndex][columnIndex]]) == true)
				{
					// Point marking needs the winner to be the robot paired with this card in
					// these checks, rbt1 for cardColumnB through rbt8 for cardValues3, and the
					// value to be in columnHits. For example, with winner "rbt3" and 17 both drawn
					// and in columnHits, only the cardColumnN cell showing 17 gets point_text_box,
					// while a drawn 17 on any other card gets connect.
					if((Game_Play.winner == "rbt1")&&(isWinning(Game_Play.cardColumnB[Game_Play.boardGrid[rowIndex][columnIndex]]) == true))
					{
						cellView1.setBackgroundResource(R.drawable.point_text_box);
					}
					else
					{
						cellView1.setBackgroundResource(R.drawable.connect);
					}
				}
				if (isDrawn(Game_Play.cardColumnI[Game_Play.boardGrid[rowIndex][columnIndex]]) == true)
				{
					if((Game_Play.winner == "rbt2")&&(isWinning(Game_Play.cardColumnI[Game_Play.boardGrid[rowIndex][columnIndex]]) == true))
					{
						cellView2.setBackgroundResource(R.drawable.point_text_box);
					}
					else
					{
						cellView2.setBackgroundResource(R.drawable.connect);
					}
				}
				if (isDrawn(Game_Play.cardColumnN[Game_Play.boardGrid[rowIndex][columnIndex]]) == true)
				{
					if((Game_Play.winner == "rbt3")&&(isWinning(Game_Play.cardColumnN[Game_Play.boardGrid[rowIndex][columnIndex]]) == true))
					{
						cellView3.setBackgroundResource(R.drawable.point_text_box);
					}
					else
					{
						cellView3.setBackgroundResource(R.drawable.connect);
					}
				}
				if (isDrawn(Game_Play.cardColumnG[Game_Play.boardGrid[rowIndex][columnIndex]]) == true)
				{
					if((Game_Play.winner == "rbt4")&&(isWinning(Game_Play.cardColumnG[Game_Play.boardGrid[rowIndex][columnIndex]]) == true))
					{
						cellView4.setBackgroundResource(R.drawable.point_text_box);
					}
					else
					{
						cellView4.setBackgroundResource(R.drawable.connect);
					}
				}
				if (isDrawn(Game_Play.cardColumnO[Game_Play.boardGrid[rowIndex][columnIndex]]) == true)
				{
					if((Game_Play.winner == "rbt5")&&(isWinning(Game_Play.cardColumnO[Game_Play.boardGrid[rowIndex][columnIndex]]) == true))
					{
						cellView5.setBackgroundResource(R.drawable.point_text_box);
					}
					else
					{
						cellView5.setBackgroundResource(R.drawable.connect);
					}
				}

				if (isDrawn(Game_Play.cardValues1[Game_Play.boardGrid[rowIndex][columnIndex]]) == true)
				{
					if((Game_Play.winner == "rbt6")&&(isWinning(Game_Play.cardValues1[Game_Play.boardGrid[rowIndex][columnIndex]]) == true))
					{
						cellView6.setBackgroundResource(R.drawable.point_text_box);
					}
					else
					{
						cellView6.setBackgroundResource(R.drawable.connect);
					}
				}
				if (isDrawn(Game_Play.cardValues2[Game_Play.boardGrid[rowIndex][columnIndex]]) == true)
				{
					if((Game_Play.winner == "rbt7")&&(isWinning(Game_Play.cardValues2[Game_Play.boardGrid[rowIndex][columnIndex]]) == true))
					{
						cellView7.setBackgroundResource(R.drawable.point_text_box);
					}
					else
					{
						cellView7.setBackgroundResource(R.drawable.connect);
					}
				}
				if (isDrawn(Game_Play.cardValues3[Game_Play.boardGrid[rowIndex][columnIndex]]) == true)
				{
					if((Game_Play.winner == "rbt8")&&(isWinning(Game_Play.cardValues3[Game_Play.boardGrid[rowIndex][columnIndex]]) == true))
					{
						cellView8.setBackgroundResource(R.drawable.point_text_box);
					}
					else
					{
						cellView8.setBackgroundResource(R.drawable.connect);
					}
				}

				// The ninth card is checked against cellMarks through isChosen rather than
				// drawnValues and never gets point_text_box, so only values among the first
				// hitCount marks turn connect.
				if (isChosen(Game_Play.cellValues[Game_Play.boardGrid[rowIndex][columnIndex]]) == true)
				{
					cellView9.setBackgroundResource(R.drawable.connect);
				}
				
				// Text is set after the backgrounds and separately from them; each cell shows the
				// same array entry the checks above tested.
				cellView1.setText("" + Game_Play.cardColumnB[Game_Play.boardGrid[rowIndex][columnIndex]]);
				cellView2.setText("" + Game_Play.cardColumnI[Game_Play.boardGrid[rowIndex][columnIndex]]);
				cellView3.setText("" + Game_Play.cardColumnN[Game_Play.boardGrid[rowIndex][columnIndex]]);
				cellView4.setText("" + Game_Play.cardColumnG[Game_Play.boardGrid[rowIndex][columnIndex]]);
				cellView5.setText("" + Game_Play.cardColumnO[Game_Play.boardGrid[rowIndex][columnIndex]]);
				
				cellView6.setText("" + Game_Play.cardValues1[Game_Play.boardGrid[rowIndex][columnIndex]]);
				cellView7.setText("" + Game_Play.cardValues2[Game_Play.boardGrid[rowIndex][columnIndex]]);
				cellView8.setText("" + Game_Play.cardValues3[Game_Play.boardGrid[rowIndex][columnIndex]]);
				
				// cellView9 gets its number only when winner is exactly "user"; for "user1" to
				// "user3" and robot wins those cells stay blank but can still turn connect through
				// isChosen.
				if(Game_Play.winner == "user")
				{
					cellView9.setText("" + Game_Play.cellValues[Game_Play.boardGrid[rowIndex][columnIndex]]);
				}
				// The centre cell (2,2) overrides everything above: its text is cleared and star
				// replaces text_box, connect or point_text_box on all nine cards. The checks still
				// ran for it, but whatever the arrays hold there is never shown.
				if ((rowIndex == 2) && (columnIndex == 2))
				{
					cellView1.setText("");
					cellView2.setText("");
					cellView3.setText("");
					cellView4.setText("");
					cellView5.setText("");
					
					cellView6.setText("");
					cellView7.setText("");
					cellView8.setText("");
					cellView9.setText("");
					
					cellView1.setBackgroundResource(R.drawable.star);
					cellView2.setBackgroundResource(R.drawable.star);
					cellView3.setBackgroundResource(R.drawable.star);
					cellView4.setBackgroundResource(R.drawable.star);
					cellView5.setBackgroundResource(R.drawable.star);
					cellView6.setBackgroundResource(R.drawable.star);
					cellView7.setBackgroundResource(R.drawable.star);
					cellView8.setBackgroundResource(R.drawable.star);
					cellView9.setBackgroundResource(R.drawable.star);			
				}
				// Adding cells in columnIndex order keeps each row's cells left to right as
				// columns 0 to 4.
				textViewContainerB.addView(cellView1);
				textViewContainerI.addView(cellView2);
				textViewContainerN.addView(cellView3);
				textViewContainerG.addView(cellView4);
				textViewContainerO.addView(cellView5);
				
				textViewContainerV1.addView(cellView6);
				textViewContainerV2.addView(cellView7);
				textViewContainerV3.addView(cellView8);
				textViewContainerV4.addView(cellView9);
			}
			
			
			// Show the winning robot's card in the first slot.
			if (Game_Play.winner == "rbt1")
			{
			  // For rbtK, the winning card's row trades places with card B's row. For example,
			  // winner rbt3 puts the cardColumnN row in column1 and the cardColumnB row in column3
			  // and leaves the rest in order. This rbt1 branch and the final else both keep the
			  // plain order B, I, N, G, O, V1, V2, V3, V4.
			  column1.addView(textViewContainerB);
			  column2.addView(textViewContainerI);
			  column3.addView(textViewContainerN);
			  column4.addView(textViewContainerG);
			  column5.addView(textViewContainerO);
			  
			  column6.addView(textViewContainerV1);
			  column7.addView(textViewContainerV2);
			  column8.addView(textViewContainerV3);
			  column9.addView(textViewContainerV4);
			}
			else if(Game_Play.winner == "rbt2")
			{
			  column1.addView(textViewContainerI);
			  column2.addView(textViewContainerB);
			  column3.addView(textViewContainerN);
			  column4.addView(textViewContainerG);
			  column5.addView(textViewContainerO);
			  
			  column6.addView(textViewContainerV1);
			  column7.addView(textViewContainerV2);
			  column8.addView(textViewContainerV3);
			  column9.addView(textViewContainerV4);
			}
			else if(Game_Play.winner == "rbt3")
			{
			  column1.addView(textViewContainerN);
			  column2.addView(textViewContainerI);
			  column3.addView(textViewContainerB);
			  column4.addView(textViewContainerG);
			  column5.addView(textViewContainerO);
			  
			  column6.addView(textViewContainerV1);
			  column7.addView(textViewContainerV2);
			  column8.addView(textViewContainerV3);
			  column9.addView(textViewContainerV4);
			}
			else if(Game_Play.winner == "rbt4")
			{
			  column1.addView(textViewContainerG);
			  column2.addView(textViewContainerI);
			  column3.addView(textViewContainerN);
			  column4.addView(textViewContainerB);
			  column5.addView(textViewContainerO);
			  
			  column6.addView(textViewContainerV1);
			  column7.addView(textViewContainerV2);
			  column8.addView(textViewContainerV3);
			  column9.addView(textViewContainerV4);
			}
			else if(Game_Play.winner == "rbt5")
			{
			  column1.addView(textViewContainerO);
			  column2.addView(textViewContainerI);
			  column3.addView(textViewContainerN);
			  column4.addView(textViewContainerG);
			  column5.addView(textViewContainerB);
			  
			  column6.addView(textViewContainerV1);
			  column7.addView(textViewContainerV2);
			  column8.addView(textViewContainerV3);
			  column9.addView(textViewContainerV4);
			}
			else if(Game_Play.winner == "rbt6")
			{
			  // For rbt6 to rbt8 the swap reaches the second group: rbt6 moves V1 to column1 and B
			  // to column6; V4, the ninth card, stays in column9 in every branch.
			  column1.addView(textViewContainerV1);
			  column2.addView(textViewContainerI);
			  column3.addView(textViewContainerN);
			  column4.addView(textViewContainerG);
			  column5.addView(textViewContainerO);
			  
			  column6.addView(textViewContainerB);
			  column7.addView(textViewContainerV2);
			  column8.addView(textViewContainerV3);
			  column9.addView(textViewContainerV4);
			}
			else if(Game_Play.winner == "rbt7")
			{
			  column1.addView(textViewContainerV2);
			  column2.addView(textViewContainerI);
			  column3.addView(textViewContainerN);
			  column4.addView(textViewContainerG);
			  column5.addView(textViewContainerO);
			  
			  column6.addView(textViewContainerV1);
			  column7.addView(textViewContainerB);
			  column8.addView(textViewContainerV3);
			  column9.addView(textViewContainerV4);
			}
			else if(Game_Play.winner == "rbt8")
			{
			  column1.addView(textViewContainerV3);
			  column2.addView(textViewContainerI);
			  column3.addView(textViewContainerN);
			  column4.addView(textViewContainerG);
			  column5.addView(textViewContainerO);
			  
			  column6.addView(textViewContainerV1);
			  column7.addView(textViewContainerV2);
			  column8.addView(textViewContainerB);
			  column9.addView(textViewContainerV4);
			}
			else
			{
			  // User wins and any unmatched value use the plain order.
			  column1.addView(textViewContainerB);
			  column2.addView(textViewContainerI);
			  column3.addView(textViewContainerN);
			  column4.addView(textViewContainerG);
			  column5.addView(textViewContainerO);
			  
			  column6.addView(textViewContainerV1);
			  column7.addView(textViewContainerV2);
			  column8.addView(textViewContainerV3);
			  column9.addView(textViewContainerV4);			  			  
			}
						
		}
		// The zoom goes on frame 9 for the four user values, whose frame 1 was hidden above, and
		// on frame 1 otherwise, where the winning robot's card was placed.
		zoomAnimation=AnimationUtils.loadAnimation(this,R.anim.zoomin);
		if(Game_Play.winner == "user")
		{
			layoutBg9.setAnimation(zoomAnimation);
		}
		else if(Game_Play.winner == "user1")
		{
			layoutBg9.setAnimation(zoomAnimation);
		}
		else if(Game_Play.winner == "user2")
		{
			layoutBg9.setAnimation(zoomAnimation);
		}
		else if(Game_Play.winner == "user3")
		{
			layoutBg9.setAnimation(zoomAnimation);
		}
		else
		{layoutBg1.setAnimation(zoomAnimation);}
		
		// This runs after every read of winner in this method; if it moved earlier, every branch
		// above would fall to its robot or default case, since "" matches none of the tested
		// values.
		Game_Play.winner = "";
	}

	/**
	 * Linear scan of drawnValues[0] to drawnValues[drawCount - 1], with n always equal to i; it
	 * returns true at the first match and false when drawCount is 0. For example, with drawnValues
	 * {12, 40, 7} and drawCount 2, 40 is found but 7 is not.
	 */
	private static boolean isDrawn(int value) 
	{
		int n = 0;
		boolean drawnValue = false;

		for (int i = 0; i < Game_Play.drawCount; ++i) 
		{
			if (Game_Play.drawnValues[n] == value) 
			{
				drawnValue = true;
				break;
			}
			n += 1;
		}

		return drawnValue;
	}

	/**
	 * Same scan over cellMarks[0] to cellMarks[hitCount - 1]; entries past hitCount are ignored,
	 * so a mark counts only once hitCount has grown past its index.
	 */
	private static boolean isChosen(int value) 
	{
		int n = 0;
		boolean chosenValue = false;

		for (int i = 0; i < Game_Play.hitCount; ++i) 
		{
			if (Game_Play.cellMarks[n] == value) 
			{
				chosenValue = true;
				break;
			}

			n += 1;
		}

		return chosenValue;
	}	
	
	/**
	 * Empty and without a super call, so the back key does nothing here; this class closes itself
	 * only from onClick.
	 */
	@Override
	public void onBackPressed() 
	{
    }
	

	/**
	 * Adds nothing beyond the superclass call; no sound player is touched here.
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
	}
	
	@Override
	public void onClick(View view) 
	{
		// The tap sound plays for both buttons, before either is handled, and only when
		// Preference.isHomeSoundOn() is true.
		if (Preference.isHomeSoundOn()==true)
		{
		  mediaPlayer = MediaPlayer.create(Result.this, R.raw.tap);
		  mediaPlayer.setOnCompletionListener(MediaPlayer::release);
		  mediaPlayer.start();
		}
		// Two separate ifs rather than else; a view id can match only one of them.
		if(view.getId()==R.id.btn_playAgain)
		{
			// lastAction is set before the handler check, so it becomes "restart" even when
			// uiHandler is null and no message is sent.
			Game_Play.lastAction = "restart"; 
			if (Game_Play.uiHandler != null) 
			{
				// The handler receives code 123 for play again and 111 for exit. finish() is
				// called only after a send, so with a null uiHandler a tap plays its sound but the
				// screen stays open.
				Message message = new Message();
				message.what = 123;
				Game_Play.uiHandler.sendMessage(message);
				finish();
			}
		}
		if(view.getId()==R.id.btn_exit)
		{
			if (Game_Play.uiHandler != null) 
			{
				Message message = new Message();
				message.what = 111;
				Game_Play.uiHandler.sendMessage(message);
				finish();
			}
		}
	}

	/**
	 * Checks exactly the first five entries of columnHits, the winning line, regardless of how many
	 * were set.
	 */
	private static boolean isWinning(int value) 
	{
		// n always equals i, so this is a plain scan of columnHits[0] to columnHits[4] that stops at
		// the first match.
		int n = 0;
		boolean winningValue = false;

		for (int i = 0; i < 5; ++i) 
		{
			// For example, with columnHits {5, 18, 33, 50, 64}, value 33 returns true on the third
			// pass and value 34 runs all five and returns false; columnHits must hold at least
			// five entries.
			if (Game_Play.columnHits[n] == value) 
			{
				winningValue = true;
				break;
			}
			n += 1;
		}

		return winningValue;
	}
}
