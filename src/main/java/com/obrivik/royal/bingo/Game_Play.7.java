package com.obrivik.royal.bingo;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import java.util.Random;

// This file is one section of the Game_Play class. It covers marking the four card grids,
// the power and coin reward handling, and building the pause/exit dialog. The other sections
// of the class are not shown here, so some fields may be set or read elsewhere.
// Members used here but declared elsewhere:
//   public static int randomBetween(int min, int max);
//   private static boolean isNotInArray(int[] numbers, int value);
public class Game_Play extends AppCompatActivity implements View.OnClickListener{

    FrameLayout dialog_layout2;
    int coinCount = 0;
    AdView adView;
    ImageView img_play_screen, img_game_paused_text, img_golden, xpImage , xpDoubleImage , coinIcon , bonusIcon ,cornerImageMiddle , centerImage;


    int delayCount ;

    Button btn_quite,btn_freeChips,btn_return ,btn_lobby;

    TextView coinsText2,abandon , xpText;
    ImageView[] badgeOne = new ImageView[25];
    ImageView[] badgeTwo = new ImageView[25];
    ImageView[] badgeThree = new ImageView[25];
    ImageView[] badgeFour = new ImageView[25];
    TextView[] cardNumbers3 = new TextView[25];
    boolean[] cellMarked = new boolean[25];
    boolean[] cellCalled = new boolean[25];
    TextView[] cardNumbers4 = new TextView[25];
    ImageView[] badgeFive = new ImageView[25];
    ImageView[] badgeSix = new ImageView[25];
    boolean[] cellWon = new boolean[25];
    boolean[] blockFlags = new boolean[25];
    boolean[] firstCardPowerHit = new boolean[25];
    boolean[] lockedFlags = new boolean[25];
    boolean[] flashFlags = new boolean[25];
    boolean[] fourthCardPowerHit = new boolean[25];
    boolean[] chosenFlags = new boolean[25];


    boolean[] cellFlagA = new boolean[25];
    boolean[] cellFlagB = new boolean[25];
    boolean[] cellFlagC = new boolean[25];
    boolean[] markedOne = new boolean[25];
    boolean[] markedTwo = new boolean[25];
    boolean[] markedThree = new boolean[25];
    boolean[] activeFlags = new boolean[25];

    int firstCardRow = (new Random()).nextInt(5);
    int firstCardColumn = (new Random()).nextInt(5);
    int randomIndex4 = (new Random()).nextInt(5);
    int randomIndex5 = (new Random()).nextInt(5);
    int randomIndex6 = (new Random()).nextInt(5);
    int randomIndex7 = (new Random()).nextInt(5);
    int fourthCardRow = (new Random()).nextInt(5);
    int fourthCardColumn = (new Random()).nextInt(5);
    int bonusRow = (new Random()).nextInt(5);
    int bonusColumn = (new Random()).nextInt(5);
    boolean isSeeking =false , isPowerUsed =false , isBonusActive =false , isAdShown =false;
    int markCount2 = 0 ;
    boolean coinSeenOne = false , coinSeenTwo =false , coinSeenThree =false,coinSeenFour =false;

    public static int row;
    public static int col;
    public static int cellId;
    public static int ballNumber;

    /**
     * Fills a 25-cell card in row-major order, so cellId equals row * 5 + col. Column col always
     * takes its B-I-N-G-O range: col 0 gets 1-15 and col 4 gets 61-75. This method assigns the
     * static row, col, cellId, ballNumber and needsNumber fields, so it must not run while another
     * loop over row or col is in progress.
     */
    private static void fillBingoNumbers(int[] choosenNumber) {

        // Fills the card column by column with the B-I-N-G-O number ranges
        cellId = 0;
        // row and col are static fields, not locals. Every marking loop in this class shares them,
        // and after a loop ends they are left at 5 or wherever an early return stopped.
        for (row = 0; row < rowCount; row++) {
            for (col = 0; col < colCount; col++) {
                needsNumber = true;
                if (row == 0 && col == 0) {
                    // The top-left cell draws from 1 to 14 and skips the isNotInArray check that
                    // the other column-0 cells go through.
                    ballNumber = new Random().nextInt(14) + 1;
                } else if (col == 0) {
                    while (needsNumber) { // Random numbers column specified (B-I-N-G-O)
                        ballNumber = randomBetween(1, 15);
                        // Each draw repeats until the number is absent from the whole array, so no
                        // value appears twice on a card. A column fills at most 5 of its 15
                        // numbers, so a free number always remains and the loop ends.
                        if (isNotInArray(choosenNumber, ballNumber)) needsNumber = false;
                    }
                } else if (col == 1) {
                    while (needsNumber) {
                        ballNumber = randomBetween(16, 30);
                        if (isNotInArray(choosenNumber, ballNumber)) needsNumber = false;
                    }
                } else if (col == 2) {
                    while (needsNumber) {
                        ballNumber = randomBetween(31, 45);
                        if (isNotInArray(choosenNumber, ballNumber)) needsNumber = false;
                    }
                } else if (col == 3) {
                    while (needsNumber) {
                        ballNumber = randomBetween(46, 60);
                        if (isNotInArray(choosenNumber, ballNumber)) needsNumber = false;
                    }
                } else if (col == 4) {
                    while (needsNumber) {
                        ballNumber = randomBetween(61, 75);
                        if (isNotInArray(choosenNumber, ballNumber)) needsNumber = false;
                    }
                }

                // A ball number is still drawn for the center cell, from 31-45, but it is replaced
                // by 0 here.
                if (row == 2 && col == 2)
                    choosenNumber[cellId] = 0; // center cell is the free space
                else choosenNumber[cellId] = ballNumber;
                // Example: row 1, col 3 writes index 8 with a number from 46-60.
                cellId++;
            }
        }
    }


    /**
     * Marks the second card. It uses cellFlagB to skip cells, randomIndex4/randomIndex5 as the
     * target cell, and isPowerUsed/coinSeenTwo as its one-shot power steps.
     */
    private void markSecondCardTiles(){

        int cellIndex = 0;
        for (row = 0; row < rowCount; row++) {
            for (col = 0; col < colCount; col++) {
                System.out.println("llllllllllllllllllllllllll---0000000-secondcard--"+cellFlagA[cellIndex]);
                System.out.println("lllllllllllllllllll----"+cellIndex);
                if (cellFlagB[cellIndex] == false) {
                    System.out.println("llllllllllllllllllllllllll--secondcard-2222222");
                    // Until delayCount passes 8, only the target cell is marked, through
                    // cellCalled and markedTwo. After that, each call first spends the two
                    // one-shot power steps.
                    if (delayCount> 8) {
                        new StringBuilder("..pow1...secondcard....").append(delayCount);
                        if (isPowerUsed == false) {
                            System.out.println("llllllllllllllllllllllllll--secondcard-333333");
                            xpImage.setVisibility(View.GONE);
                            xpDoubleImage.setVisibility(View.VISIBLE);
                            cornerImageMiddle.setImageResource(R.drawable.three_xppower);
                            new StringBuilder("..isgetxp...secondcard....").append(isPowerUsed);
                            new StringBuilder("..isgetxp....secondcard...").append(markCount2);
                            isPowerUsed = true;
                            // The return ends the whole scan at the first unflagged cell. The XP
                            // step therefore takes one full call, the coin step takes the next,
                            // and the lockedFlags scan only runs from the third call on. If every
                            // cellFlagB entry is true, none of this happens.
                            return;
                        }
                        else if (coinSeenTwo == false){
                            System.out.println("llllllllllllllllllllllllll-secondcard--444444");
                            coinIcon.setVisibility(View.GONE);
                            bonusIcon.setVisibility(View.VISIBLE);
                            centerImage.setImageResource(R.drawable.three_coinpower);
                            // Adds the current coinCount without doubling it. If the first card
                            // already doubled coinCount, the doubled amount is credited again
                            // here.
                            Preference.setCoin(Preference.getCoin() + coinCount);
                            new StringBuilder("...temp.secondcard..temp.").append(coinCount);
                            coinSeenTwo = true;
                            return;
                        }
                        else if (randomIndex4 == row && randomIndex5 == col){
                            System.out.println("llllllllllllllllllllllllll--secondcard-555555");
                            new StringBuilder("random223......11111.....").append(bonusRow).append("....").append(bonusColumn);
                            badgeTwo[cellIndex].setBackgroundResource(R.drawable.awa);
                            badgeTwo[cellIndex].setVisibility(View.VISIBLE);
                            // lockedFlags ends up true only at the target cell. Every other
                            // unflagged cell is set back to false in the else branch below.
                            lockedFlags[cellIndex] = true;
                            markedTwo[cellIndex] = true;
                            new StringBuilder("...secondcardp imagey[countoin111111.").append(lockedFlags[cellIndex]);

                        }
                        else {

                            System.out.println("llllllllllllllllllllllllll-secondcard--6666666");
                            lockedFlags[cellIndex] = false;
                            new StringBuilder("..secondcard.p imagey[countoin.").append(lockedFlags[cellIndex]);


                        }
                        new StringBuilder("random223.....secondcard......pow1...").append(delayCount);
                    }
                    else {


                        System.out.println("llllllllllllllllllllllllll-secondcard--77777");
                        new StringBuilder("random223....3111111111111111111.secondcard......").append(randomIndex4).append("....")
                                .append(randomIndex5).append("------i--").append(row).append("---j---").append(col);
                        // Only the one target cell is picked, so at most one cell per call gets
                        // marked here.
                        if (randomIndex4 == row && randomIndex5 == col) {
                            new StringBuilder("random223....222222222222...secondcard....").append(randomIndex4).append("....")
                                    .append(randomIndex5);
                            badgeTwo[cellIndex].setVisibility(View.VISIBLE);
                            cellCalled[cellIndex] = true;
                            markedTwo[cellIndex] = true;
                        }
                    }
                }
                cellIndex++;
            }
        }

    }


    /**
     * Third-card version with the same order: two one-shot power steps (isBonusActive,
     * coinSeenThree), then the target scan. Unlike the first two cards, its coin step credits no
     * coins.
     */
    private void markThirdCardTiles(){

        int cellIndex = 0;
        for (row = 0; row < rowCount; row++) {
            for (col = 0; col < colCount; col++) {
                // The XP step logs isPowerUsed, the second card's flag, but the flag it checks and
                // sets is isBonusActive.
                if (cellFlagC[cellIndex] == false) {
                    if (delayCount> 8) {

                        new StringBuilder("random223...........pow1...").append(delayCount);
                        if (isBonusActive == false) {
                            xpImage.setVisibility(View.GONE);
                            xpDoubleImage.setVisibility(View.VISIBLE);
                            cornerImageMiddle.setImageResource(R.drawable.three_xppower);
                            new StringBuilder("..isgetxp...secondcard....").append(isPowerUsed);
                            new StringBuilder("..isgetxp....secondcard...").append(markCount2);
                            isBonusActive = true;
                            return;
                        }
                        else if (coinSeenThree == false){

                            coinIcon.setVisibility(View.GONE);
                            bonusIcon.setVisibility(View.VISIBLE);
                            centerImage.setImageResource(R.drawable.three_coinpower);
                            new StringBuilder("...temp...temp.").append(coinCount);
                            coinSeenThree = true;
                            return;
                        }
                        else if (randomIndex6 == row && randomIndex7 == col){

                            new StringBuilder("...ran12....").append(randomIndex6).append(" ,,,,ran22,,,,,,").append(randomIndex7);
                            badgeThree[cellIndex].setBackgroundResource(R.drawable.awa);
                            badgeThree[cellIndex].setVisibility(View.VISIBLE);
                            flashFlags[cellIndex] = true;
                            markedThree[cellIndex] = true;
                        }
                        else {
                            flashFlags[cellIndex] = false;
                        }
                    }
                    else if (randomIndex6 == row && randomIndex7 == col) {

                        new StringBuilder("random223....222222222222.......").append(bonusRow).append("....").append(bonusColumn);
                        badgeThree[cellIndex].setVisibility(View.VISIBLE);
                        cellWon[cellIndex] = true;
                        markedThree[cellIndex] = true;
                    }

                }
                cellIndex++;
            }
        }

    }


    /**
     * First-card version. It is the only card whose power steps change the rewards: markCount2 and
     * coinCount are both doubled here.
     */
    private void markFirstCardTiles(){

        int cellIndex = 0;
        for (row = 0; row < rowCount; row++) {
            for (col = 0; col < colCount; col++) {
                System.out.println("llllllllllllllllllllllllll---0000000---"+cellFlagA[cellIndex]);
                System.out.println("lllllllllllllllllll----"+cellIndex);
                if (cellFlagA[cellIndex] == false) {
                    System.out.println("llllllllllllllllllllllllll---2222222");
                    if (delayCount> 8) {

                        new StringBuilder("..pow1.......").append(delayCount);
                        if (isSeeking == false) {
                            System.out.println("llllllllllllllllllllllllll---333333");
                            xpImage.setVisibility(View.GONE);
                            xpDoubleImage.setVisibility(View.VISIBLE);
                            cornerImageMiddle.setImageResource(R.drawable.three_xppower);
                            // Example: 40 XP becomes 80 and the label shows "+ 80 XP". This runs
                            // only once, because isSeeking is set true right after.
                            markCount2 = markCount2 * 2;
                            xpText.setText("+ "+markCount2 + " XP");
                            new StringBuilder("..isgetxp.......").append(isSeeking);
                            new StringBuilder("..isgetxp.......").append(markCount2);
                            isSeeking = true;

                            return;
                        }
                        else if (coinSeenOne == false){
                            System.out.println("llllllllllllllllllllllllll---444444");
                            coinIcon.setVisibility(View.GONE);
                            bonusIcon.setVisibility(View.VISIBLE);
                            centerImage.setImageResource(R.drawable.three_coinpower);
                            coinCount = coinCount *2;
                            coinsText2.setText("+ "+coinCount + " Coins");
                            // Example: coinCount 50 becomes 100, the label shows "+ 100 Coins",
                            // and 100 is added to the stored coins.
                            Preference.setCoin(Preference.getCoin() + coinCount);
                            new StringBuilder("...temp...temp.").append(coinCount);
                            coinSeenOne = true;
                            return;
                        }
                        else if (firstCardRow == row && firstCardColumn == col){
                            System.out.println("llllllllllllllllllllllllll---555555");
                            new StringBuilder("random223......11111.....").append(bonusRow).append("....").append(bonusColumn);
                            badgeOne[cellIndex].setBackgroundResource(R.drawable.awa);
                            badgeOne[cellIndex].setVisibility(View.VISIBLE);
                            firstCardPowerHit[cellIndex] = true;
                            markedOne[cellIndex] = true;
                            new StringBuilder("...p imagey[countoin111111.").append(firstCardPowerHit[cellIndex]);

                        }
                        else {

                            System.out.println("llllllllllllllllllllllllll---6666666");
                            // Clears firstCardPowerHit on every scanned unflagged cell except the
                            // target, so after a full pass at most one entry stays true.
                            firstCardPowerHit[cellIndex] = false;
                            new StringBuilder("...p imagey[countoin.").append(firstCardPowerHit[cellIndex]);


                        }
                        new StringBuilder("random223...........pow1...").append(delayCount);
                    }
                    else {


                        System.out.println("llllllllllllllllllllllllll---77777");
                        new StringBuilder("random223....3111111111111111111.......").append(firstCardRow).append("....")
                                .append(firstCardColumn).append("------i--").append(row).append("---j---").append(col);
                        // Before delayCount passes 8, the target cell is recorded in cellMarked
                        // instead of firstCardPowerHit.
                        if (firstCardRow == row && firstCardColumn == col) {
                            new StringBuilder("random223....222222222222.......").append(firstCardRow).append("....").append(firstCardColumn);
                            badgeOne[cellIndex].setVisibility(View.VISIBLE);
                            cellMarked[cellIndex] = true;
                            markedOne[cellIndex] = true;
                        }
                    }
                }
                cellIndex++;
            }
        }

    }

    /**
     * Every per-cell array is sized 25. rowCount * colCount must stay at or below 25, or cellIndex
     * runs past the arrays.
     */
    public static int rowCount = 5;
    public static int colCount = 5;
    /**
     * Fourth-card version, using chosenFlags, fourthCardRow/fourthCardColumn and the one-shot
     * steps isAdShown/coinSeenFour. Its coin step credits no coins.
     */
    private void markFourthCardTiles(){

        int cellIndex = 0;
        for (row = 0; row < rowCount; row++) {
            for (col = 0; col < colCount; col++) {
                if (chosenFlags[cellIndex] == false) {
                    if (delayCount> 8) {

                        if (isAdShown == false) {
                            xpImage.setVisibility(View.GONE);
                            xpDoubleImage.setVisibility(View.VISIBLE);
                            cornerImageMiddle.setImageResource(R.drawable.three_xppower);

                            isAdShown = true;
                            return;
                        } else if (coinSeenFour == false){

                            coinIcon.setVisibility(View.GONE);
                            bonusIcon.setVisibility(View.VISIBLE);
                            centerImage.setImageResource(R.drawable.three_coinpower);
                            new StringBuilder("...temp...temp.").append(coinCount);
                            coinSeenFour = true;
                            return;
                        }  else {
                            new StringBuilder("random223...........pow1...").append(delayCount);
                            if (fourthCardRow == row && fourthCardColumn == col){
                                badgeFour[cellIndex].setBackgroundResource(R.drawable.awa);
                                badgeFour[cellIndex].setVisibility(View.VISIBLE);
                                fourthCardPowerHit[cellIndex] = true;
                                activeFlags[cellIndex] = true;

                            }
                            else {
                                fourthCardPowerHit[cellIndex] = false;
                            }
                        }
                    } else if (fourthCardRow == row && fourthCardColumn == col) {

                        new StringBuilder("random223....222222222222.......").append(bonusRow).append("....").append(bonusColumn);
                        badgeFour[cellIndex].setVisibility(View.VISIBLE);
                        blockFlags[cellIndex] = true;
                        activeFlags[cellIndex] = true;
                        // Unlike the other cards, this branch returns right after marking the
                        // target, so the static row and col stay at the target cell.
                        return;
                    }

                }
                cellIndex++;
            }
        }

    }

    public static Boolean needsNumber;
    public static String currentMessage;
    public static CountDownTimer mainTimer;
    public static CountDownTimer fourthTimer;
    static boolean isPaused;
    /**
     * Pauses play and shows the exit dialog instead of closing the screen.
     */
    @Override
    public void onBackPressed() {

        // Set before any check below, so the exitFrom comparisons in this method see "game".
        MainActivity.exitFrom="game";

        // mainTimer is cancelled only while isPaused is true. fourthTimer is cancelled every time.
        if(isPaused){
            mainTimer.cancel();
        }
        fourthTimer.cancel();
        currentMessage = "main";

        final Dialog exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches cannot dismiss the dialog, so it closes only through
        // the buttons given listeners below.
        exitDialog.setCancelable(false);
        exitDialog.setContentView(R.layout.activity_exit__dialog);
        adView = (AdView) exitDialog.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        img_play_screen = (ImageView) exitDialog.findViewById(R.id.img_play_screen);
        img_game_paused_text = (ImageView) exitDialog.findViewById(R.id.img_game_paused_text);
        img_golden = (ImageView) exitDialog.findViewById(R.id.img_golden);
        btn_quite = (Button) exitDialog.findViewById(R.id.btn_quite);
        abandon = (TextView) exitDialog.findViewById(R.id.abandon);
        btn_freeChips = (Button) exitDialog.findViewById(R.id.btn_freeChips);
        btn_return = (Button) exitDialog.findViewById(R.id.btn_return);
        btn_lobby = (Button)exitDialog.findViewById(R.id.btn_lobby);
        dialog_layout2 = (FrameLayout) exitDialog.findViewById(R.id.dialog_layout2);

        if (Select_user.userName == "main"){
            img_game_paused_text.setBackgroundResource(R.drawable.exit_to_game_text);
        }

        // exitFrom was just assigned the literal "game", and identical Java string literals are
        // the same interned object, so this == check holds. quit_to_game_text replaces any
        // background set just above.
        if(MainActivity.exitFrom=="game"){
            img_game_paused_text.setBackgroundResource(R.drawable.quit_to_game_text);
        }

        // computeScaledSize stores its result in the static scaledWidth/scaledHeight. Each
        // LayoutParams must be built right after its own computeScaledSize call, before the next
        // call overwrites those values.
        ScreenScale.computeScaledSize(717, 530);
        FrameLayout.LayoutParams frame1 = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,
                ScreenScale.scaledHeight, Gravity.CENTER);
        img_play_screen.setLayoutParams(frame1);

        if (Level_Of_Game.exitFrom  == "main"){
            ScreenScale.computeScaledSize(397, 110);}
        // This runs after the "main" check, so on this path 514x64 is the size in effect.
        if(MainActivity.exitFrom=="game"){
            ScreenScale.computeScaledSize(514, 64);}

        FrameLayout.LayoutParams paused_frame = new FrameLayout.LayoutParams (ScreenScale.scaledWidth,
                ScreenScale.scaledHeight, Gravity.CENTER_HORIZONTAL);
        paused_frame.topMargin = ScreenScale.scaleHeight(50);

        img_game_paused_text.setLayoutParams(paused_frame);

        ScreenScale.computeScaledSize(550, 17);
        FrameLayout.LayoutParams golden_fram = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,
                ScreenScale.scaledHeight, Gravity.CENTER_HORIZONTAL);
        if (Level_Of_Game.exitFrom  == "main") {
            golden_fram.topMargin = ScreenScale.scaleHeight(165);
        }

        if(MainActivity.exitFrom=="game"){
            // Like the size above, this margin overrides any value set for "main".
            golden_fram.topMargin = ScreenScale.scaleHeight(125);}
        img_golden.setLayoutParams(golden_fram);

        ScreenScale.computeScaledSize(452, 103);
        FrameLayout.LayoutParams abandon_frame = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        abandon_frame.topMargin = ScreenScale.scaleHeight(150);
        abandon.setLayoutParams(abandon_frame);


        ScreenScale.computeScaledSize(452, 103);
        FrameLayout.LayoutParams return_frame = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,
                ScreenScale.scaledHeight, Gravity.CENTER_HORIZONTAL);
        return_frame.topMargin = ScreenScale.scaleHeight(200);

        btn_return.setLayoutParams(return_frame);

        ScreenScale.computeScaledSize(360, 82);
        FrameLayout.LayoutParams lobby_frame = new FrameLayout.LayoutParams(ScreenScale.scaledWidth,
                ScreenScale.scaledHeight, Gravity.CENTER_HORIZONTAL);
        lobby_frame.topMargin = ScreenScale.scaleHeight(320);

        btn_lobby.setLayoutParams(lobby_frame);


        // Closes the dialog and restarts play through Start_Game.
        btn_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                // resume the game timer
                if(isPaused){
                    // isPaused true passes false, and isPaused false passes true.
                    Start_Game.startTimer(false);
                }else {
                    Start_Game.startTimer(true);
                }

            }
        });

        btn_lobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both timers are stopped before leaving, so neither keeps running once this
                // activity finishes.
                mainTimer.cancel();
                fourthTimer.cancel();

                // Both branches open CategoryFrindly and finish this activity. Only the first one
                // logs exitFrom.
                if(MainActivity.exitFrom=="game"){
                    System.out.println("..mainexit.."+MainActivity.exitFrom);
                    Intent intent   =   new Intent(Game_Play.this,CategoryFrindly.class);
                    startActivity(intent);
                    finish();
                }

                else {
                    startActivity(new Intent(Game_Play.this,CategoryFrindly.class));
                    finish();
                }

            }
        });


        exitDialog.show();


    }

}
