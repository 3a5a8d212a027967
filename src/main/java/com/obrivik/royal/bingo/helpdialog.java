/*
 * Shows a settings and help panel for the bingo game, with toggles for sound, voice and animation
 * and buttons that open the rate screen, a mail app and the how-to-play screen. onCreate loads the
 * layout, creates the tap sound player, acquires a screen wake lock, starts text-to-speech, sets
 * each toggle icon from the stored Preference values, sizes every panel view through ScreenScale
 * and registers the activity as the click listener. onClick tells views apart by id, writes any
 * toggle change straight back to Preference and swaps the icon. onResume re-reads the same three
 * preferences, so icons match changes made while another screen was on top. onDestroy releases the
 * wake lock, the player and the text-to-speech engine, all of which were acquired in onCreate.
 */
package com.obrivik.royal.bingo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Locale;

/**
 * The activity is its own click listener, so one onClick method serves the close button and all
 * toggle and link tiles.
 */
public class helpdialog extends AppCompatActivity implements View.OnClickListener {
    FrameLayout helpDialogLayout, selectDialogLayout;
    ImageView titleImage;
    LinearLayout soundLayout, carlLayout, normalLayout, zoomInLayout, animationLayout,
            howToPlayLayout, supportCenterLayout, rateUsLayout, whatNewLayout, emailLayout,
            numberLayout;
    ImageView soundImage, carlImage, normalImage, zoomInImage, animationImage;
    Button closeButton;
    /**
     * These fields only cache the last value read from Preference, which is the real store; each
     * handler reads Preference again before flipping a setting rather than trusting these fields.
     */
    private boolean soundOn, carlOn, animationOn;
    /**
     * The player is created in onCreate, replaced with a fresh one when sound is switched on, and
     * released in onDestroy; after onDestroy it must not be touched.
     */
    MediaPlayer tapPlayer;
    /**
     * The lock is held from onCreate until onDestroy, so the screen stays on while the panel is
     * open.
     */
    private PowerManager.WakeLock wakeLock;
    TextToSpeech tts;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_x) {
            finish();
        }
        if (v.getId() == R.id.sound) {
            // Reading Preference here, not the soundOn field, keeps the toggle right even if
            // another screen changed the setting after this one last read it.
            soundOn = Preference.isSoundOn();
            Log.e("kk---lock-1---", "stateIconLockHome----222-" + soundOn);
            // Turning sound off stops the tap player; turning it on releases it and starts a new
            // one (a stopped player cannot start again unprepared), so the user hears the result
            // of the toggle.
            if (soundOn) {
                Log.e("kk---lock-1---", "stateIconLockHome----if-");
                Preference.setSoundOn(false);
                soundImage.setImageResource(R.drawable.sound_off);
                Log.e("kk---lock-1---", "stateIconLockHome----222-" + soundOn);
                // The stopped player cannot play again until it is prepared, which is why the on
                // branch below releases it and builds a new one instead of calling start().
                tapPlayer.stop();

            } else {
                Log.e("kk---lock-1---", "stateIconLockHome----else-");
                Preference.setSoundOn(true);
                Log.e("kk---lock-1---", "saveBooleanSPR----222-" + soundOn);
                soundImage.setImageResource(R.drawable.sound_effect);
                tapPlayer.release();
                tapPlayer = MediaPlayer.create(helpdialog.this, R.raw.tap);
                tapPlayer.start();

            }
        }
        if (v.getId() == R.id.carl) {
            // Only the stored flag and the icon change here; nothing on this screen speaks, so the
            // setting takes effect wherever else Preference.isVoiceOn() is read.
            carlOn = Preference.isVoiceOn();
            Log.e("kk---lock-1---", "stateIconLockHome----222-" + carlOn);

            if (carlOn) {
                Log.e("kk---lock-1---", "stateIconLockHome----if-");

                Preference.setVoiceOn(false);
                carlImage.setImageResource(R.drawable.voice_off);
            } else {
                Log.e("kk---lock-1---", "stateIconLockHome----else-");
                Preference.setVoiceOn(true);
                carlImage.setImageResource(R.drawable.carl);

            }
        }
        if (v.getId() == R.id.animation) {
            // Same read-flip-write pattern as the voice toggle: the current stored value decides
            // the new one, and the icon follows it.
            animationOn = Preference.isAnimation();
            Log.e("kk---lock-1---", "stateIconLockHome----222-" + animationOn);

            if (animationOn) {
                Log.e("kk---lock-1---", "stateIconLockHome----if-");

                Preference.setAnimation(false);
                animationImage.setImageResource(R.drawable.animations_off_but);
            } else {
                Log.e("kk---lock-1---", "stateIconLockHome----else-");
                Preference.setAnimation(true);
                animationImage.setImageResource(R.drawable.animation);


            }
        }


        if (v.getId() == R.id.rate_us) {
            // RateUs opens on top of this activity without finishing it, so pressing back returns
            // here and onResume refreshes the icons.
            Intent intent1 = new Intent(helpdialog.this, RateUs.class);
            startActivity(intent1);
        }
        if (v.getId() == R.id.support_center) {
            // A bare "mailto:" with empty subject and body lets the mail app fill in everything.
            // startActivity throws ActivityNotFoundException if no installed app handles mailto;
            // the user then stays on this screen.
            Intent mailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"));
            mailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
            mailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
            try {
                startActivity(mailIntent);
            } catch (ActivityNotFoundException anfe) {
            }
        }
        if (v.getId() == R.id.how_toplay) {
            // Unlike the rate screen, this one finishes the panel, so back from Helpinfo skips
            // over it.
            Intent intent1 = new Intent(helpdialog.this, Helpinfo.class);
            startActivity(intent1);
            finish();
        }




    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpdialog);
        // MediaPlayer.create returns a player that is already prepared, so the start() or stop()
        // calls further down can run without a prepare step.
        tapPlayer = MediaPlayer.create(this, R.raw.tap);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, at least dimmed. acquire() without a timeout
        // holds the lock until release() in onDestroy. This needs the WAKE_LOCK permission.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        wakeLock.acquire();
        Log.e("kk---lock-1---", "stateIconLockHome-----");




        // Text-to-speech starts asynchronously; onInit runs later with the outcome and sets UK
        // English only when the status is not ERROR. By then the tts field holds this engine.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.UK);
                }
            }
        });



        // Every id looked up below must exist in activity_helpdialog, or the cast result is null
        // and the layout and listener calls later in onCreate fail.
        soundImage = (ImageView) findViewById(R.id.soundimage);
        carlImage = (ImageView) findViewById(R.id.carlimage);
        normalImage = (ImageView) findViewById(R.id.normalimage);
        zoomInImage = (ImageView) findViewById(R.id.zoom_inimage);
        animationImage = (ImageView) findViewById(R.id.animationimage);
        soundLayout = (LinearLayout) findViewById(R.id.sound);
        titleImage = (ImageView) findViewById(R.id.Roundtitle);
        carlLayout = (LinearLayout) findViewById(R.id.carl);
        normalLayout = (LinearLayout) findViewById(R.id.normal);
        zoomInLayout = (LinearLayout) findViewById(R.id.zoom_in);
        animationLayout = (LinearLayout) findViewById(R.id.animation);
        howToPlayLayout = (LinearLayout) findViewById(R.id.how_toplay);
        supportCenterLayout = (LinearLayout) findViewById(R.id.support_center);
        rateUsLayout = (LinearLayout) findViewById(R.id.rate_us);
        whatNewLayout = (LinearLayout) findViewById(R.id.what_new);
        emailLayout = (LinearLayout) findViewById(R.id.email);
        numberLayout = (LinearLayout) findViewById(R.id.number);

        closeButton = (Button) findViewById(R.id.close_x);
        helpDialogLayout=(FrameLayout)findViewById(R.id.helpdialog);
        selectDialogLayout=(FrameLayout)findViewById(R.id.selectdialog);

        // Opening the panel with sound on plays the tap once; with sound off the fresh player is
        // stopped without ever playing.
        soundOn = Preference.isSoundOn();
        Log.e("kk---lock-1---", "stateIconLockHome----222-" + soundOn);
        Log.e("kk---lock-1---", "stateIconLockHome----222-" + soundOn);

        if (soundOn) {
            Log.e("kk---lock-1---", "stateIconLockHome----if-");
            soundImage.setImageResource(R.drawable.sound_effect);
            tapPlayer.start();

        } else {
            Log.e("kk---lock-1---", "stateIconLockHome----else-");
            soundImage.setImageResource(R.drawable.sound_off);
            tapPlayer.stop();

        }
        // Voice and animation icons are set the same way as the sound icon, but neither plays
        // anything.
        carlOn = Preference.isVoiceOn();
        Log.e("kk---lock-1---", "stateIconLockHome----222-" + carlOn);

        if (carlOn) {
            Log.e("kk---lock-1---", "stateIconLockHome----if-");
            carlImage.setImageResource(R.drawable.carl);
        } else {
            Log.e("kk---lock-1---", "stateIconLockHome----else-");
            carlImage.setImageResource(R.drawable.voice_off);


        }

        animationOn = Preference.isAnimation();
        Log.e("kk---lock-1---", "stateIconLockHome----222-" + animationOn);

        if (animationOn) {
            Log.e("kk---lock-1---", "stateIconLockHome----if-");
            animationImage.setImageResource(R.drawable.animation);
        } else {
            Log.e("kk---lock-1---", "stateIconLockHome----else-");
            animationImage.setImageResource(R.drawable.animations_off_but);


        }

        // Size and place each view from its reference size, scaled to the screen
        ScreenScale.computeScaledSize(1045, 546);
        // computeScaledSize leaves its result in the static fields ScreenScale.scaledWidth and
        // scaledHeight, so each call must come right before the LayoutParams built from them;
        // reordering these blocks would give a view another view's size.
        FrameLayout.LayoutParams helpdialogParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        helpdialogParams.topMargin = ScreenScale.scaleHeight(80);
        helpdialogParams.gravity= Gravity.CENTER_HORIZONTAL;
        helpDialogLayout.setLayoutParams(helpdialogParams);

        ScreenScale.computeScaledSize(350,56);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        titleParams.gravity= Gravity.CENTER_HORIZONTAL;
        // The title's top margin is scaled with scaleWidth, unlike the panel above it, which uses
        // scaleHeight.
        titleParams.topMargin = ScreenScale.scaleWidth(50);
        titleImage.setLayoutParams(titleParams);

        ScreenScale.computeScaledSize(100,100);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        // The close button keeps its scaled 100 by 100 reference size and sits at the right edge
        // of its frame.
        closeParams.gravity= Gravity.RIGHT;
        closeButton.setLayoutParams(closeParams);



         // The five toggle tiles share one 170 by 140 reference size and a reference top margin of
         // 130, with left margins of 30 or 50 that set the gaps in the row.
         ScreenScale.computeScaledSize(170,140);
        LinearLayout.LayoutParams soundImageParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        soundImageParams.leftMargin = ScreenScale.scaleWidth(30);
        soundImageParams.topMargin= ScreenScale.scaleWidth(130);
        soundLayout.setLayoutParams(soundImageParams);


        ScreenScale.computeScaledSize(170,140);
        LinearLayout.LayoutParams carlImageParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        carlImageParams.leftMargin = ScreenScale.scaleWidth(50);
        carlImageParams.topMargin= ScreenScale.scaleWidth(130);
        carlLayout.setLayoutParams(carlImageParams);

        ScreenScale.computeScaledSize(170,140);
        LinearLayout.LayoutParams normalImageParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        normalImageParams.leftMargin = ScreenScale.scaleWidth(30);
        normalImageParams.topMargin= ScreenScale.scaleWidth(130);
        normalLayout.setLayoutParams(normalImageParams);

        ScreenScale.computeScaledSize(170,140);
        LinearLayout.LayoutParams zoomInImageParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        zoomInImageParams.leftMargin = ScreenScale.scaleWidth(30);
        zoomInImageParams.topMargin= ScreenScale.scaleWidth(130);
        zoomInLayout.setLayoutParams(zoomInImageParams);



        ScreenScale.computeScaledSize(170,140);
        LinearLayout.LayoutParams animationImageParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        animationImageParams.leftMargin = ScreenScale.scaleWidth(50);
        animationImageParams.topMargin= ScreenScale.scaleWidth(130);
        animationLayout.setLayoutParams(animationImageParams);

        // The second row of tiles (how to play, support center, rate us) is 150 high with a
        // reference top margin of 300; support center is the wide one at 533.
        ScreenScale.computeScaledSize(157,150);
        LinearLayout.LayoutParams howtoplayImageParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        howtoplayImageParams.leftMargin = ScreenScale.scaleWidth(80);
        howtoplayImageParams.topMargin= ScreenScale.scaleWidth(300);
        howToPlayLayout.setLayoutParams(howtoplayImageParams);


        ScreenScale.computeScaledSize(533,150);
        LinearLayout.LayoutParams supportcentreImageParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        supportcentreImageParams.leftMargin = ScreenScale.scaleWidth(50);
        supportcentreImageParams.topMargin= ScreenScale.scaleWidth(300);
        supportCenterLayout.setLayoutParams(supportcentreImageParams);

        ScreenScale.computeScaledSize(145,150);

        LinearLayout.LayoutParams rateusImageParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        rateusImageParams.leftMargin = ScreenScale.scaleWidth(50);
        rateusImageParams.topMargin= ScreenScale.scaleWidth(300);
        rateUsLayout.setLayoutParams(rateusImageParams);

        // The bottom three views use bottom margins instead of top margins, so they are placed
        // from the lower edge.
        ScreenScale.computeScaledSize(180,100);
        LinearLayout.LayoutParams whatnewsImageParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        whatnewsImageParams.leftMargin = ScreenScale.scaleWidth(80);
        whatnewsImageParams.bottomMargin= ScreenScale.scaleWidth(10);
        whatNewLayout.setLayoutParams(whatnewsImageParams);

        ScreenScale.computeScaledSize(300,100);
        LinearLayout.LayoutParams emailImageParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        emailImageParams.leftMargin = ScreenScale.scaleWidth(100);
        emailImageParams.bottomMargin= ScreenScale.scaleWidth(10);
        emailLayout.setLayoutParams(emailImageParams);


        ScreenScale.computeScaledSize(230,100);
        LinearLayout.LayoutParams numberImageParams = new LinearLayout.LayoutParams(ScreenScale.scaledWidth, ScreenScale.scaledHeight);
        numberImageParams.leftMargin = ScreenScale.scaleWidth(100);
        numberImageParams.bottomMargin= ScreenScale.scaleWidth(10);
        numberLayout.setLayoutParams(numberImageParams);


        // Only these nine views get a listener; what_new, email and number get none here, so
        // clicks on them do nothing on this screen.
        closeButton.setOnClickListener(helpdialog.this);
        soundLayout.setOnClickListener(helpdialog.this);
        carlLayout.setOnClickListener(helpdialog.this);
        normalImage.setOnClickListener(helpdialog.this);
        zoomInImage.setOnClickListener(helpdialog.this);
        animationLayout.setOnClickListener(helpdialog.this);
        howToPlayLayout.setOnClickListener(helpdialog.this);
        rateUsLayout.setOnClickListener(helpdialog.this);
        supportCenterLayout.setOnClickListener(helpdialog.this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.e("kk---lock-1---", "stateIconLockHome-----");
        animationOn = Preference.isAnimation();
        Log.e("kk---lock-1---", "stateIconLockHome----222-" + animationOn);

        if (animationOn) {
            Log.e("kk---lock-1---", "stateIconLockHome----if-");
            animationImage.setImageResource(R.drawable.animation);
        } else {
            Log.e("kk---lock-1---", "stateIconLockHome----else-");
            animationImage.setImageResource(R.drawable.animations_off_but);


        }
        carlOn = Preference.isVoiceOn();
        Log.e("kk---lock-1---", "stateIconLockHome----222-" + carlOn);

        if (carlOn) {
            Log.e("kk---lock-1---", "stateIconLockHome----if-");
            carlImage.setImageResource(R.drawable.carl);
        } else {
            Log.e("kk---lock-1---", "stateIconLockHome----else-");
            carlImage.setImageResource(R.drawable.voice_off);


        }
        soundOn = Preference.isSoundOn();
        Log.e("kk---lock-1---", "stateIconLockHome----222-" + soundOn);
        Log.e("kk---lock-1---", "stateIconLockHome----222-" + soundOn);

        if (soundOn) {
            Log.e("kk---lock-1---", "stateIconLockHome----if-");
            soundImage.setImageResource(R.drawable.sound_effect);

        } else {
            Log.e("kk---lock-1---", "stateIconLockHome----else-");
            soundImage.setImageResource(R.drawable.sound_off);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each release matches an acquire or create in onCreate; skipping the wake lock release
        // would keep the screen on after the panel closes.
        wakeLock.release();
        tapPlayer.release();
        tts.shutdown();
    }
}
