package com.obrivik.royal.bingo;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Environment;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import java.io.File;

/**
 * Application subclass whose onCreate fills the static prefs and editor; every static accessor
 * below dereferences them, so calling one before the application is created throws
 * NullPointerException.
 */
public class Preference extends Application {
    public static final String TAG = Preference.class.getSimpleName();
    private static Preference instance;
    static SharedPreferences prefs;
    static SharedPreferences.Editor editor;
    /**
     * Placeholder path, used only until onCreate swaps the folder name for the app_name string.
     */
    public static String tempPath = Environment.getExternalStorageDirectory() + File.separator +
            "Best Mp3 Cutter & Merger/MyCreation/MergedSong/temp";



    final String prefsName = "songcutter";

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        editor = prefs.edit();
        instance = this;
        String appName = getResources().getString(R.string.app_name);
        tempPath = Environment.getExternalStorageDirectory()+ File.separator + appName + "/MyCreation/MergedSong/temp";
    }

    public static void setLevel(int currentItem) {
        // commit() writes synchronously on the calling thread, and all setters share this one
        // editor.
        editor.putInt("level",currentItem).commit();
    }

    public static int getLevel() {
        return prefs.getInt("level",0);
    }

    /**
     * The Boolean argument is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public static void setLockScreen(Boolean posX) {
        editor.putBoolean("KEY_LOCK_SCREEN", posX).commit();
    }

    public static boolean isLockScreen() {
        return prefs.getBoolean("KEY_LOCK_SCREEN", true);
    }

    public static void setVoiceLock(Boolean posX) {
        editor.putBoolean("VOICE_LOCK", posX).commit();
    }

    public static boolean isVoiceLock() {
        return prefs.getBoolean("VOICE_LOCK", true);
    }

    public static void setAnimation(Boolean posX) {
        editor.putBoolean("ANIMATION", posX).commit();
    }

    public static boolean isAnimation() {
        return prefs.getBoolean("ANIMATION", true);
    }

    public static void setCoin(int x) {
        editor.putInt("coin", x).commit();
    }
    public static int getCoin() {
        // A fresh install reads 100 coins, 50 power, and 1 for both level1 and xp.
        return prefs.getInt("coin",100);
    }

    public static void setPower(int px) {
      editor.putInt("power",px).commit();
    }

    public static int getPower(){
        return prefs.getInt("power",50);
    }

    public static int getLevel1() {
        return prefs.getInt("level1", 1);
    }

    public static void setLevel1(int xp) {
        editor.putInt("level1", xp).commit();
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

    public static void setAbcEnabled(boolean abc) {
        editor.putBoolean("abc",abc).commit();
    }

    public static boolean isAbcEnabled() {
        return prefs.getBoolean("abc", true);
    }

    /**
     * Nothing in this class writes false to this key, so once set it stays set for the life of the
     * app data.
     */
    public static void activateRemoveAds() {
        editor.putBoolean("removeadslifeTime",true).commit();
    }

    public static boolean isRemoveAdsLifeTime() {
        return prefs.getBoolean("removeadslifeTime", false);
    }
}
