/*
 * Sets up app-wide state when the process starts and gives static access to persisted game
 * settings. onCreate starts Crashlytics through Fabric, opens a private SharedPreferences file,
 * stores it and a single editor in static fields, and rebuilds tempPath from the app name. Each
 * static setter writes one key through the shared editor and commits at once, and each getter
 * reads that key with a fixed default. The accessors work only after onCreate has run.
 */
package com.obrivik.royal.bingo;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Environment;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import java.io.File;

public class Preference extends Application {
    public static final String TAG = Preference.class.getSimpleName();
    private static Preference instance;
    /**
     * Both stay null until onCreate assigns them, so calling any accessor earlier throws
     * NullPointerException.
     */
    static SharedPreferences prefs;
    static SharedPreferences.Editor editor;
    /**
     * Built at class load from a fixed folder name; onCreate overwrites it with a path based on
     * the app_name resource.
     */
    public static String tempPath = Environment.getExternalStorageDirectory() + File.separator +
            "Best Mp3 Cutter & Merger/MyCreation/MergedSong/temp";



    final String prefsName = "songcutter";

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        // Every setter reuses this one editor; commit() writes synchronously, and the boolean it
        // returns is ignored throughout.
        editor = prefs.edit();
        instance = this;
        String appName = getResources().getString(R.string.app_name);
        // For an app name "X" this gives the external storage root followed by
        // /X/MyCreation/MergedSong/temp.
        tempPath = Environment.getExternalStorageDirectory()+ File.separator + appName + "/MyCreation/MergedSong/temp";
    }

    public static void setLevel(int level) {
        editor.putInt("level",level).commit();
    }

    public static int getLevel() {
        return prefs.getInt("level",0);
    }

    public static void setSoundOn(Boolean on) {
        editor.putBoolean("KEY_LOCK_SCREEN", on).commit();
    }

    public static boolean isSoundOn() {
        return prefs.getBoolean("KEY_LOCK_SCREEN", true);
    }

    public static void setVoiceOn(Boolean on) {
        editor.putBoolean("VOICE_LOCK", on).commit();
    }

    public static boolean isVoiceOn() {
        return prefs.getBoolean("VOICE_LOCK", true);
    }

    public static void setAnimation(Boolean on) {
        editor.putBoolean("ANIMATION", on).commit();
    }

    public static boolean isAnimation() {
        return prefs.getBoolean("ANIMATION", true);
    }

    public static void setCoin(int coin) {
        editor.putInt("coin", coin).commit();
    }
    public static int getCoin() {
        // A fresh install reads 100 coins; power likewise starts at 50 until something is stored.
        return prefs.getInt("coin",100);
    }

    public static void setPower(int power) {
      editor.putInt("power",power).commit();
    }

    public static int getPower(){
        return prefs.getInt("power",50);
    }

    public static int getLevel1() {
        // level1 and xp default to 1, while level defaults to 0.
        return prefs.getInt("level1", 1);
    }

    public static void setLevel1(int level) {
        editor.putInt("level1", level).commit();
    }

    public static int getXp() {
        return prefs.getInt("xp",1);
    }

    public static void setXp(int xp) {
        editor.putInt("xp",xp).commit();
    }

    public static void setToday(int today) {
        editor.putInt("today",today).commit();
    }

    public static void setHomeSoundOn(boolean on) {
        editor.putBoolean("abc",on).commit();
    }

    public static boolean isHomeSoundOn() {
        return prefs.getBoolean("abc", true);
    }

    public static void activateRemoveAds() {
        // Only ever stores true; nothing in this class sets the flag back to false.
        editor.putBoolean("removeadslifeTime",true).commit();
    }

    public static boolean isRemoveAdsLifeTime() {
        return prefs.getBoolean("removeadslifeTime", false);
    }
}
