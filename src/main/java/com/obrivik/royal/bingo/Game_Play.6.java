package com.obrivik.royal.bingo;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.Random;

/**
 * One round of bingo on up to four 5x5 cards. The activity scores taps on drawn numbers, awards
 * coins, XP and power, and routes the seek, count, tube, help and play-again buttons.
 */
public class Game_Play extends AppCompatActivity implements View.OnClickListener {

	MediaPlayer mediaPlayer;
	public static int cellIndex; // index of the card cell being checked in onClick

	int coinCount = 0;
	int markCount2 = 0;
	int delayCount;
	int selectId;

	static FrameLayout ovrlayLayout;

	public  static String lastAction;

	public static int currentNumber;
	public static String winner;

	TextView powerText, xpText, coinsText,coinsText2, bingoLabel1, bingoLabel2, bingoLabel3, bingoLabel4;
	LinearLayout coinPanel, panelOne,panelThree, boardPanel;
	ProgressBar progressBar;
	ImageView bottomImage;
	Button bottomButton;

	ImageView coinIcon,bonusIcon;

	public static int hitCount;
	public static int drawCount;
	int powerCount;

	ImageView[] badgeOne = new ImageView[25];
	ImageView[] badgeTwo = new ImageView[25];
	ImageView[] badgeThree = new ImageView[25];
	ImageView[] badgeFour = new ImageView[25];

	TextView[] cardNumbers1 = new TextView[25];
	TextView[] cardNumbers2 = new TextView[25];
	TextView[] cardNumbers3 = new TextView[25];
	TextView[] cardNumbers4 = new TextView[25];

	TextView statusText;

	ImageView[] badgeFive = new ImageView[25];
	ImageView[] badgeSix = new ImageView[25];
	ImageView[] badgeSeven = new ImageView[25];
	ImageView[] badgeEight = new ImageView[25];

	/**
	 * This array is written at index hitCount on every correct tap. It must be allocated before
	 * the first hit.
	 */
	public static int[] cellMarks;

	boolean[] cellMarked = new boolean[25];
	boolean[] cellCalled = new boolean[25];
	boolean[] cellWon = new boolean[25];
	boolean[] blockFlags = new boolean[25];

	boolean[] firstCardPowerHit = new boolean[25];
	boolean[] lockedFlags = new boolean[25];
	boolean[] flashFlags = new boolean[25];

	boolean[] fourthPowerHit = new boolean[25];
	boolean[] chosenFlags = new boolean[25];
	boolean[] cellFlagA = new boolean[25];
	boolean[] cellFlagB = new boolean[25];
	boolean[] cellFlagC = new boolean[25];
	boolean[] cellFlagD = new boolean[25];

	boolean[] markedOne= new boolean[25];
	boolean[] markedTwo= new boolean[25];
	boolean[] markedThree= new boolean[25];
	boolean[] activeFlags= new boolean[25];

	public static Boolean bingoFlag;
	boolean anyHit = false;
	boolean isSeeking = false;
	boolean isPowerUsed = false;
	boolean isBonusActive = false;
	boolean isAdShown = false;
	boolean coinSeenOne = false;
	boolean coinSeenTwo = false;
	boolean coinSeenThree = false;
	boolean coinSeenFour = false;

	public static Handler uiHandler;
	private int dialogState = 0;
	boolean animationDone = false;

	/**
	 * These timers are static. onClick calls cancel and start on them without null checks, so they
	 * must exist before any click arrives.
	 */
	public static CountDownTimer mainTimer;
	public static CountDownTimer bonusTimer;
	public static CountDownTimer celebrationTimer;
	public static CountDownTimer bonusTimer2;
	static boolean  isPaused;

	@Override
	public void onClick(View v) {
		// Nothing responds unless isPaused is true, including play again.
		if (isPaused == true) {
			// bingoFlag is a Boolean and is unboxed here, so it must be set before the first click
			// or this throws NullPointerException. A wrong number sets it false, which blocks
			// every card cell and control button except play again.
			if (bingoFlag) {

				Log.e("click", "true");

				// cellIndex is a static field used as the loop counter, so it is left at 25 after
				// the loop. Each pass compares v with the same index on all four cards. The
				// else-if chain lets a view match at most one card.
				for (cellIndex = 0; cellIndex < 25; cellIndex++) {

					// the centre cell is the free space
					if (v == cardNumbers1[cellIndex] && cellIndex != 24 / 2) {

						// Cell text must parse as an integer; otherwise NumberFormatException
						// escapes the click.
						if (isDrawn(Integer.parseInt(cardNumbers1[cellIndex].getText()
								.toString()))) {
							anyHit = true;

							System.out
									.println("llllllllllllllllllllllllllllllllll----mmmmm"
											+ chosenFlags[cellIndex]);
							cellFlagA[cellIndex] = true;
							markedOne[cellIndex] = true;

							// Sounds play only when Preference.isLockScreen() returns true. Each
							// sound creates a new MediaPlayer and stores it in the same field.
							if (Preference.isLockScreen()) {
								mediaPlayer = MediaPlayer.create(Game_Play.this,
										R.raw.score);
								mediaPlayer.start();
							}

							// Each card keeps its 2-coin cells in a different array: cellMarked
							// here, then cellCalled, cellWon and blockFlags for cards two to four.
							if (cellMarked[cellIndex]) {

								int coin = Preference.getCoin() + 2;
								Preference.setCoin(coin);

								// Only card one checks a seen flag before revealing the coin
								// panel; the other cards always show it.
								if (!coinSeenOne) {
									coinPanel.setVisibility(View.VISIBLE);
									coinIcon.setVisibility(View.VISIBLE);
									bonusIcon.setVisibility(View.GONE);
									coinsText2.setVisibility(View.VISIBLE);
								}

								coinCount = coinCount + 1;
								coinsText2.setText("+ " + coinCount + " Coins");
								badgeOne[cellIndex].setVisibility(View.GONE);
							}

							// Each card keeps its winning cells in a different array:
							// firstCardPowerHit here, then lockedFlags, flashFlags and
							// fourthPowerHit.
							if (firstCardPowerHit[cellIndex]) {

								panelThree.setVisibility(View.VISIBLE);
								bingoLabel1.setBackgroundResource(R.drawable.you_win);
								bingoLabel1.setVisibility(View.VISIBLE);
								bingoLabel1.isShown();
								badgeOne[cellIndex].setVisibility(View.GONE);
								Log.e("win------->", "You win");
								winner = "user";
								mainTimer.cancel();
								celebrationTimer.start();

								if (Preference.isLockScreen()) {
									mediaPlayer = MediaPlayer.create(
											Game_Play.this, R.raw.win);
									mediaPlayer.start();
								}

								// A card win raises Preference level, not level1, and adds 20
								// coins on top of any 2-coin cell bonus. The XP milestone block
								// below can also fire on the same hit.
								int levelNum = Preference.getLevel() + 1;
								Preference.setLevel(levelNum);

								int coin = Preference.getCoin() + 20;
								Preference.setCoin(coin);
								coinsText.setText("+20 Coins");
							}

							panelOne.setVisibility(View.VISIBLE);
							cardNumbers1[cellIndex]
									.setBackgroundResource(R.drawable.connect);
							int number = Integer.parseInt(cardNumbers1[cellIndex]
									.getText().toString());
							// The number is stored at hitCount before hitCount is incremented, so
							// hits fill cellMarks from index 0. cellMarks must have enough slots:
							// nothing here bounds hitCount, and only the seek button resets it to
							// 0.
							cellMarks[hitCount] = number;
							// A disabled view receives no clicks, so the same cell cannot score a
							// second time.
							cardNumbers1[cellIndex].setEnabled(false);

							hitCount = hitCount + 1;

							markCount2 = markCount2 + 1;
							xpText.setText("+ " + markCount2 + " XP");

							// 55 steps at 20 ms each take about 1.1 s. Progress is posted through
							// uiHandler because views may only be changed on the main thread. Each
							// posted runnable reads dialogState when it runs, so the value shown
							// can be ahead of the step that posted it.
							if (hitCount == 1) {
								// fill the progress bar up to 55 in small steps
								dialogState = 0;
								new Thread(new Runnable() {

									public void run() {
										while (dialogState < 55) {
											dialogState += 1;
											try {
												Thread.sleep(20);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
											uiHandler.post(new Runnable() {
												public void run() {

													progressBar
															.setProgress(dialogState);

												}
											});
										}
									}
								}).start();
							}

							else if (hitCount == 2) {
								progressBar.setProgress(100);

								Random r = new Random();
								// nextInt(10) returns 0 to 9, so this branch runs only on 9. That
								// is about one second hit in ten; the other nine show the coin
								// square below.
								delayCount = r.nextInt(10);

								// In the rare branch each card consults its own pair of flags:
								// isSeeking, isPowerUsed, isBonusActive or isAdShown first, then
								// coinSeenOne to coinSeenFour.
								if (delayCount > 8) {
									if (!isSeeking) {
										progressBar.setVisibility(View.GONE);
										bottomImage.setVisibility(View.GONE);
										powerText.setVisibility(View.GONE);
										boardPanel.setVisibility(View.GONE);
										bottomButton
												.setBackgroundResource(R.drawable.pxp);
										bottomButton
												.setVisibility(View.VISIBLE);
									} else {
										if (!coinSeenOne) {
											progressBar.setVisibility(View.GONE);
											bottomImage.setVisibility(View.GONE);
											powerText.setVisibility(View.GONE);
											boardPanel.setVisibility(View.GONE);
											bottomButton
													.setBackgroundResource(R.drawable.pcoin);
											bottomButton
													.setVisibility(View.VISIBLE);

										} else {
											progressBar.setVisibility(View.GONE);
											bottomImage.setVisibility(View.GONE);
											powerText.setVisibility(View.GONE);
											boardPanel.setVisibility(View.GONE);
											bottomButton
													.setBackgroundResource(R.drawable.instantwin);
											bottomButton
													.setVisibility(View.VISIBLE);
										}
									}
								} else {
									progressBar.setVisibility(View.GONE);
									bottomImage.setVisibility(View.GONE);
									powerText.setVisibility(View.GONE);
									boardPanel.setVisibility(View.GONE);

									bottomButton
											.setBackgroundResource(R.drawable.coinsquare);
									bottomButton.setVisibility(View.VISIBLE);
								}

							}
							// The milestone test uses xp as read before the increment. A stored 15
							// becomes 16, and the reward is granted on that hit. Each milestone
							// fires once as long as xp rises one step at a time.
							int xp = Preference.getXp();
							Preference.setXp(xp + 1);
							// XP milestones grant a level and three power
							if (xp == 15 || xp == 30 || xp == 60 || xp == 100
									|| xp == 105 || xp == 120 || xp == 150
									|| xp == 190 || xp == 195 || xp == 210
									|| xp == 240 || xp == 280 || xp == 285
									|| xp == 300 || xp == 330 || xp == 370
									|| xp == 375 || xp == 390 || xp == 420
									|| xp == 460 || xp == 466 || xp == 515
									|| xp == 535 || xp == 565 || xp == 566
									|| xp == 615 || xp == 635 || xp == 660
									|| xp == 661 || xp == 705 || xp == 725
									|| xp == 750 || xp == 751 || xp == 785
									|| xp == 810 || xp == 840 || xp == 841
									|| xp == 875 || xp == 900 || xp == 930
									|| xp == 931 || xp == 965 || xp == 990
									|| xp == 1020 || xp == 1021 || xp == 1055
									|| xp == 1080 || xp == 1110 || xp == 1111
									|| xp == 1145 || xp == 1170 || xp == 1200
									|| xp == 1201 || xp == 1235 || xp == 1260
									|| xp == 1290 || xp == 1291 || xp == 1325
									|| xp == 1350 || xp == 1380) {
								// Milestones raise level1 and add three power. This is a different
								// counter from the level that a card win raises.
								int level = Preference.getLevel1();
								level = level + 1;
								Preference.setLevel1(level);

								Preference.setPower(Preference.getPower() + 3);
							}

						} else { // Else for first card
							// On a wrong tap the tapped number is kept in currentNumber, the cell
							// stays enabled, and bonusTimer starts.
							currentNumber = Integer.parseInt(cardNumbers1[cellIndex]
									.getText().toString());
							cardNumbers1[cellIndex]
									.setBackgroundResource(R.drawable.wrong);
							bingoFlag =false;
							
							bonusTimer.start();

							if (Preference.isLockScreen()) {
								mediaPlayer = MediaPlayer.create(Game_Play.this,
										R.raw.wrong);
								mediaPlayer.start();
							}
						}
					} else if (v == cardNumbers2[cellIndex] && cellIndex != 24 / 2) {
						if (isDrawn(Integer.parseInt(cardNumbers2[cellIndex].getText()
								.toString()))) {
							anyHit = true;

							cellFlagB[cellIndex] = true;
							markedTwo[cellIndex] = true;

							if (cellCalled[cellIndex]) {

								int coin = Preference.getCoin() + 2;
								Preference.setCoin(coin);
								coinPanel.setVisibility(View.VISIBLE);
								coinCount = coinCount + 1;
								coinsText2.setText("+ " + coinCount + " Coins");
								badgeTwo[cellIndex].setVisibility(View.GONE);
							}

							if (lockedFlags[cellIndex]) {

								panelThree.setVisibility(View.VISIBLE);
								bingoLabel2.setBackgroundResource(R.drawable.you_win);
								bingoLabel2.setVisibility(View.VISIBLE);
								bingoLabel2.isShown();
								badgeTwo[cellIndex].setVisibility(View.GONE);
								Log.e("win------->", "You win");

								winner = "user";
								mainTimer.cancel();
								celebrationTimer.start();

								if (Preference.isLockScreen()) {
									mediaPlayer = MediaPlayer.create(
											Game_Play.this, R.raw.win);
									mediaPlayer.start();
								}

								int levelNum = Preference.getLevel() + 1;
								Preference.setLevel(levelNum);

								int coin = Preference.getCoin() + 20;
								Preference.setCoin(coin);
								coinsText.setText("+20 Coins");
							}
							panelOne.setVisibility(View.VISIBLE);
							cardNumbers2[cellIndex]
									.setBackgroundResource(R.drawable.connect);
							int number = Integer.parseInt(cardNumbers2[cellIndex]
									.getText().toString());
							cellMarks[hitCount] = number;
							cardNumbers2[cellIndex].setEnabled(false);

							if (Preference.isLockScreen()) {
								mediaPlayer = MediaPlayer.create(Game_Play.this,
										R.raw.score);
								mediaPlayer.start();

							}

							hitCount = hitCount + 1;
							markCount2 = markCount2 + 1;

							xpText.setText("+ " + markCount2 + " XP");

							if (hitCount == 1) {
								dialogState = 0;
								new Thread(new Runnable() {

									public void run() {
										while (dialogState < 55) {
											dialogState += 1;
											try {
												Thread.sleep(20);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
											uiHandler.post(new Runnable() {
												public void run() {

													progressBar
															.setProgress(dialogState);

												}
											});
										}
									}
								}).start();
							}

							else if (hitCount == 2) {
								progressBar.setProgress(100);
								Random r = new Random();
								delayCount = r.nextInt(10);

								if (delayCount > 8) {
									
									if (!isPowerUsed) {
										progressBar.setVisibility(View.GONE);
										bottomImage.setVisibility(View.GONE);
										powerText.setVisibility(View.GONE);
										boardPanel.setVisibility(View.GONE);
										bottomButton
												.setBackgroundResource(R.drawable.pxp);
										bottomButton
												.setVisibility(View.VISIBLE);
									} else {
										if (!coinSeenTwo) {
											progressBar.setVisibility(View.GONE);
											bottomImage.setVisibility(View.GONE);
											powerText.setVisibility(View.GONE);
											boardPanel.setVisibility(View.GONE);
											bottomButton
													.setBackgroundResource(R.drawable.pcoin);
											bottomButton
													.setVisibility(View.VISIBLE);

										} else {
											
											progressBar.setVisibility(View.GONE);
											bottomImage.setVisibility(View.GONE);
											powerText.setVisibility(View.GONE);
											boardPanel.setVisibility(View.GONE);
											bottomButton
													.setBackgroundResource(R.drawable.instantwin);
											bottomButton
													.setVisibility(View.VISIBLE);
										}
									}
								} else {
									progressBar.setVisibility(View.GONE);
									bottomImage.setVisibility(View.GONE);
									powerText.setVisibility(View.GONE);
									boardPanel.setVisibility(View.GONE);
									bottomButton
											.setBackgroundResource(R.drawable.coinsquare);
									bottomButton.setVisibility(View.VISIBLE);
								}

							}

							int xp = Preference.getXp();
							Preference.setXp(xp + 1);
							if (xp == 15 || xp == 30 || xp == 60 || xp == 100
									|| xp == 105 || xp == 120 || xp == 150
									|| xp == 190 || xp == 195 || xp == 210
									|| xp == 240 || xp == 280 || xp == 285
									|| xp == 300 || xp == 330 || xp == 370
									|| xp == 375 || xp == 390 || xp == 420
									|| xp == 460 || xp == 466 || xp == 515
									|| xp == 535 || xp == 565 || xp == 566
									|| xp == 615 || xp == 635 || xp == 660
									|| xp == 661 || xp == 705 || xp == 725
									|| xp == 750 || xp == 751 || xp == 785
									|| xp == 810 || xp == 840 || xp == 841
									|| xp == 875 || xp == 900 || xp == 930
									|| xp == 931 || xp == 965 || xp == 990
									|| xp == 1020 || xp == 1021 || xp == 1055
									|| xp == 1080 || xp == 1110 || xp == 1111
									|| xp == 1145 || xp == 1170 || xp == 1200
									|| xp == 1201 || xp == 1235 || xp == 1260
									|| xp == 1290 || xp == 1291 || xp == 1325
									|| xp == 1350 || xp == 1380) {
								int level = Preference.getLevel1();
								level = level + 1;
								Preference.setLevel1(level);

								Preference.setPower(Preference.getPower() + 3);
							}

						} else {

							currentNumber = Integer.parseInt(cardNumbers2[cellIndex]
									.getText().toString());
							cardNumbers2[cellIndex]
									.setBackgroundResource(R.drawable.wrong);
							bingoFlag = false;
							
							bonusTimer.start();

							if (Preference.isLockScreen()) {
								mediaPlayer = MediaPlayer.create(Game_Play.this,
										R.raw.wrong);
								mediaPlayer.start();
							}
						}
					}

					else if (v == cardNumbers3[cellIndex] && cellIndex != 24 / 2) {

						if (isDrawn(Integer.parseInt(cardNumbers3[cellIndex].getText()
								.toString()))) {
							anyHit = true;

							cellFlagC[cellIndex] = true;
							markedThree[cellIndex] = true;

							if (cellWon[cellIndex]) {

								int coin = Preference.getCoin() + 2;
								Preference.setCoin(coin);
								coinPanel.setVisibility(View.VISIBLE);
								coinCount = coinCount + 1;
								coinsText2.setText("+ " + coinCount + " Coins");
								badgeThree[cellIndex].setVisibility(View.GONE);
							}

							if (flashFlags[cellIndex]) {

								panelThree.setVisibility(View.VISIBLE);
								bingoLabel3.setBackgroundResource(R.drawable.you_win);
								bingoLabel3.setVisibility(View.VISIBLE);
								bingoLabel3.isShown();
								badgeThree[cellIndex].setVisibility(View.GONE);
								Log.e("win------->", "You win");

								winner = "user";
								mainTimer.cancel();
								celebrationTimer.start();

								int levelNum = Preference.getLevel() + 1;
								Preference.setLevel(levelNum);

								int coin = Preference.getCoin() + 20;
								Preference.setCoin(coin);
								coinsText.setText("+20 Coins");
							}

							cardNumbers3[cellIndex]
									.setBackgroundResource(R.drawable.connect);
							int number = Integer.parseInt(cardNumbers3[cellIndex]
									.getText().toString());
							cellMarks[hitCount] = number;
							cardNumbers3[cellIndex].setEnabled(false);

							if (Preference.isLockScreen()) {
								mediaPlayer = MediaPlayer.create(Game_Play.this,
										R.raw.score);
								mediaPlayer.start();
							}

							hitCount = hitCount + 1;
							panelOne.setVisibility(View.VISIBLE);

							markCount2 = markCount2 + 1;

							xpText.setText("+ " + markCount2 + " XP");

							if (hitCount == 1) {
								dialogState = 0;
								new Thread(new Runnable() {

									public void run() {
										while (dialogState < 55) {
											dialogState += 1;
											try {
												Thread.sleep(20);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
											uiHandler.post(new Runnable() {
												public void run() {

													progressBar
															.setProgress(dialogState);

												}
											});
										}
									}
								}).start();
							}

							else if (hitCount == 2) {
								progressBar.setProgress(100);
								Random r = new Random();
								delayCount = r.nextInt(10);

								if (delayCount > 8) {
									if (!isBonusActive) {
										progressBar.setVisibility(View.GONE);
										bottomImage.setVisibility(View.GONE);
										powerText.setVisibility(View.GONE);
										boardPanel.setVisibility(View.GONE);
										bottomButton
												.setBackgroundResource(R.drawable.pxp);
										bottomButton
												.setVisibility(View.VISIBLE);
									} else {
										if (!coinSeenThree) {
											progressBar.setVisibility(View.GONE);
											bottomImage.setVisibility(View.GONE);
											powerText.setVisibility(View.GONE);
											boardPanel.setVisibility(View.GONE);
											bottomButton
													.setBackgroundResource(R.drawable.pcoin);
											bottomButton
													.setVisibility(View.VISIBLE);
										} else {
											progressBar.setVisibility(View.GONE);
											bottomImage.setVisibility(View.GONE);
											powerText.setVisibility(View.GONE);
											boardPanel.setVisibility(View.GONE);
											bottomButton
													.setBackgroundResource(R.drawable.instantwin);
											bottomButton
													.setVisibility(View.VISIBLE);
										}
									}
								} else {
									progressBar.setVisibility(View.GONE);
									bottomImage.setVisibility(View.GONE);
									powerText.setVisibility(View.GONE);
									boardPanel.setVisibility(View.GONE);
									bottomButton
											.setBackgroundResource(R.drawable.coinsquare);
									bottomButton.setVisibility(View.VISIBLE);
								}

							}
							int xp = Preference.getXp();
							Preference.setXp(xp + 1);
							if (xp == 15 || xp == 30 || xp == 60 || xp == 100
									|| xp == 105 || xp == 120 || xp == 150
									|| xp == 190 || xp == 195 || xp == 210
									|| xp == 240 || xp == 280 || xp == 285
									|| xp == 300 || xp == 330 || xp == 370
									|| xp == 375 || xp == 390 || xp == 420
									|| xp == 460 || xp == 466 || xp == 515
									|| xp == 535 || xp == 565 || xp == 566
									|| xp == 615 || xp == 635 || xp == 660
									|| xp == 661 || xp == 705 || xp == 725
									|| xp == 750 || xp == 751 || xp == 785
									|| xp == 810 || xp == 840 || xp == 841
									|| xp == 875 || xp == 900 || xp == 930
									|| xp == 931 || xp == 965 || xp == 990
									|| xp == 1020 || xp == 1021 || xp == 1055
									|| xp == 1080 || xp == 1110 || xp == 1111
									|| xp == 1145 || xp == 1170 || xp == 1200
									|| xp == 1201 || xp == 1235 || xp == 1260
									|| xp == 1290 || xp == 1291 || xp == 1325
									|| xp == 1350 || xp == 1380) {
								int level = Preference.getLevel1();
								level = level + 1;
								Preference.setLevel1(level);

								Preference.setPower(Preference.getPower() + 3);
							}

						} else {

							currentNumber = Integer.parseInt(cardNumbers3[cellIndex]
									.getText().toString());
							cardNumbers3[cellIndex]
									.setBackgroundResource(R.drawable.wrong);
							bingoFlag = false;
							
							bonusTimer.start();
							
							if (Preference.isLockScreen()) {
								mediaPlayer = MediaPlayer.create(Game_Play.this,
										R.raw.wrong);
								mediaPlayer.start();
							}
						}
					} else if (v == cardNumbers4[cellIndex] && cellIndex != 24 / 2) {

						if (isDrawn(Integer.parseInt(cardNumbers4[cellIndex].getText()
								.toString()))) {

							cellFlagD[cellIndex] = true;
							activeFlags[cellIndex]= true;
							anyHit = true;

							if (blockFlags[cellIndex]) {

								int coin = Preference.getCoin() + 2;
								Preference.setCoin(coin);
								coinPanel.setVisibility(View.VISIBLE);

								coinCount = coinCount + 1;
								coinsText2.setText("+ " + coinCount + " Coins");
								badgeFour[cellIndex].setVisibility(View.GONE);
							}

							if (fourthPowerHit[cellIndex]) {

								panelThree.setVisibility(View.VISIBLE);
								bingoLabel4.setBackgroundResource(R.drawable.you_win);
								bingoLabel4.setVisibility(View.VISIBLE);
								bingoLabel4.isShown();

								badgeFour[cellIndex].setVisibility(View.GONE);
								Log.e("win------->", "You win");
								winner = "user";
								mainTimer.cancel();
								celebrationTimer.start();

								int levelNum = Preference.getLevel() + 1;
								Preference.setLevel(levelNum);

								int coin = Preference.getCoin() + 20;
								Preference.setCoin(coin);
								coinsText.setText("+20 Coins");
							}

							cardNumbers4[cellIndex]
									.setBackgroundResource(R.drawable.connect);
							int number = Integer.parseInt(cardNumbers4[cellIndex]
									.getText().toString());
							cellMarks[hitCount] = number;
							cardNumbers4[cellIndex].setEnabled(false);

							if (Preference.isLockScreen()) {
								mediaPlayer = MediaPlayer.create(Game_Play.this,
										R.raw.score);
								mediaPlayer.start();
							}

							hitCount = hitCount + 1;
							panelOne.setVisibility(View.VISIBLE);

							markCount2 = markCount2 + 1;

							xpText.setText("+ " + markCount2 + " XP");

							if (hitCount == 1) {
								dialogState = 0;
								new Thread(new Runnable() {

									public void run() {
										while (dialogState < 55) {
											dialogState += 1;
											try {
												Thread.sleep(20);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
											uiHandler.post(new Runnable() {
												public void run() {

													progressBar
															.setProgress(dialogState);

												}
											});
										}
									}
								}).start();
							}

							else if (hitCount == 2) {
								progressBar.setProgress(100);
								Random r = new Random();
								delayCount = r.nextInt(10);

								if (delayCount > 8) {
									
									if (!isAdShown) {
										progressBar.setVisibility(View.GONE);
										bottomImage.setVisibility(View.GONE);
										powerText.setVisibility(View.GONE);
										boardPanel.setVisibility(View.GONE);
										bottomButton
												.setBackgroundResource(R.drawable.pxp);
										bottomButton
												.setVisibility(View.VISIBLE);
									} else {
										if (!coinSeenFour) {
											progressBar.setVisibility(View.GONE);
											bottomImage.setVisibility(View.GONE);
											powerText.setVisibility(View.GONE);
											boardPanel.setVisibility(View.GONE);
											bottomButton
													.setBackgroundResource(R.drawable.pcoin);
											bottomButton
													.setVisibility(View.VISIBLE);

										} else {
											progressBar.setVisibility(View.GONE);
											bottomImage.setVisibility(View.GONE);
											powerText.setVisibility(View.GONE);
											boardPanel.setVisibility(View.GONE);
											bottomButton
													.setBackgroundResource(R.drawable.instantwin);
											bottomButton
													.setVisibility(View.VISIBLE);
										}
									}
								} else {
									progressBar.setVisibility(View.GONE);
									bottomImage.setVisibility(View.GONE);
									powerText.setVisibility(View.GONE);
									boardPanel.setVisibility(View.GONE);
									bottomButton
											.setBackgroundResource(R.drawable.coinsquare);
									bottomButton.setVisibility(View.VISIBLE);
								}

							}
							int xp = Preference.getXp();
							Preference.setXp(xp + 1);
							if (xp == 15 || xp == 30 || xp == 60 || xp == 100
									|| xp == 105 || xp == 120 || xp == 150
									|| xp == 190 || xp == 195 || xp == 210
									|| xp == 240 || xp == 280 || xp == 285
									|| xp == 300 || xp == 330 || xp == 370
									|| xp == 375 || xp == 390 || xp == 420
									|| xp == 460 || xp == 466 || xp == 515
									|| xp == 535 || xp == 565 || xp == 566
									|| xp == 615 || xp == 635 || xp == 660
									|| xp == 661 || xp == 705 || xp == 725
									|| xp == 750 || xp == 751 || xp == 785
									|| xp == 810 || xp == 840 || xp == 841
									|| xp == 875 || xp == 900 || xp == 930
									|| xp == 931 || xp == 965 || xp == 990
									|| xp == 1020 || xp == 1021 || xp == 1055
									|| xp == 1080 || xp == 1110 || xp == 1111
									|| xp == 1145 || xp == 1170 || xp == 1200
									|| xp == 1201 || xp == 1235 || xp == 1260
									|| xp == 1290 || xp == 1291 || xp == 1325
									|| xp == 1350 || xp == 1380) {
								int level = Preference.getLevel1();
								level = level + 1;
								Preference.setLevel1(level);

								Preference.setPower(Preference.getPower() + 3);
							}

						} else {
							currentNumber = Integer.parseInt(cardNumbers4[cellIndex]
									.getText().toString());
							cardNumbers4[cellIndex]
									.setBackgroundResource(R.drawable.wrong);
							bingoFlag = false;

							bonusTimer.start();
							
							if (Preference.isLockScreen()) {
								mediaPlayer = MediaPlayer.create(Game_Play.this,
										R.raw.wrong);
								mediaPlayer.start();
							}
						}
					}

				}
				// Seek needs power of at least 1 and costs one. With 0 or less, only an alert is
				// shown and nothing changes.
				if (v.getId() == R.id.btnseek) {
					int pp = Preference.getPower();
					if (pp <= 0) {
						AlertDialog alertDialog = new AlertDialog.Builder(Game_Play.this)
								.create();
						alertDialog.setTitle("Alert");
						alertDialog.setMessage("YOUR 'S OUT OF POWER!!!!");
						alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});

						alertDialog.show();

					} else {
						reshuffleCells();
						System.out.println("llllllllllllllllllllllllll---111111");
						powerText.setVisibility(View.VISIBLE);
						boardPanel.setVisibility(View.VISIBLE);
						progressBar.setVisibility(View.VISIBLE);
						bottomImage.setVisibility(View.VISIBLE);
						progressBar.setProgress(0);
						bottomButton.setVisibility(View.GONE);

						// Because of the check above, this path never takes power below 0.
						Preference.setPower(Preference.getPower() - 1);
						powerText.setText(" " + Preference.getPower());

						// Resetting hitCount lets the next two hits drive the progress bar and
						// bottom button again. They also overwrite cellMarks from index 0.
						hitCount = 0;

						// A selectId of N marks cards one through N after the reshuffle. Values
						// outside 1 to 4 mark nothing.
						if (selectId == 1) {
							markFirstCardTiles();

						}
						if (selectId == 2) {
							markFirstCardTiles();
							markSecondCardTiles();

						}
						if (selectId == 3) {
							markFirstCardTiles();
							markSecondCardTiles();
							markThirdCardTiles();
						}
						if (selectId == 4) {
							markFirstCardTiles();
							markSecondCardTiles();
							markThirdCardTiles();
							markFourthCardTiles();
						}

					}
				}
				// The count button skips the rest of bonusTimer2 and goes straight to
				// celebrationTimer.
				if (v.getId() == R.id.count) {
					bonusTimer2.cancel();
					celebrationTimer.start();
					
				}
				if (v.getId() == R.id.bingo) {
					showBingoPattern1();

				}

				if (v.getId() == R.id.bingo1) {
					showBingoPattern2();

				}

				if (v.getId() == R.id.bingo2) {
					showBingoPattern3();

				}

				if (v.getId() == R.id.bingo3) {
					showBingoPattern4();

				}

				v.getId();
				// From 30 drawn balls on, tapping the tube stops bonusTimer2. The pause dialog
				// opens only once animationDone is true, and mainTimer is cancelled first.
				if (v.getId() == R.id.ball_tube) {
					if (drawCount>=30) {
						bonusTimer2.cancel();
					}
					if (animationDone == true) {
						mainTimer.cancel();
						showPauseDialog();
						
					}
				}
				// helpFrom is set before Help starts, and mainTimer is cancelled before the
				// activity switch.
				if (v.getId() == R.id.btn_help) {
					MainActivity.helpFrom = "game";
					mainTimer.cancel();
					Intent intent = new Intent(Game_Play.this, Help.class);
					startActivity(intent);
				}
			}
			// Play again sits outside the bingoFlag check, so it still works after a wrong tap.
			if (v.getId() == R.id.btn_playAgain1) {
				lastAction = "restart";
				if (uiHandler != null) {
					Message msg1 = new Message();
					// The receiving handler must test for this same what value.
					msg1.what = 0x7B;
					uiHandler.sendMessage(msg1);
					// The overlay is hidden only when a handler exists to take the restart
					// message.
					ovrlayLayout.setVisibility(View.GONE);
				}

			}

		}
		
	}

}
