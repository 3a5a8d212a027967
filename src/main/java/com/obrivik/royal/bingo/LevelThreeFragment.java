/*
 * Shows three lockable level tiles: a tap on a tile whose threshold the stored level has reached
 * opens the level selection screen with that tile's level number, and a tap on a locked tile
 * flashes a hint button for about two seconds. onCreateView inflates the layout, sizes every tile
 * and hint through ScreenScale, attaches this fragment as the click listener and sets unlocked
 * images. onResume repeats the image step, so progress saved elsewhere shows when the fragment
 * returns. onClick reads the level again on each tap, plays the tap sound and branches on the
 * tapped view's id.
 */
package com.obrivik.royal.bingo;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * All three tiles share this one listener. The three hint buttons are switched between visible and
 * invisible only by the click timers, and mediaPlayer holds the latest tap sound so the next tap
 * can release it.
 */
public final class LevelThreeFragment extends android.support.v4.app.Fragment implements View.OnClickListener{
    ImageView budapestLockButton,polandLockButton,chinaLockButton;
    Button toastButton1,toastButton2,toastButton3;
    MediaPlayer mediaPlayer;

    private View rootView = null;
    @Override
    public View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.levelfragment3, null);
        budapestLockButton=(ImageView)rootView.findViewById(R.id.budapest_lock_but);
        polandLockButton=(ImageView)rootView.findViewById(R.id.poland_lock_but);
        chinaLockButton=(ImageView)rootView.findViewById(R.id.china_lock_but);
        toastButton1=(Button)rootView.findViewById(R.id.toast1);
        toastButton2=(Button)rootView.findViewById(R.id.toast2);
        toastButton3=(Button)rootView.findViewById(R.id.toast3);

        // computeScaledSize stores its result in the static fields scaledWidth and scaledHeight,
        // which the next line reads, so each call must come straight before the params it feeds.
        // All three tiles use the same 282 by 188 base size.
        ScreenScale.computeScaledSize(282, 188);
        LinearLayout.LayoutParams margins1 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        budapestLockButton.setLayoutParams(margins1);

        ScreenScale.computeScaledSize(282, 188);
        LinearLayout.LayoutParams margins2 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        // Only the Poland tile, second of the three, gets scaled side margins of 60.
        margins2.leftMargin = ScreenScale.scaleWidth(60);
        margins2.rightMargin = ScreenScale.scaleWidth(60);
        polandLockButton.setLayoutParams(margins2);

        ScreenScale.computeScaledSize(282, 188);
        LinearLayout.LayoutParams margins3 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        chinaLockButton.setLayoutParams(margins3);

        ScreenScale.computeScaledSize(250, 50);
        LinearLayout.LayoutParams  margins10 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        margins10.leftMargin= ScreenScale.scaleWidth(30);
        // Vertical margins are also scaled with scaleWidth, so the 140 top offset grows by the
        // same factor as the horizontal margins.
        margins10.topMargin=ScreenScale.scaleWidth(140);
        margins10.rightMargin = ScreenScale.scaleWidth(60);
        toastButton1.setLayoutParams(margins10);

         ScreenScale.computeScaledSize(250, 50);
        LinearLayout.LayoutParams  margins11 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        margins11.topMargin=ScreenScale.scaleWidth(140);
        margins11.leftMargin = ScreenScale.scaleWidth(40);
        margins11.rightMargin =ScreenScale.scaleWidth(60);
        toastButton2.setLayoutParams(margins11);

         ScreenScale.computeScaledSize(250, 50);
         LinearLayout.LayoutParams  margins12 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
         margins12.leftMargin=ScreenScale.scaleWidth(30);
         margins12.topMargin=ScreenScale.scaleWidth(140);
         margins12.rightMargin = ScreenScale.scaleWidth(60);
         toastButton3.setLayoutParams(margins12);



        budapestLockButton.setOnClickListener(this);
        polandLockButton.setOnClickListener(this);
        chinaLockButton.setOnClickListener(this);

        // Only the image changes with the level. Whether a tap opens the level is decided again in
        // onClick against the same thresholds, which must stay in step with these and onResume().
        int level=Preference.getLevel1();
        // For a stored level of 55, the first two checks pass and the third fails, so Budapest and
        // Poland show unlocked art and China keeps the locked image from the layout.
        if(level >= 49){
            budapestLockButton.setImageResource(R.drawable.budapest_unlock_but);
        }
        if(level >= 53){
            polandLockButton.setImageResource(R.drawable.poland_unlock_but);
        }
        if(level >= 57){
            chinaLockButton.setImageResource(R.drawable.china_unlock_but);
        }
        return rootView;
    }

    @Override
    public void onClick(View v) {

        // The level is read on every tap rather than kept, so a value saved since the view was
        // built decides this tap.
        int level=Preference.getLevel1();
        // The tap sound only plays when isSoundOn() is true. Every tap creates a new
        // MediaPlayer, after releasing the previous one.
        if (mediaPlayer != null)
            mediaPlayer.release();
        if (Preference.isSoundOn()) {
            mediaPlayer = MediaPlayer.create(getActivity(), R.raw.tap);
            mediaPlayer.start();
        } else {
            mediaPlayer = MediaPlayer.create(getActivity(), R.raw.tap);
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (v.getId()==R.id.budapest_lock_but) {
            if(level>=49){
                Intent levelOne =new Intent(getActivity(),Select_user.class);
                // The Level_1 extra carries 12, 13 or 14 for these tiles, continuing from the 6 to
                // 11 that LevelTwoFragment uses.
                levelOne.putExtra("Level_1",12);
                // With FLAG_ACTIVITY_CLEAR_TOP, if a Select_user activity is already in the task,
                // the activities above it are cleared rather than a new copy being stacked on top.
                levelOne.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(levelOne);
            }
            else {
                // The first tick fires at once and shows the hint, the tick one second later shows
                // it again, and onFinish hides it at two seconds. Each tap starts its own timer,
                // so a second tap within two seconds lets the earlier timer hide the hint before
                // the later one ends.
                new CountDownTimer(2000, 1000) {


                    public void onTick(long millisUntilFinished) {
                        toastButton1.setVisibility(View.VISIBLE);
                    }

                    public void onFinish() {
                        toastButton1.setVisibility(View.INVISIBLE);
                    }
                }.start();


            }

        }

        if (v.getId()==R.id.poland_lock_but) {
            if(level>=53){
                Intent levelOne =new Intent(getActivity(),Select_user.class);
                levelOne.putExtra("Level_1",13);
                levelOne.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(levelOne);
            }
            else {
                new CountDownTimer(2000, 1000) {


                    public void onTick(long millisUntilFinished) {
                        toastButton2.setVisibility(View.VISIBLE);
                    }

                    public void onFinish() {
                        toastButton2.setVisibility(View.INVISIBLE);
                    }
                }.start();


            }

        }

        if (v.getId()==R.id.china_lock_but) {
            if(level>=57){
                Intent levelOne =new Intent(getActivity(),Select_user.class);
                levelOne.putExtra("Level_1",14);
                levelOne.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(levelOne);
            }
            else {
                new CountDownTimer(2000, 1000) {


                    public void onTick(long millisUntilFinished) {
                        toastButton3.setVisibility(View.VISIBLE);
                    }

                    public void onFinish() {
                        toastButton3.setVisibility(View.INVISIBLE);
                    }
                }.start();


            }

        }

    }

    @Override
    public void onResume() {
        // This step only switches tiles to unlocked images. Nothing here restores a locked image,
        // so a level lower than before leaves the tiles as they were.
        super.onResume();

        int level=Preference.getLevel1();
        if(level >= 49){
            budapestLockButton.setImageResource(R.drawable.budapest_unlock_but);
        }
        if(level >= 53){
            polandLockButton.setImageResource(R.drawable.poland_unlock_but);
        }
        if(level >= 57){
            chinaLockButton.setImageResource(R.drawable.china_unlock_but);
        }

    }


}
