/*
 * Checks SplashActivity's full-screen image, its three-second hand-off to GameActivity, and the
 * layout each store build picks by package name. StoreSplash returns a package name held in a
 * static field, so one subclass can play each build in turn. shown reads the first view in the
 * content frame.
 */
package com.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.game.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** Another store build of the same splash: only its package name differs. */
    public static class StoreSplash extends SplashActivity {
        /**
         * The field is static so it can be set before Robolectric constructs the activity, and
         * each loop pass overwrites it.
         */
        static String packageName;

        @Override
        public String getPackageName() {
            return packageName;
        }
    }

    private static View shown(SplashActivity splash) {
        return ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void showsSpFullScreenThenOpensGameThreeSecondsAfterCreation() {
        // Only created: starting and showing the activity moves the looper's clock on.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // The default build's background comes from the sp drawable resource.
        assertEquals(R.drawable.sp, shadowOf(shown(splash).getBackground()).getCreatedFromResId());
        int hidden = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Masking with the three flags checks that all of them are set while ignoring any other
        // visibility bits.
        assertEquals(hidden, splash.getWindow().getDecorView().getSystemUiVisibility() & hidden);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        // One millisecond short of three seconds, nothing has been started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(GameActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself after starting the game.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storeBuildsShowTheirOwnLayout() {
        // Each row pairs a package name with the layout that build should show.
        Object[][] builds = {
                {"com.studioa.shcsjz.nearme.gamecenter", R.layout.activity_splash_oppo},
                {"com.studioa.ccyjz.nearme.gamecenter", R.layout.activity_splash_oppo2},
                {"x.com.studiob.sdsjcz.nearme.gamecenter", R.layout.activity_splash_oppo3},
                {"com.studioa.game.honor", R.layout.activity_splash_honor},
        };
        for (Object[] build : builds) {
            StoreSplash.packageName = (String) build[0];
            SplashActivity splash = Robolectric.buildActivity(StoreSplash.class).setup().get();
            // The expected layout is inflated on its own so its background colour can be compared
            // with what the activity shows.
            View expected = LayoutInflater.from(splash).inflate((Integer) build[1], null);
            // The package name is used as the failure message, so a failure names the row that
            // broke.
            assertEquals((String) build[0], ((ColorDrawable) expected.getBackground()).getColor(),
                    ((ColorDrawable) shown(splash).getBackground()).getColor());
        }
    }
}
