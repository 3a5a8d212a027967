package com.obrivik.royal.bingo;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Activity for up to four bingo cards plus a 75-number call table. Board state lives in static
 * fields, so all instances share it, and the builders and startGame reuse the same row, col and
 * cellId counters.
 */
public class Game_Play extends AppCompatActivity implements View.OnClickListener {

	/**
	 * row and col are also the loop counters of every builder and of startGame, so calling one of
	 * those from inside another's loop would move the caller's position.
	 */
	public static int row, col, rowCount = 5, colCount = 5;
	public static int currentNumber, cellId, ballNumber;
	public static int[][] boardGrid;
	public static int[] cellNumbers, cardValues1, cardValues2, cardValues3,cellValues, cellMarks ;
	public static int[] cardColumnB,cardColumnI,cardColumnN,cardColumnG,cardColumnO ;
	public static int[] drawnValues ;
	public static Boolean needsNumber, bingoFlag;
	public static String winner;
	static FrameLayout overlayLayout ;
	public static int drawCount,hitCount;
	TextView statusText; int selectId;
	public static CountDownTimer mainTimer, bonusTimer, celebrationTimer;

	LinearLayout bingoLayout1,bingoLayout2,bingoLayout3;
	LinearLayout myLayoutTwo,boardTwoAlt,boardThreeAlt,cardLayout3;

	int coinCount = 0;
	int markCount2=0;
	ImageView badgeOne[] = new ImageView[25] ;
	ImageView badgeTwo[] = new ImageView[25] ;
	ImageView badgeThree[] = new ImageView[25] ;
	ImageView badgeFour[] = new ImageView[25] ;
	TextView cardNumbers1[]=new TextView[25];
	TextView cardNumbers2[]=new TextView[25];
	TextView cardNumbers3[]=new TextView[25];
	TextView cardNumbers4[]=new TextView[25];
	ImageView badgeSix[] = new ImageView[25] ;
	ImageView badgeSeven[] = new ImageView[25] ;
	ImageView badgeEight[] = new ImageView[25] ;

	boolean[] cellCalled = new boolean[25];
	boolean[] cellWon = new boolean[25];
	boolean[] blockFlags = new boolean[25];
	boolean[] cellFlagA = new boolean[25];
	boolean[] cellFlagB = new boolean[25];
	boolean[] cellFlagC = new boolean[25];
	boolean[] cellFlagD = new boolean[25];


	boolean[] markedTwo = new boolean[25] ;
	boolean[] markedThree = new boolean[25] ;
	boolean[] activeFlags = new boolean[25];

	/**
	 * Bonus positions are picked once per activity instance, so rebuilding a board keeps its bonus
	 * cell in the same place. Any pair can land on the centre (2,2).
	 */
	int bonusRow=new Random().nextInt(5) ;
	int bonusColumn=new Random().nextInt(5) ;
	int freeRowThree=new Random().nextInt(5) ;
	int freeColThree=new Random().nextInt(5) ;
	int randomIndex14=new Random().nextInt(5) ;
	int randomIndex15=new Random().nextInt(5) ;


	/**
	 * Builds the card held in cardNumbers2, badgeTwo and badgeSix as 5 rows of 5 cells. startGame
	 * must run first, because it allocates cellNumbers, cellValues and boardGrid.
	 */
	public final void buildBoard1(){
		bingoLayout1.removeAllViews();
		boardTwoAlt.removeAllViews();

		cellId=0;

		LinearLayout row1Layout;
		for (row = 0; row < rowCount; row++) {
			row1Layout = new LinearLayout(Game_Play.this);
			LinearLayout.LayoutParams row1Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			row1Params.leftMargin = ScreenScale.scaleWidth(15);
			row1Layout.setLayoutParams(row1Params);

			for (col = 0; col < colCount; col++) {
				needsNumber = true;

				FrameLayout myLayout1 = new FrameLayout(Game_Play.this);
				// computeScaledSize leaves its result in ScreenScale.scaledWidth and scaledHeight,
				// so they must be read right after the call, before another call overwrites them.
				ScreenScale.computeScaledSize(70, 46);
				FrameLayout.LayoutParams MyLayoutParams1 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				myLayout1.setLayoutParams(MyLayoutParams1);

				FrameLayout myLayout2 = new FrameLayout(Game_Play.this);
				FrameLayout.LayoutParams FrameLayout2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				myLayout2.setLayoutParams(FrameLayout2);

				FrameLayout myLayout3 = new FrameLayout(Game_Play.this);
				ScreenScale.computeScaledSize(70, 46);
				FrameLayout.LayoutParams FrameLayout3 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				myLayout3.setLayoutParams(FrameLayout3);


				badgeTwo[cellId] = new ImageView(Game_Play.this);
				// One LayoutParams object is shared by myLayout1, this badge, badgeSix and the
				// number text, so changing it resizes all four.
				badgeTwo[cellId].setLayoutParams(MyLayoutParams1);
				badgeTwo[cellId].setId(cellId);
				badgeTwo[cellId].setBackgroundResource(R.drawable.box);

				badgeSix[cellId] = new ImageView(Game_Play.this);
				badgeSix[cellId].setLayoutParams(MyLayoutParams1);
				badgeSix[cellId].setId(cellId);
				badgeSix[cellId].setBackgroundResource(R.drawable.text_box);

				cardNumbers2[cellId] = new TextView(Game_Play.this);
				cardNumbers2[cellId].setLayoutParams(MyLayoutParams1);
				cardNumbers2[cellId].setId(cellId);
				cardNumbers2[cellId].setOnClickListener(this);
				cardNumbers2[cellId].setBackgroundResource(R.drawable.text_box);
				cardNumbers2[cellId].setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(35));

				cardNumbers2[cellId].setSingleLine();
				cardNumbers2[cellId].setTextColor(Color.BLACK);
				// Gravity 17 is Gravity.CENTER, both horizontal and vertical.
				cardNumbers2[cellId].setGravity(17);

				// random bonus cell...
				if (bonusRow==row && bonusColumn==col) {
					System.out.println("kkkkkkkkkkkkk-----222-=---" + row + "---" + col);
					badgeTwo[cellId].setVisibility(View.VISIBLE);
					cellCalled[cellId]=true;
					markedTwo[cellId]=true;
				}else{
					badgeTwo[cellId].setVisibility(View.GONE);
					cellCalled[cellId]=false;
				}

				// random numbers...
				if (row==0 && col==0){
					// The first cell takes 1 to 14 with no duplicate check. It is stored before
					// the rest of column 0 is picked, so those picks are tested against it.
					ballNumber=new Random().nextInt(14) + 1 ;
				}
				else

				if (col==0){
					// pick random numbers 1 to 15
					while (needsNumber) {
						// Each index of cellNumbers only ever holds a value from its own column's
						// range, one per row, so at most 5 of the 15 values are taken and the
						// retry loop always ends.
						ballNumber = randomBetween(1, 15);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==1){
					// pick 'ballNumber' between 16 & 30
					while (needsNumber) {
						ballNumber = randomBetween(16, 30);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==2){
					// pick 'ballNumber' between 31 & 45
					while (needsNumber) {
						ballNumber = randomBetween(31, 45);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==3){
					// pick 'ballNumber' between 46 & 60
					while (needsNumber) {
						ballNumber = randomBetween(46, 60);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==4){
					// pick 'ballNumber' between 61 & 75
					while (needsNumber) {
						ballNumber = randomBetween(61, 75);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}



				// cellNumbers is shared by all three builders and reallocated only in startGame,
				// so each pick is also tested against the previous board's values in cells not yet
				// rewritten.
				cellNumbers[cellId] = ballNumber;

				// Cell 12 is the free centre. It still stores a 31 to 45 number in cellNumbers and
				// cellValues, but shows a star and no text. If the bonus lands here, clearing the
				// box drawable hides the bonus mark.
				if (row==2 && col==2) {
					// set free space...
					badgeTwo[cellId].setBackgroundResource(0);
					cellFlagB[cellId]=true;
					markedTwo[cellId]=true;}

				if (row==2 && col==2) {
					// set star image...
					cardNumbers2[cellId].setBackgroundResource(R.drawable.star);
					cardNumbers2[cellId].setEnabled(false);

				}else {
					// set number
					cardNumbers2[cellId].setText("" + ballNumber);
				}
				cardNumbers2[cellId].setTypeface(ScreenScale.appFont);
				cardNumbers2[cellId].setOnClickListener(this);

				// FrameLayout draws later children on top, so the badge covers the number and
				// myLayout1 sits above the text_box layer in myLayout3.
				myLayout1.addView(cardNumbers2[cellId]);
				myLayout1.addView(badgeTwo[cellId]);
				myLayout3.addView(badgeSix[cellId]);
				myLayout2.addView(myLayout3);
				myLayout2.addView(myLayout1);
				row1Layout.addView(myLayout2);

				cellValues[cellId] = ballNumber;
				// The index is row*5+col; for example, row 3, col 1 holds 16.
				boardGrid[row][col] = cellId;

				cellId = cellId + 1;
			}
			bingoLayout1.addView(row1Layout);

		}

	}



	/**
	 * Same layout and number rules as buildBoard1, for cardNumbers3, badgeThree and badgeSeven,
	 * marking through cellWon, markedThree and cellFlagC.
	 */
	public final void buildBoard2(){
		bingoLayout2.removeAllViews();
		boardThreeAlt.removeAllViews();

		cellId=0;

		LinearLayout row1Layout;
		for (row = 0; row < rowCount; row++) {
			row1Layout = new LinearLayout(Game_Play.this);
			LinearLayout.LayoutParams row1Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			row1Params.leftMargin = ScreenScale.scaleWidth(15);
			row1Layout.setLayoutParams(row1Params);

			for (col = 0; col < colCount; col++) {
				needsNumber = true;

				FrameLayout myLayout1 = new FrameLayout(Game_Play.this);
				ScreenScale.computeScaledSize(70, 46);
				FrameLayout.LayoutParams MyLayoutParams1 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				myLayout1.setLayoutParams(MyLayoutParams1);

				FrameLayout myLayout2 = new FrameLayout(Game_Play.this);
				FrameLayout.LayoutParams FrameLayout2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				myLayout2.setLayoutParams(FrameLayout2);

				FrameLayout myLayout3 = new FrameLayout(Game_Play.this);
				ScreenScale.computeScaledSize(70, 46);
				FrameLayout.LayoutParams FrameLayout3 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				myLayout3.setLayoutParams(FrameLayout3);


				badgeThree[cellId] = new ImageView(Game_Play.this);
				badgeThree[cellId].setLayoutParams(MyLayoutParams1);
				badgeThree[cellId].setId(cellId);
				badgeThree[cellId].setBackgroundResource(R.drawable.box);

				badgeSeven[cellId] = new ImageView(Game_Play.this);
				badgeSeven[cellId].setLayoutParams(MyLayoutParams1);
				badgeSeven[cellId].setId(cellId);
				badgeSeven[cellId].setBackgroundResource(R.drawable.text_box);

				cardNumbers3[cellId] = new TextView(Game_Play.this);
				cardNumbers3[cellId].setLayoutParams(MyLayoutParams1);
				cardNumbers3[cellId].setId(cellId);
				cardNumbers3[cellId].setOnClickListener(this);
				cardNumbers3[cellId].setBackgroundResource(R.drawable.text_box);
				cardNumbers3[cellId].setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(35));

				cardNumbers3[cellId].setSingleLine();
				cardNumbers3[cellId].setTextColor(Color.BLACK);
				cardNumbers3[cellId].setGravity(17);

				// random bonus cell...
				if (freeRowThree==row && freeColThree==col) {
					System.out.println("kkkkkkkkkkkkk-----222-=---" + row + "---" + col);
					badgeThree[cellId].setVisibility(View.VISIBLE);
					cellWon[cellId] = true;
					markedThree[cellId] = true;
				}else{
					badgeThree[cellId].setVisibility(View.GONE);
					cellWon[cellId]=false;
				}

				// random numbers...
				if (row==0 && col==0){
					ballNumber=new Random().nextInt(14) + 1 ;
				}
				else

				if (col==0){
					// pick random numbers 1 to 15
					while (needsNumber) {
						ballNumber = randomBetween(1, 15);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==1){
					// pick 'ballNumber' between 16 & 30
					while (needsNumber) {
						ballNumber = randomBetween(16, 30);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==2){
					// pick 'ballNumber' between 31 & 45
					while (needsNumber) {
						ballNumber = randomBetween(31, 45);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==3){
					// pick 'ballNumber' between 46 & 60
					while (needsNumber) {
						ballNumber = randomBetween(46, 60);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==4){
					// pick 'ballNumber' between 61 & 75
					while (needsNumber) {
						ballNumber = randomBetween(61, 75);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}


				cellNumbers[cellId] = ballNumber;

				if (row==2 && col==2) {
					// set free space...
					badgeThree[cellId].setBackgroundResource(0);
					cellFlagC[cellId]=true;
					markedThree[cellId]=true;}

				if (row==2 && col==2) {
					// set star image...
					cardNumbers3[cellId].setBackgroundResource(R.drawable.star);
					cardNumbers3[cellId].setEnabled(false);

				}else {
					// set number
					cardNumbers3[cellId].setText("" + ballNumber);
				}
				cardNumbers3[cellId].setTypeface(ScreenScale.appFont);
				cardNumbers3[cellId].setOnClickListener(this);

				myLayout1.addView(cardNumbers3[cellId]);
				myLayout1.addView(badgeThree[cellId]);
				myLayout3.addView(badgeSeven[cellId]);
				myLayout2.addView(myLayout3);
				myLayout2.addView(myLayout1);
				row1Layout.addView(myLayout2);

				cellValues[cellId] = ballNumber;
				boardGrid[row][col] = cellId;
				cellId = cellId + 1;
			}
			bingoLayout2.addView(row1Layout);
		}
	}

	/**
	 * Same layout and number rules as buildBoard1, for cardNumbers4, badgeFour and badgeEight,
	 * marking through blockFlags, activeFlags and cellFlagD. The rows go into bingoLayout3.
	 */
	public final void buildBoard3(){
		bingoLayout3.removeAllViews();
		cardLayout3.removeAllViews();

		cellId=0;

		LinearLayout row1Layout;
		for (row = 0; row < rowCount; row++) {
			row1Layout = new LinearLayout(Game_Play.this);
			LinearLayout.LayoutParams row1Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			row1Params.leftMargin = ScreenScale.scaleWidth(15);
			row1Layout.setLayoutParams(row1Params);

			for (col = 0; col < colCount; col++) {
				needsNumber = true;

				FrameLayout myLayout1 = new FrameLayout(Game_Play.this);
				ScreenScale.computeScaledSize(70, 46);
				FrameLayout.LayoutParams MyLayoutParams1 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				myLayout1.setLayoutParams(MyLayoutParams1);

				FrameLayout myLayout2 = new FrameLayout(Game_Play.this);
				FrameLayout.LayoutParams FrameLayout2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				myLayout2.setLayoutParams(FrameLayout2);

				FrameLayout myLayout3 = new FrameLayout(Game_Play.this);
				ScreenScale.computeScaledSize(70, 46);
				FrameLayout.LayoutParams FrameLayout3 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
				myLayout3.setLayoutParams(FrameLayout3);


				badgeFour[cellId] = new ImageView(Game_Play.this);
				badgeFour[cellId].setLayoutParams(MyLayoutParams1);
				badgeFour[cellId].setId(cellId);
				badgeFour[cellId].setBackgroundResource(R.drawable.box);

				badgeEight[cellId] = new ImageView(Game_Play.this);
				badgeEight[cellId].setLayoutParams(MyLayoutParams1);
				badgeEight[cellId].setId(cellId);
				badgeEight[cellId].setBackgroundResource(R.drawable.text_box);

				cardNumbers4[cellId] = new TextView(Game_Play.this);
				cardNumbers4[cellId].setLayoutParams(MyLayoutParams1);
				cardNumbers4[cellId].setId(cellId);
				cardNumbers4[cellId].setOnClickListener(this);
				cardNumbers4[cellId].setBackgroundResource(R.drawable.text_box);
				cardNumbers4[cellId].setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(35));

				cardNumbers4[cellId].setSingleLine();
				cardNumbers4[cellId].setTextColor(Color.BLACK);
				cardNumbers4[cellId].setGravity(17);

				// random bonus cell...
				if (randomIndex14==row && randomIndex15==col) {
					System.out.println("kkkkkkkkkkkkk-----222-=---" + row + "---" + col);
					badgeFour[cellId].setVisibility(View.VISIBLE);
					blockFlags[cellId] = true;
					activeFlags[cellId] = true;
				}else{
					badgeFour[cellId].setVisibility(View.GONE);
					blockFlags[cellId]=false;
				}


				// random numbers...
				if (row==0 && col==0){
					ballNumber=new Random().nextInt(14) + 1 ;
				}
				else

				if (col==0){
					// pick random numbers 1 to 15
					while (needsNumber) {
						ballNumber = randomBetween(1, 15);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==1){
					// pick 'ballNumber' between 16 & 30
					while (needsNumber) {
						ballNumber = randomBetween(16, 30);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==2){
					// pick 'ballNumber' between 31 & 45
					while (needsNumber) {
						ballNumber = randomBetween(31, 45);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==3){
					// pick 'ballNumber' between 46 & 60
					while (needsNumber) {
						ballNumber = randomBetween(46, 60);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}
				else if (col==4){
					// pick 'ballNumber' between 61 & 75
					while (needsNumber) {
						ballNumber = randomBetween(61, 75);
						if (isNotInArray(cellNumbers, ballNumber))
							needsNumber = false;
					}
				}


				cellNumbers[cellId] = ballNumber;

				if (row==2 && col==2) {
					// set free space...
					badgeFour[cellId].setBackgroundResource(0);
					cellFlagD[cellId]=true;
					activeFlags[cellId]=true;}

				if (row==2 && col==2) {
					// set star image...
					cardNumbers4[cellId].setBackgroundResource(R.drawable.star);
					cardNumbers4[cellId].setEnabled(false);

				}else {
					// set number
					cardNumbers4[cellId].setText("" + ballNumber);
				}
				cardNumbers4[cellId].setTypeface(ScreenScale.appFont);
				cardNumbers4[cellId].setOnClickListener(this);

				myLayout1.addView(cardNumbers4[cellId]);
				myLayout1.addView(badgeFour[cellId]);
				myLayout3.addView(badgeEight[cellId]);
				myLayout2.addView(myLayout3);
				myLayout2.addView(myLayout1);
				row1Layout.addView(myLayout2);

				cellValues[cellId] = ballNumber;
				boardGrid[row][col] = cellId;

				cellId = cellId + 1;
			}
			bingoLayout3.addView(row1Layout);
		}

	}

	/**
	 * Puts text_box back on each card 1 cell whose number equals currentNumber and sets bingoFlag.
	 * Index 12 is skipped because the centre has no text and parseInt("") throws
	 * NumberFormatException. Every other cell must hold a numeric string.
	 */
	public final void highlightLabels1() {
		for (int i = 0; i < 25; i++) {
			if (i!=12){
				if (currentNumber == Integer.parseInt(cardNumbers1[i].getText().toString())) {
					cardNumbers1[i].setBackgroundResource(R.drawable.text_box);
					bingoFlag=true;
				}
			}
		}
	}

	public final void highlightLabels2() {
		for (int i = 0; i < 25; i++) {
			if (i!=12){
				if (currentNumber == Integer.parseInt(cardNumbers2[i].getText().toString())) {
					cardNumbers2[i].setBackgroundResource(R.drawable.text_box);
					bingoFlag=true;
				}
			}
		}
	}

	public final void highlightLabels3() {
		for (int i = 0; i < 25; i++) {
			if (i!=12){
				if (currentNumber == Integer.parseInt(cardNumbers3[i].getText().toString())) {
					cardNumbers3[i].setBackgroundResource(R.drawable.text_box);
					bingoFlag=true;
				}
			}
		}
	}

	/**
	 * Resets the shared counters, allocates the arrays the builders write to and builds the
	 * 75-number call table. It must run before any buildBoard call.
	 */
	public final void startGame() {
		row = 0;
		col= 0;

		rowCount =5;
		colCount = 5 ;
		cellId=0;
		ballNumber=0;

		// Both sizes use rowCount. Indexing by col only works while rowCount equals colCount.
		boardGrid=new int[rowCount][rowCount];
		cellNumbers=new int[rowCount * colCount];
		winner="";

		cardColumnB = new int[rowCount * colCount];
		cardColumnI= new int[rowCount * colCount];
		cardColumnN= new int[rowCount * colCount];
		cardColumnG= new int[rowCount * colCount];
		cardColumnO= new int[rowCount * colCount];

		cardValues1 = new int[rowCount * colCount];
		cardValues2 = new int[rowCount * colCount];
		cardValues3 = new int[rowCount * colCount];
		cellValues = new int[rowCount * colCount];
		cellMarks = new int[rowCount * colCount];
		drawCount=0;
		hitCount=0;
		// One slot per number from 1 to 75.
		drawnValues = new int[75];

		needsNumber= true;
		bingoFlag=true;


		LinearLayout row2Layout;
		System.out.println("lllllllllllllllhhhhhh111-----");
		myLayoutTwo.removeAllViews();

			row2Layout = new LinearLayout(Game_Play.this);


		// Runs only for col 0, so it adds a single header view.
		for (col = 0; col <=0 ; col++) {

			ScreenScale.computeScaledSize(243,45);
			LinearLayout.LayoutParams hParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);

			statusText = new TextView(Game_Play.this);
			statusText.setLayoutParams(hParams);
			// The margin is set after setLayoutParams, but on the same object, so it still
			// applies.
			hParams.bottomMargin=ScreenScale.scaleWidth(7);
			if (col==0){
				statusText.setBackgroundResource(R.drawable.point_bingo);
			}
			row2Layout.addView(statusText);

		}
		myLayoutTwo.addView(row2Layout);

			// table of all 75 numbers, 15 rows by 5 columns
			for (row = 0; row < 15; row++) {
				LinearLayout row3Layout;

				row3Layout = new LinearLayout(Game_Play.this);
				for (col = 0; col < 5; col++) {

					ScreenScale.computeScaledSize(40, 17);
					LinearLayout.LayoutParams bParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth,ScreenScale.scaledHeight);
					if (col == 0) {
						bParams.leftMargin = ScreenScale.scaleWidth(15);
					} else {
						bParams.leftMargin=ScreenScale.scaleWidth(4);
					}
					statusText = new TextView(Game_Play.this);
					statusText.setLayoutParams(bParams);
					statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.scaleHeight(17));
					statusText.setTextColor(Color.rgb(140, 140, 140));
					statusText.setTypeface(ScreenScale.appFont);
					statusText.setSingleLine();
					statusText.setGravity(17);
					if (col == 0) {

						// Each id is 100 plus the number shown. Row r, col c shows r+1+15c; for
						// example, row 4, col 2 shows 35 with id 135. Ids 101 to 175 cannot clash
						// with card cell ids 0 to 24.
						statusText.setId(100+row+1);
						statusText.setText((""+(row+1)));


					} else if (col == 1) {

						statusText.setId(100+row+16);
						statusText.setText((""+(row+16)));

					} else if (col == 2) {

						statusText.setId(100+row+31);
						statusText.setText((""+(row+31)));

					} else if (col == 3) {

						statusText.setId(100+row+46);
						statusText.setText((""+(row+46)));

					} else if (col == 4) {

						statusText.setId(100+row+61);
						statusText.setText((""+(row+61)));

					}
					row3Layout.addView(statusText);
				}
				myLayoutTwo.addView(row3Layout);
				}


		fillBingoNumbers(cardColumnB);
		fillBingoNumbers(cardColumnI);
		fillBingoNumbers(cardColumnN);
		fillBingoNumbers(cardColumnG);
		fillBingoNumbers(cardColumnO);

		fillBingoNumbers(cardValues1);
		fillBingoNumbers(cardValues2);
		fillBingoNumbers(cardValues3);


		for (int i=0;i<25;i++) {

			Log.e("Rbt1", cardColumnB[i] + "");
		}


		// marks the current number on every card in play
		bonusTimer = new CountDownTimer(300, 300) {

			// Total time and interval are both 300 ms, so the timer only delays onFinish.
			public void onTick(long millisUntilFinished) {

			}

			public void onFinish()   {

				// selectId n marks cards 1 to n. Any value outside 1 to 4 marks nothing.
				if (selectId==1){

					highlightLabels1();

				}
				if (selectId==2){

					highlightLabels1();
					highlightLabels2();

				}

				if (selectId==3){
					highlightLabels1();
					highlightLabels2();
					highlightLabels3();

				}
				if (selectId==4){
					highlightLabels1();
					highlightLabels2();
					highlightLabels3();


					// Card 4 is checked inline with the same centre skip and numeric-text rule as
					// highlightLabels1.
					for (int i = 0; i < 25; i++) {
						if (i!=12){
							if (currentNumber == Integer.parseInt(cardNumbers4[i].getText().toString())) {
								cardNumbers4[i].setBackgroundResource(R.drawable.text_box);
								bingoFlag=true;
							}
						}
					}
				}
			}
		};

		// Runs 3 s with 1 s ticks. Each tick cancels mainTimer and clears bingoFlag, so mainTimer
		// must be assigned before this timer starts. onFinish shows overlayLayout, which must be
		// set by then.
		celebrationTimer = new CountDownTimer(3000, 1000) {
			@Override
			public void onTick(long l) {
				mainTimer.cancel();
				bingoFlag=false;
				new StringBuilder("......myCountDownTimer3.....onTick.").append(mainTimer);
			}

			@Override
			public void onFinish() {
				Log.e("MyCounter", "Finish");
				overlayLayout.setVisibility(View.VISIBLE);

			}
		};
	}
}
