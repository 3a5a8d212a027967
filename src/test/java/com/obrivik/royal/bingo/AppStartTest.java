/*
 * Runs the app under Robolectric on a 1280x720 landscape mdpi screen, starting from the package's
 * launcher intent. The test builds the splash activity, idles the main looper so the splash starts
 * the lobby, then builds the lobby and checks its coin, power and level labels against Preference.
 * Each screen is drawn to a PNG under target/screens.
 */
package com.obrivik.royal.bingo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The start: the app from its launcher, the splash, then the lobby; a PNG of each screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherShowsSplashThenLobby() throws Exception {
        CoinShopTest.registerStore();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obrivik.royal.bingo");
        assertEquals(Main2.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(Main2.class, launch).setup().get();
        screenshot(splash, "splash");

        // Idling four seconds of main-looper time lets the splash's posted work run; the test then
        // expects it to have started Level_Of_Game.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Level_Of_Game.class.getName(), next.getComponent().getClassName());
        // Robolectric only records a started intent, so the lobby is built from it here.
        Activity lobby = Robolectric.buildActivity(Level_Of_Game.class, next).setup().get();
        // Idles again so work the lobby posted during setup runs before its labels are read.
        ShadowLooper.idleMainLooper();
        screenshot(lobby, "lobby");

        // The coin label is the stored count followed by " +", so 120 coins reads "120 +".
        assertEquals(Preference.getCoin() + " +", text(lobby, R.id.coin));
        assertEquals(String.valueOf(Preference.getPower()), text(lobby, R.id.power));
        assertEquals("Level: " + Preference.getLevel1(), text(lobby, R.id.level1));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    static void screenshot(Activity activity, String name) throws Exception {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    /** Draws ROOT into target/screens/NAME.png. */
    static void screenshot(View root, String name) throws Exception {
        // The view must already be laid out, because createBitmap throws on a width or height of
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens when it does not exist, so the stream can open the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
