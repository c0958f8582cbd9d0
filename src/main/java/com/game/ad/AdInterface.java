/*
 * Bridges game-side calls to ads and to local persistence. Rewarded-video requests are throttled
 * by isFastClick and passed to the middleClass singleton, and the outcome goes back to Unity
 * through UnityPlayer.UnitySendMessage. Item unlock flags live in one shared JSONObject that
 * readAllItem must load from the "data" preferences before readItem or saveItemData use it. Every
 * preference access goes through GameActivity.mActivity, so that activity must already be set.
 */
package com.game.ad;

import a.b.c.MiddleADCallBack;
import a.b.c.middleClass;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.game.app.GameActivity;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInterface {
    private static final String TAG = "AdInterface";
    /**
     * Never reassigned in the shown code, so isUnLockAll returns true.
     */
    private static boolean unLockAll = true;
    /**
     * Bound to the looper of the thread that initializes this class; the delayed writes in
     * saveItemData run on that thread.
     */
    private static Handler mHandler = new Handler(Looper.myLooper());

    public static boolean isUnLockAll() {
        return unLockAll;
    }
    public static void ShowInterstitial() {
        middleClass.getInstance().InsertAD(false);
        Log.i(TAG, "ShowInterstitial");
    }

    public static void ShowRewardedVideo(final String type) {
        Log.i(TAG, "ShowRewardedVideo " + type);
        // A second request within CLICK_INTERVAL of the last accepted one is dropped silently,
        // with no callback to Unity.
        if(isFastClick() == false) {
            middleClass.getInstance().Video(true, new MiddleADCallBack() {
                @Override
                public void ADreward(boolean rewarded) {
                    // Unity receives either the original type string or the literal "fail", on the
                    // same object and method.
                    if (rewarded) {
                        // 奖励成功，把奖励的内容通知Unity游戏
                        UnityPlayer.UnitySendMessage("InitAdsRewarded", "iicifiebiiibfch", type);
                    } else {
                        // 未获得奖励，需要通知Unity游戏
                        UnityPlayer.UnitySendMessage("InitAdsRewarded", "iicifiebiiibfch", "fail");
                    }
                }
            });
        }
    }


    private static final long CLICK_INTERVAL = 3000;
    private static long mLastClickTime = 0;

    protected static boolean isFastClick() {
        long nowTime = System.currentTimeMillis();
        // Example: last accepted at 10000 ms and now at 12000 gives 2000 < 3000, so this returns
        // true and the timestamp stays; at 13500 the gap is 3500, so it returns false and 13500
        // becomes the new reference.
        if (nowTime - mLastClickTime < CLICK_INTERVAL) {
            return true;
        }
        mLastClickTime = nowTime;
        return false;
    }

    public static void saveFirstGame()
    {
        SharedPreferences preferences = GameActivity.mActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("FirstGame", false);
        editor.commit();
    }

    public static boolean isFirstGame()
    {
        SharedPreferences preferences = GameActivity.mActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
        // Defaults to true until saveFirstGame has stored false.
        return preferences.getBoolean("FirstGame", true);
    }


    private static JSONObject jsonObject;
    public static void saveItemData(final String name)
    {
        Log.i(TAG, "saveItemData name: " + name);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if(jsonObject != null) {
                        jsonObject.put(name, true);
                    }
                    SharedPreferences preferences = GameActivity.mActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    // Stores the entire map as one JSON string under "itemDate", so each call
                    // persists every flag set so far, not only name.
                    editor.putString("itemDate", jsonObject.toString());
                    editor.commit();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, 100);
    }

    public static void readAllItem()
    {
        SharedPreferences preferences = GameActivity.mActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
        String itemData = preferences.getString("itemDate", "");
        Log.i(TAG, "readAllItem itemData: " + itemData);
        // Loads only once per process; later calls keep the in-memory object and ignore the stored
        // string.
        if(jsonObject == null) {
            try {
                if(itemData.isEmpty()) {
                    jsonObject = new JSONObject();
                } else {
                    jsonObject = new JSONObject(itemData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean readItem(String name)
    {
        Log.i(TAG, "readItem name: " + name);
        if(jsonObject.has(name) == false) {
            return false;
        }
        return jsonObject.optBoolean(name);
    }
}
