package com.obrivik.royal.bingo;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Random;

/**
 * This activity lays out 5x5 bingo cards and checks them against drawn numbers. Card state sits in
 * static fields that both cards share, so building one card rewrites what the other stored there.
 */
public class Game_Play extends AppCompatActivity implements View.OnClickListener {
	public static int row;
	public static int col;
	public static int cellId;
	public static int ballNumber;
	/**
	 * These counts must stay 5. The view arrays hold 25 cells, the column ranges cover only
	 * columns 0..4, and hasBingo assumes a 5x5 card.
	 */
	public static int rowCount = 5;
	public static int colCount = 5;
	public static int[][] boardGrid;
	public static int[] cellNumbers;
	public static int[] cellValues;
	public static int[] columnHits;
	public static int drawCount;
	public static int[] drawnValues;
	public static Boolean needsNumber;
	LinearLayout bingoLayout0, boardOneAlt, bingoLayout1, boardTwoAlt;
	TextView firstText;
	TextView secondText;
	int counter = 0;
	ImageView badgeOne[] = new ImageView[25], badgeTwo[] = new ImageView[25],
			badgeFive[] = new ImageView[25], badgeSix[] = new ImageView[25];
	TextView cardNumbers1[] = new TextView[25],
			cardNumbers2[] = new TextView[25];
	boolean cellMarked[] = new boolean[25], cellCalled[] = new boolean[25],
			cellFlagA[] = new boolean[25], cellFlagB[] = new boolean[25],
			markedOne[] = new boolean[25], markedTwo[] = new boolean[25];


	/**
	 * Each value is 0..4. The first pair is the cell marked in advance on the first card, and the
	 * bonus pair is the one on the second card. Either pair may land on the centre.
	 */
	int freeRowOne = new Random().nextInt(5),
			freeColOne = new Random().nextInt(5),
			bonusRow = new Random().nextInt(5),
			bonusColumn = new Random().nextInt(5);

	// Checks the card against the drawn numbers for any winning pattern.
	// The matched cells of the winning pattern are kept in columnHits.
	private static Boolean hasBingo(int[] value) {
		// value is indexed by cell id through boardGrid. Patterns are tried in a fixed order and
		// the first one that completes returns, so columnHits describes that pattern. It needs
		// room for 5 entries.
		int k = 0;

		// Rows; the centre cell always counts as marked
		for (int i = 0; i < 5; i++) {
			k = 0;
			for (int j = 0; j < 5; j++) {
				// The centre counts as free only when drawCount > 0. Its test sits inside the loop
				// over draws, so with no draws even the centre is not counted and no pattern can
				// win.
				for (int m = 0; m < drawCount; m++) {
					if (value[boardGrid[i][j]] == drawnValues[m]
							|| (i == 2 && j == 2)) {
						if (i == 2 && j == 2) {
							// The free centre is recorded in columnHits as 0, not as its card
							// number.
							columnHits[k] = 0;
						} else {
							columnHits[k] = value[boardGrid[i][j]];
						}
						k++;
						// Stop at the first matching draw, so a value drawn twice still counts its
						// cell only once and k never goes past 5.
						break;
					}
				}
			}

			if (k == 5) {
				for (int m = 0; m < k; m++) {
					Log.e("zxc", columnHits[m] + "");
				}
				return true;
			}
		}

		// Columns
		for (int i = 0; i < 5; i++) {
			k = 0;
			for (int j = 0; j < 5; j++) {
				for (int m = 0; m < drawCount; m++) {
					// Here i is the column and j the row, so i == 2 && j == 2 is still the centre.
					if (value[boardGrid[j][i]] == drawnValues[m]
							|| (i == 2 && j == 2)) {

						if (i == 2 && j == 2) {
							columnHits[k] = 0;
						} else {
							columnHits[k] = value[boardGrid[j][i]];
						}

						k++;
						break;
					}
				}
			}

			if (k == 5) {
				for (int m = 0; m < k; m++) {
					Log.e("zxc", columnHits[m] + "");
				}
				return true;
			}
		}

		// Main diagonal
		k = 0;
		for (int j = 0; j < 5; j++) {
			for (int m = 0; m < drawCount; m++) {
				if (value[boardGrid[j][j]] == drawnValues[m] || (j == 2)) {
					if (j == 2) {
						columnHits[k] = 0;
					} else {
						columnHits[k] = value[boardGrid[j][j]];
					}

					Log.e("A", String.valueOf(k));

					k++;
					break;
				}
			}
		}
		if (k == 5) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// Anti-diagonal
		k = 0;
		for (int j = 0; j < 5; j++) {
			for (int m = 0; m < drawCount; m++) {
				// 5 - j - 1 walks the columns from right to left. Row 0 uses column 4, row 4 uses
				// column 0, and row 2 lands on the centre.
				if (value[boardGrid[j][5 - j - 1]] == drawnValues[m]
						|| (j == 2)) {

					if (j == 2) {
						columnHits[k] = 0;
					} else {
						columnHits[k] = value[boardGrid[j][5 - j - 1]];
					}
					k++;
					break;
				}
			}
		}

		if (k == 5) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// Four corners
		k = 0;
		// Stepping by 4 visits only the indices 0 and 4, so these loops reach only the four
		// corners.
		for (int i = 0; i < 5; i += 4) {
			for (int j = 0; j < 5; j += 4) {
				if (i == 0 && j == 0 || i == 0 && j == 4 || i == 4 && j == 0
						|| i == 4 && j == 4) {
					for (int m = 0; m < drawCount; m++) {
						if (value[boardGrid[i][j]] == drawnValues[m]) {
							columnHits[k] = value[boardGrid[i][j]];
							k++;
							break;
						}
					}
				}

			}
		}

		// The corner patterns and 2x2 blocks have no free cell, so all four numbers must have been
		// drawn.
		if (k == 4) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// Cells next to the centre
		k = 0;
		// These loops cover the inner 3x3 square. Only the four cells that share an edge with the
		// centre are tested, and the centre is not part of this pattern.
		for (int i = 1; i < 4; i++) {
			for (int j = 1; j < 4; j++) {
				if ((i == 1 && j == 2) || (i == 2 && j == 1)
						|| (i == 2 && j == 3) || (i == 3 && j == 2)) {

					for (int m = 0; m < drawCount; m++) {
						if (value[boardGrid[i][j]] == drawnValues[m]) {
							columnHits[k] = value[boardGrid[i][j]];
							k++;
							break;
						}
					}
				}
			}
		}

		if (k == 4) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// Inner corners
		k = 0;
		for (int i = 1; i < 4; i++) {
			for (int j = 1; j < 4; j++) {
				if ((i == 1 && j == 1) || (i == 1 && j == 3)
						|| (i == 3 && j == 1) || (i == 3 && j == 3)) {

					for (int m = 0; m < drawCount; m++) {
						if (value[boardGrid[i][j]] == drawnValues[m]) {
							columnHits[k] = value[boardGrid[i][j]];
							k++;
							break;
						}
					}
				}
			}
		}

		if (k == 4) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// Top-left 2x2 block
		k = 0;
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 2; j++) {
				for (int m = 0; m < drawCount; m++) {
					if (value[boardGrid[i][j]] == drawnValues[m]) {
						columnHits[k] = value[boardGrid[i][j]];
						k++;
						break;
					}
				}
			}
		}

		if (k == 4) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// Top-right 2x2 block
		k = 0;
		for (int i = 0; i < 2; i++) {
			for (int j = 3; j < 5; j++) {
				for (int m = 0; m < drawCount; m++) {
					if (value[boardGrid[i][j]] == drawnValues[m]) {
						columnHits[k] = value[boardGrid[i][j]];
						k++;
						break;
					}
				}
			}
		}

		if (k == 4) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// Bottom-left 2x2 block
		k = 0;
		for (int i = 3; i < 5; i++) {
			for (int j = 0; j < 2; j++) {
				for (int m = 0; m < drawCount; m++) {
					if (value[boardGrid[i][j]] == drawnValues[m]) {
						columnHits[k] = value[boardGrid[i][j]];
						k++;
						break;
					}
				}
			}
		}

		if (k == 4) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// Bottom-right 2x2 block
		k = 0;
		for (int i = 3; i < 5; i++) {
			for (int j = 3; j < 5; j++) {
				for (int m = 0; m < drawCount; m++) {
					if (value[boardGrid[i][j]] == drawnValues[m]) {
						columnHits[k] = value[boardGrid[i][j]];
						k++;
						break;
					}
				}
			}
		}

		if (k == 4) {
			for (int m = 0; m < k; m++) {
				Log.e("zxc", columnHits[m] + "");
			}
			return true;
		}

		// On false, columnHits still holds whatever the last partial pattern left in it.
		return false;
	}

	/**
	 * Builds the first card into bingoLayout0 the same way buildBoard does, but with larger cells
	 * and margin: 94x93 and 27 instead of 76x76 and 25.
	 */
	public final void buildWideBoard() {

		bingoLayout0.removeAllViews();
		boardOneAlt.removeAllViews();
		// Cell ids restart at 0, so id = row * 5 + col. For example, row 2, col 3 gives 13.
		cellId = 0;
		int cellCH = 0;

		// row and col are static fields used as loop counters, so anything that reads them during
		// a build sees the cell being built.
		for (row = 0; row < rowCount; row++) {

			LinearLayout rowOfCells = new LinearLayout(this);
			LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			rowParams.leftMargin = ScreenScale.scaleWidth(27);
			rowOfCells.setLayoutParams(rowParams);

			for (col = 0; col < colCount; col++) {
				// Reset for each cell, because the number loop leaves it false.
				needsNumber = true;
				FrameLayout frameLayout = new FrameLayout(this);

				FrameLayout.LayoutParams params1;
				// scaledWidth and scaledHeight are static results of this call and are read
				// straight after it, so the call has to come first.
				ScreenScale.computeScaledSize(94, 93);
				params1 = new FrameLayout.LayoutParams(
						ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				frameLayout.setLayoutParams(params1);

				FrameLayout frameLayout3 = new FrameLayout(this);

				FrameLayout.LayoutParams paramsFixedWrap = new FrameLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				frameLayout3.setLayoutParams(paramsFixedWrap);

				FrameLayout frameLayout4 = new FrameLayout(this);

				FrameLayout.LayoutParams params4;
				ScreenScale.computeScaledSize(94, 93);
				params4 = new FrameLayout.LayoutParams(
						ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				frameLayout4.setLayoutParams(params4);

				badgeOne[cellCH] = new ImageView(this);
				badgeOne[cellCH].setLayoutParams(params1);
				badgeOne[cellCH].setId(cellId);
				badgeOne[cellCH].setBackgroundResource(R.drawable.box);

				badgeFive[cellCH] = new ImageView(this);
				badgeFive[cellCH].setLayoutParams(params1);
				badgeFive[cellCH].setId(cellId);
				badgeFive[cellCH].setBackgroundResource(R.drawable.text_box);

				cardNumbers1[cellCH] = new TextView(this);
				cardNumbers1[cellCH].setLayoutParams(params1);
				cardNumbers1[cellCH].setId(cellId);
				cardNumbers1[cellCH].setOnClickListener(this);
				cardNumbers1[cellCH].setBackgroundResource(R.drawable.text_box);
				// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the scaled height is used as raw
				// pixels.
				cardNumbers1[cellCH].setTextSize(0,
						ScreenScale.scaleHeight(40));
				cardNumbers1[cellCH].setSingleLine();
				cardNumbers1[cellCH].setTextColor(Color.BLACK);
				cardNumbers1[cellCH].setGravity(Gravity.CENTER);
				System.out.println("kkkkkkkkkkkkk-----111-=---"
						+ freeRowOne + "---" + freeColOne);
				if (freeRowOne == row && freeColOne == col) {
					System.out.println("kkkkkkkkkkkkk-----222-=---"
							+ row + "---" + col);
					badgeOne[cellCH].setVisibility(View.VISIBLE);

					cellMarked[cellCH] = true;
					markedOne[cellCH] = true;

				} else {

					badgeOne[cellCH].setVisibility(View.GONE);
					cellMarked[cellCH] = false;
				}

				// Each column takes an unused number from its own range of 15
				if (row == 0 && col == 0) {
					// nextInt(14) gives 0..13, so the top-left number is 1..14, never 15. It is
					// taken without the isNotInArray check.
					ballNumber = new Random().nextInt(14) + 1;
				} else {

					if (col == 0) {
						// This redraws until isNotInArray accepts the candidate. cellNumbers is
						// not cleared before a build, so ids not yet rebuilt still hold numbers
						// from an earlier card, and those numbers can also turn a candidate away.
						while (needsNumber) {

							ballNumber = randomBetween(1, 15);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					} else if (col == 1) {
						while (needsNumber) {

							ballNumber = randomBetween(16, 30);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 2) {
						while (needsNumber) {

							ballNumber = randomBetween(31, 45);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 3) {
						while (needsNumber) {

							ballNumber = randomBetween(46, 60);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 4) {
						while (needsNumber) {

							ballNumber = randomBetween(61, 75);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

				}

				// The centre still gets a number here and in cellValues, even though it shows a
				// star and hasBingo treats it as free.
				cellNumbers[cellId] = ballNumber;

				// The centre has no badge image and starts out flagged as marked. The star
				// replaces its number, and the cell is disabled.
				if (row == 2 && col == 2) {
					badgeOne[cellCH].setBackgroundResource(0);
					cellFlagA[cellCH] = true;
					markedOne[cellCH] = true;
				}
				if (row == 2 && col == 2) {
					cardNumbers1[cellCH]
							.setBackgroundResource(R.drawable.star);
					cardNumbers1[cellCH].setEnabled(false);

				} else {
					cardNumbers1[cellCH].setText("" + ballNumber);

				}

				cardNumbers1[cellCH].setTypeface(ScreenScale.appFont);
				cardNumbers1[cellCH].setOnClickListener(this);

				// In a FrameLayout, later children draw on top. The badge covers the number, and
				// frameLayout covers the background in frameLayout4.
				frameLayout.addView(cardNumbers1[cellCH]);
				frameLayout.addView(badgeOne[cellCH]);

				frameLayout4.addView(badgeFive[cellCH]);

				frameLayout3.addView(frameLayout4);
				frameLayout3.addView(frameLayout);

				rowOfCells.addView(frameLayout3);
				cellValues[cellId] = ballNumber;

				// hasBingo reads each cell's value through this grid-to-id map.
				boardGrid[row][col] = cellId;
				cellId++;
				cellCH++;

				new StringBuilder("btn_id,..........")
						.append(cellId);
				new StringBuilder("btn_i[i][j],..........")
						.append(boardGrid[row][col]);

			}

			bingoLayout0.addView(rowOfCells);
			new StringBuilder("root.................")
					.append(bingoLayout0);

		}

	}

	public final void buildBoard() {

		bingoLayout0.removeAllViews();
		boardOneAlt.removeAllViews();
		cellId = 0;
		int cellCH = 0;

		for (row = 0; row < rowCount; row++) {

			LinearLayout rowOfCells = new LinearLayout(this);
			LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			rowParams.leftMargin = ScreenScale.scaleWidth(25);
			rowOfCells.setLayoutParams(rowParams);

			for (col = 0; col < colCount; col++) {
				needsNumber = true;
				FrameLayout frameLayout = new FrameLayout(this);

				FrameLayout.LayoutParams params1;
				ScreenScale.computeScaledSize(76, 76);
				params1 = new FrameLayout.LayoutParams(
						ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				frameLayout.setLayoutParams(params1);

				FrameLayout frameLayout3 = new FrameLayout(this);

				FrameLayout.LayoutParams paramsFixedWrap = new FrameLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				frameLayout3.setLayoutParams(paramsFixedWrap);

				FrameLayout frameLayout4 = new FrameLayout(this);

				FrameLayout.LayoutParams params4;
				ScreenScale.computeScaledSize(76, 76);
				params4 = new FrameLayout.LayoutParams(
						ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				frameLayout4.setLayoutParams(params4);

				badgeOne[cellCH] = new ImageView(this);
				badgeOne[cellCH].setLayoutParams(params1);
				badgeOne[cellCH].setId(cellId);
				badgeOne[cellCH].setBackgroundResource(R.drawable.box);

				badgeFive[cellCH] = new ImageView(this);
				badgeFive[cellCH].setLayoutParams(params1);
				badgeFive[cellCH].setId(cellId);
				badgeFive[cellCH].setBackgroundResource(R.drawable.text_box);

				cardNumbers1[cellCH] = new TextView(this);
				cardNumbers1[cellCH].setLayoutParams(params1);
				cardNumbers1[cellCH].setId(cellId);
				cardNumbers1[cellCH].setOnClickListener(this);
				cardNumbers1[cellCH].setBackgroundResource(R.drawable.text_box);
				cardNumbers1[cellCH].setTextSize(0,
						ScreenScale.scaleHeight(40));
				cardNumbers1[cellCH].setSingleLine();
				cardNumbers1[cellCH].setTextColor(Color.BLACK);
				cardNumbers1[cellCH].setGravity(Gravity.CENTER);

				if (freeRowOne == row && freeColOne == col) {
					System.out.println("kkkkkkkkkkkkk-----222-=---"
							+ row + "---" + col);
					badgeOne[cellCH].setVisibility(View.VISIBLE);

					cellMarked[cellCH] = true;
					markedOne[cellCH] = true;

				} else {

					badgeOne[cellCH].setVisibility(View.GONE);
					cellMarked[cellCH] = false;
				}

				// Each column takes an unused number from its own range of 15
				if (row == 0 && col == 0) {
					ballNumber = new Random().nextInt(14) + 1;
				} else {

					if (col == 0) {
						while (needsNumber) {

							ballNumber = randomBetween(1, 15);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					} else if (col == 1) {
						while (needsNumber) {

							ballNumber = randomBetween(16, 30);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 2) {
						while (needsNumber) {

							ballNumber = randomBetween(31, 45);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 3) {
						while (needsNumber) {

							ballNumber = randomBetween(46, 60);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 4) {
						while (needsNumber) {

							ballNumber = randomBetween(61, 75);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

				}

				cellNumbers[cellId] = ballNumber;

				if (row == 2 && col == 2) {
					badgeOne[cellCH].setBackgroundResource(0);
					cellFlagA[cellCH] = true;
					markedOne[cellCH] = true;
				}
				if (row == 2 && col == 2) {
					cardNumbers1[cellCH]
							.setBackgroundResource(R.drawable.star);
					cardNumbers1[cellCH].setEnabled(false);

				} else {
					cardNumbers1[cellCH].setText("" + ballNumber);

				}

				cardNumbers1[cellCH].setTypeface(ScreenScale.appFont);
				cardNumbers1[cellCH].setOnClickListener(this);

				frameLayout.addView(cardNumbers1[cellCH]);
				frameLayout.addView(badgeOne[cellCH]);

				frameLayout4.addView(badgeFive[cellCH]);

				frameLayout3.addView(frameLayout4);
				frameLayout3.addView(frameLayout);

				rowOfCells.addView(frameLayout3);
				cellValues[cellId] = ballNumber;

				boardGrid[row][col] = cellId;
				cellId++;
				cellCH++;

			}

			bingoLayout0.addView(rowOfCells);

		}

	}

	/**
	 * Builds the second card into bingoLayout1. cellId restarts at 0, so boardGrid, cellNumbers
	 * and cellValues are overwritten with this card's data. Only the views and the mark flags are
	 * kept per card.
	 */
	public final void buildSecondBoard() {
		bingoLayout1.removeAllViews();
		boardTwoAlt.removeAllViews();
		cellId = 0;
		int cellCH = 0;

		for (row = 0; row < rowCount; row++) {

			LinearLayout rowOfCells = new LinearLayout(this);
			LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			rowParams.leftMargin = ScreenScale.scaleWidth(25);
			rowOfCells.setLayoutParams(rowParams);

			for (col = 0; col < colCount; col++) {
				needsNumber = true;
				FrameLayout frameLayout = new FrameLayout(this);

				FrameLayout.LayoutParams params1;
				ScreenScale.computeScaledSize(76, 76);
				params1 = new FrameLayout.LayoutParams(
						ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				frameLayout.setLayoutParams(params1);

				FrameLayout frameLayout3 = new FrameLayout(this);

				FrameLayout.LayoutParams paramsFixedWrap = new FrameLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				frameLayout3.setLayoutParams(paramsFixedWrap);

				FrameLayout frameLayout4 = new FrameLayout(this);

				FrameLayout.LayoutParams params4;
				ScreenScale.computeScaledSize(76, 76);
				params4 = new FrameLayout.LayoutParams(
						ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				frameLayout4.setLayoutParams(params4);

				badgeTwo[cellCH] = new ImageView(this);
				badgeTwo[cellCH].setLayoutParams(params1);
				badgeTwo[cellCH].setId(cellId);
				badgeTwo[cellCH].setBackgroundResource(R.drawable.box);

				badgeSix[cellCH] = new ImageView(this);
				badgeSix[cellCH].setLayoutParams(params1);
				badgeSix[cellCH].setId(cellId);
				badgeSix[cellCH].setBackgroundResource(R.drawable.text_box);

				cardNumbers2[cellCH] = new TextView(this);
				cardNumbers2[cellCH].setLayoutParams(params1);
				cardNumbers2[cellCH].setId(cellId);
				cardNumbers2[cellCH].setOnClickListener(this);
				cardNumbers2[cellCH].setBackgroundResource(R.drawable.text_box);
				cardNumbers2[cellCH].setTextSize(0,
						ScreenScale.scaleHeight(40));
				cardNumbers2[cellCH].setSingleLine();
				cardNumbers2[cellCH].setTextColor(Color.BLACK);
				cardNumbers2[cellCH].setGravity(Gravity.CENTER);

				// The bonus cell is the one marked in advance on the second card. It uses
				// cellCalled and markedTwo in place of the first card's flags.
				if (bonusRow == row && bonusColumn == col) {
					System.out.println("kkkkkkkkkkkkk-----222-=---"
							+ row + "---" + col);
					badgeTwo[cellCH].setVisibility(View.VISIBLE);

					cellCalled[cellCH] = true;
					markedTwo[cellCH] = true;

				} else {

					badgeTwo[cellCH].setVisibility(View.GONE);
					cellCalled[cellCH] = false;
				}

				// Each column takes an unused number from its own range of 15
				if (row == 0 && col == 0) {
					ballNumber = new Random().nextInt(14) + 1;
				} else {

					if (col == 0) {
						while (needsNumber) {

							ballNumber = randomBetween(1, 15);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					} else if (col == 1) {
						while (needsNumber) {

							ballNumber = randomBetween(16, 30);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 2) {
						while (needsNumber) {

							ballNumber = randomBetween(31, 45);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 3) {
						while (needsNumber) {

							ballNumber = randomBetween(46, 60);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

					else if (col == 4) {
						while (needsNumber) {

							ballNumber = randomBetween(61, 75);

							if (isNotInArray(cellNumbers, ballNumber)) {
								needsNumber = false;

							}

						}
					}

				}

				cellNumbers[cellId] = ballNumber;

				if (row == 2 && col == 2) {
					badgeTwo[cellCH].setBackgroundResource(0);
					cellFlagB[cellCH] = true;
					markedTwo[cellCH] = true;
				}
				if (row == 2 && col == 2) {
					cardNumbers2[cellCH]
							.setBackgroundResource(R.drawable.star);
					cardNumbers2[cellCH].setEnabled(false);

				} else {
					cardNumbers2[cellCH].setText("" + ballNumber);

				}

				cardNumbers2[cellCH].setTypeface(ScreenScale.appFont);
				cardNumbers2[cellCH].setOnClickListener(this);

				frameLayout.addView(cardNumbers2[cellCH]);
				frameLayout.addView(badgeTwo[cellCH]);

				frameLayout4.addView(badgeSix[cellCH]);

				frameLayout3.addView(frameLayout4);
				frameLayout3.addView(frameLayout);

				rowOfCells.addView(frameLayout3);
				cellValues[cellId] = ballNumber;

				boardGrid[row][col] = cellId;

				new StringBuilder("onPause.......btn_id...")
						.append(cellId);
				cellId++;
				cellCH++;

			}

			bingoLayout1.addView(rowOfCells);

		}
	}

}
