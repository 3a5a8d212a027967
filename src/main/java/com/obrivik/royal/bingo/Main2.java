package com.obrivik.royal.bingo;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

public class Main2 extends android.support.v7.app.AppCompatActivity {

    CountDownTimer splashTimer;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Runs for four seconds with one-second ticks that do nothing. Only onFinish acts.
        splashTimer = (new CountDownTimer(4000L, 1000L) {
            /*When the timer finishes, open the Level_Of_Game page*/
            public final void onFinish() {
                // The splash finishes itself so it is not left in the back stack behind
                // Level_Of_Game.
                finish();
                Intent intent = new Intent(Main2.this, Level_Of_Game.class);
                intent.putExtra("fast", true);
                startActivity(intent);
            }

            public final void onTick(long millisUntilFinished) {

            }

        }).start();
    }

    /** Leaving the splash before its four seconds (Back) stops the timer, so no lobby opens. */
    protected void onDestroy() {
        splashTimer.cancel();
        super.onDestroy();
    }
}
