/*
 * Checks GameActivity's startup, layout, back key and lifecycle forwarding under Robolectric by
 * reading what the ad layer and the Unity player log. A nested subclass overrides the package name
 * to reach the branch for other stores, which adds a support button. Tests advance the paused main
 * looper by hand to reach delayed work such as the interstitial timer and the dialog's dismissal.
 */
package com.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /** A store build whose package does not end in "mi". */
    public static class StoreGame extends GameActivity {
        @Override
        public String getPackageName() {
            return "com.studioa.shcsjz.nearme.gamecenter";
        }
    }

    /** What the stand-ins logged under the tag in this test. */
    public static List<String> logged(String tag) {
        // Messages come back in logging order, so tests can compare exact sequences or count
        // repeats.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startLoadsItemsInitsAdsAndAsksOneInterstitialAfterThirtySeconds() {
        // itemDate is seeded with a synchronous commit before the activity exists, so onCreate
        // finds a saved item map and logs it.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit()
                .putString("itemDate", "{\"sword\":true}").commit();
        // Only created: starting and showing the activity moves the looper's clock on.
        GameActivity game = Robolectric.buildActivity(GameActivity.class).create().get();
        assertTrue(logged("AdInterface").contains("readAllItem itemData: {\"sword\":true}"));
        assertTrue(logged("middleClass").contains("init " + game));
        // The default package gets no support button: the content frame holds only the Unity view.
        assertEquals(1, ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount());

        // At 29 999 ms no interstitial has been asked for; the first request is due 30 s after
        // creation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29999));
        assertFalse(logged("middleClass").contains("InsertAD false"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // A further 60 s still yields one request, so the 30 s timer fires once rather than
        // repeating.
        assertEquals(1, logged("middleClass").stream().filter("InsertAD false"::equals).count());
    }

    @Test
    public void otherStoresGetSupportButtonWhoseDialogOnlyOkCloses() {
        GameActivity game = Robolectric.buildActivity(StoreGame.class).setup().get();
        // The button is the second child of the content frame, after the Unity view.
        Button button = (Button) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        // The button is an 80 by 80 square, set 20 in from the left and bottom edges and anchored
        // bottom-left.
        assertEquals(80, params.width);
        assertEquals(80, params.height);
        assertEquals(20, params.leftMargin);
        assertEquals(20, params.bottomMargin);
        assertEquals(Gravity.BOTTOM | Gravity.LEFT, params.gravity);

        button.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("客服联系", shadowOf(dialog).getTitle());
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message.contains("support@studio.example") && message.contains("08:00-19:00"));
        // The dialog is not cancelable, so back presses and outside touches leave it open, and
        // only the positive button dismisses it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets the dismissal posted by the click take effect before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backIsConsumedAndTheAdLayerEndsTheGame() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // onKeyDown returns true for Back, so the key is consumed. The ad layer's otherExit then
        // finishes the activity it was given at init.
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(logged("middleClass").contains("otherExit"));
        assertTrue(game.isFinishing());
    }

    @Test
    public void focusDrivesUnityAndLifecycleReachesTheAdLayer() {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity game = controller.get();
        // Losing and then regaining window focus pauses and then resumes the Unity player, in that
        // order.
        controller.windowFocusChanged(false).windowFocusChanged(true);
        assertEquals(List.of("pause", "resume"), logged("UnityPlayer"));

        // The request and result codes reach the ad layer unchanged, and RESULT_OK is logged as
        // -1.
        game.onActivityResult(7, Activity.RESULT_OK, null);
        // Pausing, stopping and destroying forwards onPause and onDestroy; onResume was already
        // logged during setup.
        controller.pause().stop().destroy();
        assertTrue(logged("middleClass").containsAll(List.of("onResume " + game, "onActivityResult 7 -1",
                "onPause " + game, "onDestroy")));
    }
}
