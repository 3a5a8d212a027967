/*
 * Shows six lockable level tiles: a tap on a tile whose threshold the stored level has reached
 * opens the level selection screen with that tile's level number, and a tap on a locked tile
 * flashes its matching hint button for about two seconds. onCreateView inflates the layout, wires
 * every tile to this fragment and sets unlocked images, then sizes the container, tiles and hints
 * through ScreenScale. onClick and onResume each read the level again, so the thresholds 25, 29,
 * 33, 37, 41 and 45 appear in three places that must agree. LevelThreeFragment continues the same
 * steps of four from 49.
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

public final class LevelTwoFragment extends android.support.v4.app.Fragment implements View.OnClickListener{

    LinearLayout levelContainer;
    ImageView rioLockButton;
    ImageView newYorkLockButton;
    ImageView londonLockButton;
    ImageView singaporeLockButton;
    ImageView moscowLockButton;
    ImageView canadaLockButton;
    /**
     * The hints pair with the tiles by order: onClick shows unlockButton1 for Rio, then 2 for New
     * York, 3 for London, 4 for Singapore, 5 for Moscow and 6 for Canada.
     */
    Button unlockButton1,unlockButton2, unlockButton3, unlockButton4, unlockButton5,unlockButton6;
    MediaPlayer mediaPlayer;

    private View rootView = null;
@Override
public View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
    // With a null parent, layout attributes on the XML root are not applied, and the returned view
    // is attached by the fragment manager rather than here.
    rootView = inflater.inflate(R.layout.levelfragment2, null);
    levelContainer=(LinearLayout)rootView.findViewById(R.id.levelfragment22);

    rioLockButton =(ImageView)rootView.findViewById(R.id.rio_lock_but);
    londonLockButton =(ImageView)rootView.findViewById(R.id.london_lock_but);
    singaporeLockButton=(ImageView)rootView.findViewById(R.id.singapore_lock_but);
    newYorkLockButton =(ImageView)rootView.findViewById(R.id.newyork_lock_but);
    moscowLockButton =(ImageView)rootView.findViewById(R.id.moscow_lock_but);
    canadaLockButton=(ImageView)rootView.findViewById(R.id.canada_lock_but);

    unlockButton1=(Button)rootView.findViewById(R.id.unlockbtn1);
    unlockButton2=(Button)rootView.findViewById(R.id.unlockbtn2);
    unlockButton3=(Button)rootView.findViewById(R.id.unlockbtn3);
    unlockButton4=(Button)rootView.findViewById(R.id.unlockbtn4);
    unlockButton5=(Button)rootView.findViewById(R.id.unlockbtn5);
    unlockButton6=(Button)rootView.findViewById(R.id.unlockbtn6);

    // Every tile gets the listener whether or not it is unlocked, because onClick handles the
    // locked case by showing the hint.
    rioLockButton.setOnClickListener(this);
    newYorkLockButton.setOnClickListener(this);
    londonLockButton.setOnClickListener(this);
    singaporeLockButton.setOnClickListener(this);
    moscowLockButton.setOnClickListener(this);
    canadaLockButton.setOnClickListener(this);


    // These thresholds must match the ones in onClick and onResume(). If they differed, a tile
    // could look unlocked but only show its hint, or look locked but open.
    int level=Preference.getLevel1();
    // For a stored level of 35, the first three checks pass, so Rio, New York and London show
    // unlocked art while Singapore, Moscow and Canada keep the layout's locked images. Setting the
    // listener again leaves this fragment as the one listener, because a view holds a single click
    // listener.
    if(level >= 25){
        rioLockButton.setImageResource(R.drawable.rio_unlock_but);
        rioLockButton.setOnClickListener(this);
    }
    if(level >= 29){
        newYorkLockButton.setImageResource(R.drawable.newyork_unlock_but);
        newYorkLockButton.setOnClickListener(this);
    }
    if(level >= 33){
        londonLockButton.setImageResource(R.drawable.london_unlock_but);
        londonLockButton.setOnClickListener(this);
    }
    if(level >= 37){
        singaporeLockButton.setImageResource(R.drawable.singapore_unlock_but);
        singaporeLockButton.setOnClickListener(this);
    }
    if(level >= 41){
        moscowLockButton.setImageResource(R.drawable.moscow_unlock_but);
        moscowLockButton.setOnClickListener(this);
    }
    if(level >= 45){
        canadaLockButton.setImageResource(R.drawable.canada_unlock_but);
        canadaLockButton.setOnClickListener(this);
    }


    // These new params replace any the container had, so its size becomes WRAP_CONTENT on both
    // axes with a top margin of scaleWidth(50).
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.topMargin = ScreenScale.scaleWidth(50);
    levelContainer.setLayoutParams(layoutParams);


    // computeScaledSize writes the static fields scaledWidth and scaledHeight that the next line
    // reads, so each call must stay directly before its params. Every tile uses the 282 by 188
    // base and every hint the 250 by 50 base.
    ScreenScale.computeScaledSize(282, 188);
    LinearLayout.LayoutParams margins1 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
    rioLockButton.setLayoutParams(margins1);

    ScreenScale.computeScaledSize(282, 188);
    LinearLayout.LayoutParams margins2 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
    // Only the New York and Moscow tiles, the second of each group of three, get scaled side
    // margins of 60.
    margins2.leftMargin = ScreenScale.scaleWidth(60);
    margins2.rightMargin = ScreenScale.scaleWidth(60);
    newYorkLockButton.setLayoutParams(margins2);

    ScreenScale.computeScaledSize(282, 188);
    LinearLayout.LayoutParams margins3 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
    londonLockButton.setLayoutParams(margins3);

    ScreenScale.computeScaledSize(282, 188);
    LinearLayout.LayoutParams margins4 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
    singaporeLockButton.setLayoutParams(margins4);

    ScreenScale.computeScaledSize(282, 188);
    LinearLayout.LayoutParams margins5 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
    margins5.leftMargin = ScreenScale.scaleWidth(60);
    margins5.rightMargin = ScreenScale.scaleWidth(60);
    moscowLockButton.setLayoutParams(margins5);

    ScreenScale.computeScaledSize(282, 188);
    LinearLayout.LayoutParams margins6 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
    canadaLockButton.setLayoutParams(margins6);

    ScreenScale.computeScaledSize(250, 50);
    LinearLayout.LayoutParams rio = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
    rio.leftMargin = ScreenScale.scaleWidth(30);
    // The first three hints get a top margin of 28 and the last three get 180, scaled with
    // scaleWidth like the horizontal margins. The hints for the second and fifth tiles use a left
    // margin of 40 instead of 30.
    rio.topMargin = ScreenScale.scaleWidth(28);
    rio.rightMargin = ScreenScale.scaleWidth(60);
    unlockButton1.setLayoutParams(rio);

    ScreenScale.computeScaledSize(250, 50);
    LinearLayout.LayoutParams newyork = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
    newyork.leftMargin = ScreenScale.scaleWidth(40);
    newyork.topMargin = ScreenScale.scaleWidth(28);
    newyork.rightMargin = ScreenScale.scaleWidth(60);
    unlockButton2.setLayoutParams(newyork);

    ScreenScale.computeScaledSize(250, 50);
    LinearLayout.LayoutParams margins9 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
    margins9.leftMargin = ScreenScale.scaleWidth(30);
   margins9.topMargin= ScreenScale.scaleWidth(28);
    margins9.rightMargin = ScreenScale.scaleWidth(60);
    unlockButton3.setLayoutParams(margins9);

    ScreenScale.computeScaledSize(250, 50);
    LinearLayout.LayoutParams margins10 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
    margins10.leftMargin= ScreenScale.scaleWidth(30);
    margins10 .topMargin= ScreenScale.scaleWidth(180);
    margins10.rightMargin = ScreenScale.scaleWidth(60);
    unlockButton4.setLayoutParams(margins10);

    ScreenScale.computeScaledSize(250, 50);
    LinearLayout.LayoutParams margins11 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
    margins11.topMargin= ScreenScale.scaleWidth(180);
    margins11.leftMargin = ScreenScale.scaleWidth(40);
    margins11.rightMargin =ScreenScale.scaleWidth(60);
    unlockButton5.setLayoutParams(margins11);
    ScreenScale.computeScaledSize(250, 50);
    LinearLayout.LayoutParams margins12 = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
   margins12.leftMargin=ScreenScale.scaleWidth(30);
    margins12 .topMargin= ScreenScale.scaleWidth(180);
    margins12.rightMargin = ScreenScale.scaleWidth(60);
    unlockButton6.setLayoutParams(margins12);

    return rootView;
}
    @Override
    public void onClick(View v) {
        // The level is read again on every tap, so the choice between opening a level and showing
        // a hint always uses the current stored value, even if the images were drawn from an older
        // one.
        int level=Preference.getLevel1();
        // The tap sound only plays when isSoundOn() is true. Each tap creates a new MediaPlayer
        // and replaces the reference to the previous one, after releasing it.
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
        // The six id checks are separate ifs, but a view has one id, so at most one of them runs
        // per tap.
        if (v.getId()==R.id.rio_lock_but) {
            if(level>=25){
                Intent levelOne =new Intent(getActivity(),Select_user.class);
                // Level_1 maps Rio to 6 through Canada at 11, one more per tile in the order of
                // the checks. With FLAG_ACTIVITY_CLEAR_TOP, a Select_user already in the task has
                // the activities above it cleared.
                levelOne.putExtra("Level_1",6);
                levelOne.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(levelOne);
            }
            else {
                // The timer ticks at once and again after one second, making the hint visible both
                // times, then hides it in onFinish at two seconds. With a level of 27, a tap on
                // New York (threshold 29) reaches this kind of branch and shows unlockButton2,
                // while a tap on Rio opens level 6.
                new CountDownTimer(2000, 1000) {


                    public void onTick(long millisUntilFinished) {
                        unlockButton1.setVisibility(View.VISIBLE);
                    }

                    public void onFinish() {
                        unlockButton1.setVisibility(View.INVISIBLE);
                    }
                }.start();


            }

       }
        if (v.getId()==R.id.newyork_lock_but) {
            if(level>=29){
                Intent levelOne =new Intent(getActivity(),Select_user.class);
                levelOne.putExtra("Level_1",7);
                levelOne.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(levelOne);
            }
            else {
                // Timers are never cancelled, so two quick taps on the same locked tile run two
                // timers, and the first onFinish can hide the hint before the second timer ends.
                new CountDownTimer(2000, 1000) {


                    public void onTick(long millisUntilFinished) {
                        unlockButton2.setVisibility(View.VISIBLE);
                    }

                    public void onFinish() {
                        unlockButton2.setVisibility(View.INVISIBLE);
                    }
                }.start();
            }

        }
        if (v.getId()==R.id.london_lock_but) {
            if(level>=33){
                Intent levelOne =new Intent(getActivity(),Select_user.class);
                levelOne.putExtra("Level_1",8);
                levelOne.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(levelOne);
            }
            else {
                new CountDownTimer(2000, 1000) {


                    public void onTick(long millisUntilFinished) {
                        unlockButton3.setVisibility(View.VISIBLE);
                    }

                    public void onFinish() {
                        unlockButton3.setVisibility(View.INVISIBLE);
                    }
                }.start();
            }

        }
        if (v.getId()==R.id.singapore_lock_but) {
            if(level>=37){
                Intent levelOne =new Intent(getActivity(),Select_user.class);
                levelOne.putExtra("Level_1",9);
                levelOne.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(levelOne);
            }
            else {
                new CountDownTimer(2000, 1000) {


                    public void onTick(long millisUntilFinished) {
                        unlockButton4.setVisibility(View.VISIBLE);
                    }

                    public void onFinish() {
                        unlockButton4.setVisibility(View.INVISIBLE);
                    }
                }.start();
            }

        }
        if (v.getId()==R.id.moscow_lock_but) {
            if(level>=41){
                Intent levelOne =new Intent(getActivity(),Select_user.class);
                levelOne.putExtra("Level_1",10);
                levelOne.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(levelOne);
            }
            else {
                new CountDownTimer(2000, 1000) {


                    public void onTick(long millisUntilFinished) {
                        unlockButton5.setVisibility(View.VISIBLE);
                    }

                    public void onFinish() {
                        unlockButton5.setVisibility(View.INVISIBLE);
                    }
                }.start();
            }

        }
        if (v.getId()==R.id.canada_lock_but) {
            if(level>=45){
                Intent levelOne =new Intent(getActivity(),Select_user.class);
                levelOne.putExtra("Level_1",11);
                levelOne.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(levelOne);
            }
            else {
                new CountDownTimer(2000, 1000) {


                    public void onTick(long millisUntilFinished) {
                        unlockButton6.setVisibility(View.VISIBLE);
                    }

                    public void onFinish() {
                        unlockButton6.setVisibility(View.INVISIBLE);
                    }
                }.start();
            }

        }

    }

    @Override
    public void onResume() {
        // This runs after onCreateView as well as on each return, so on first display the image
        // step happens twice. It only switches tiles to unlocked art and never restores a locked
        // image if the level is lower than before.
        super.onResume();

        int level=Preference.getLevel1();
        if(level >= 25){
            rioLockButton.setImageResource(R.drawable.rio_unlock_but);
            rioLockButton.setOnClickListener(this);
        }
        if(level >= 29){
            newYorkLockButton.setImageResource(R.drawable.newyork_unlock_but);
            newYorkLockButton.setOnClickListener(this);
        }
        if(level >= 33){
            londonLockButton.setImageResource(R.drawable.london_unlock_but);
            londonLockButton.setOnClickListener(this);
        }
        if(level >= 37){
            singaporeLockButton.setImageResource(R.drawable.singapore_unlock_but);
            singaporeLockButton.setOnClickListener(this);
        }
        if(level >= 41){
            moscowLockButton.setImageResource(R.drawable.moscow_unlock_but);
            moscowLockButton.setOnClickListener(this);
        }
        if(level >= 45){
            canadaLockButton.setImageResource(R.drawable.canada_unlock_but);
            canadaLockButton.setOnClickListener(this);
        }
    }
}
