/*
 * Runs the app's start-up as a device would and prints each step to standard output. It resolves
 * the launcher activity from the package manager's launch intent and builds it. After three
 * seconds it takes the intent the splash started, builds that activity and checks that it is
 * GameActivity. It then makes AdInterface and TranslateCH calls from outside the activity and ends
 * with Back, which must finish the game.
 */
package com.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.game.ad.AdInterface;
import com.game.ch.TranslateCH;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Starts the game as its hosts do: Android opens the launcher activity, then Unity's scripts call in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
    @Test
    public void launch() throws Exception {
        // Log output goes to the console, so the ad layer and Unity player lines appear between
        // the printed steps.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launching " + launch.getComponent().getClassName());
        // The launcher class is loaded by name from the intent, so the run follows whatever the
        // manifest declares as launcher.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        // Three seconds covers the splash delay before it starts the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash opened " + next.getComponent().getClassName());
        Activity game = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        assertEquals(GameActivity.class, game.getClass());

        System.out.println("isFirstGame: " + AdInterface.isFirstGame());
        // Saving clears the first-game flag, so the second print shows false.
        AdInterface.saveFirstGame();
        System.out.println("isFirstGame after saveFirstGame: " + AdInterface.isFirstGame());
        AdInterface.saveItemData("sword");
        // 100 ms lets the delayed item-map write run before readItem is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("readItem sword: " + AdInterface.readItem("sword"));
        AdInterface.ShowRewardedVideo("gold");
        AdInterface.ShowInterstitial();
        // The samples cover a title word, a plain phrase, a markup-wrapped level sentence and a
        // field name through the translator.
        for (String text : new String[] {"Worldbox", "Start the Game", "<b>Finish Level 12</b>", "NAME"}) {
            System.out.println("getText " + text + " -> " + TranslateCH.getText(text));
        }

        // dispatchKeyEvent goes through the activity's own key handling, so Back reaches onKeyDown
        // and ends the game.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        System.out.println("after Back, finishing: " + game.isFinishing());
        assertTrue(game.isFinishing());
    }
}
