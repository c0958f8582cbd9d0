/*
 * Drives AdInterface's static calls inside a started GameActivity and checks their effects through
 * the log and the "data" shared preferences. Each test first builds and sets up the activity, so
 * GameActivity.mActivity is set before any AdInterface call runs. Delayed writes are reached by
 * advancing the main looper by hand.
 */
package com.game.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.game.app.GameActivityTest.logged;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.game.app.GameActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdInterfaceTest {
    private SharedPreferences data;

    @Before
    public void startGame() {
        Robolectric.buildActivity(GameActivity.class).setup();
        // Mode 0 is MODE_PRIVATE, and "data" is the file the assertions below read AdInterface's
        // saves back from.
        data = GameActivity.mActivity.getSharedPreferences("data", 0);
    }

    @Test
    public void interstitialReachesTheAdLayer() {
        AdInterface.ShowInterstitial();
        assertTrue(logged("middleClass").contains("InsertAD false"));
    }

    @Test
    public void rewardSendsTypeToUnityAndARepeatWithinThreeSecondsIsDropped() throws Exception {
        // The last accepted request lives on from other tests in this sandbox.
        Field lastClick = AdInterface.class.getDeclaredField("mLastClickTime");
        lastClick.setAccessible(true);
        // Zeroing the static timestamp makes the first request fall outside the three-second
        // window, whatever earlier tests in this class loader left there.
        lastClick.setLong(null, 0);

        AdInterface.ShowRewardedVideo("gold");
        AdInterface.ShowRewardedVideo("gem");
        // The ad layer reports each video as rewarded, so the accepted request sends its type to
        // Unity. The second request comes within three seconds of the first and leaves no line.
        assertEquals(List.of("UnitySendMessage InitAdsRewarded iicifiebiiibfch gold"), logged("UnityPlayer"));
    }

    @Test
    public void firstGameUntilSaved() {
        assertTrue(AdInterface.isFirstGame());
        AdInterface.saveFirstGame();
        assertFalse(AdInterface.isFirstGame());
        // The flag is stored under FirstGame, which reads as true while the key is absent.
        assertFalse(data.getBoolean("FirstGame", true));
    }

    @Test
    public void savedItemReadsTrueAndTheMapIsWrittenAfter100Ms() throws Exception {
        AdInterface.saveItemData("shield");
        // The item map is written 100 ms later on the main looper: at 99 ms nothing is stored, and
        // one more millisecond runs the write.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertFalse(data.contains("itemDate"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(AdInterface.readItem("shield"));
        // The stored itemDate value is a JSON object mapping item names to true.
        assertTrue(new JSONObject(data.getString("itemDate", "")).getBoolean("shield"));
        // A name that was never saved reads as false rather than failing.
        assertFalse(AdInterface.readItem("no such item"));
    }

    @Test
    public void everythingIsUnlocked() {
        assertTrue(AdInterface.isUnLockAll());
    }
}
