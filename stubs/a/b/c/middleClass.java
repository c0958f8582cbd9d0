// Stand-in for the ad layer (the ad service is not rebuilt here): it shows no ad and logs each
// call; a video counts as watched through, and the exit ends the activity given to init.
package a.b.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class middleClass {
    private static final String TAG = "middleClass";
    private static middleClass instance;
    private Activity activity;

    public static middleClass getInstance() {
        if (instance == null) {
            instance = new middleClass();
        }
        return instance;
    }

    public void init(Activity activity, Context context, boolean first, boolean second) {
        this.activity = activity;
        Log.i(TAG, "init " + activity);
    }

    public void InsertAD(boolean flag) {
        Log.i(TAG, "InsertAD " + flag);
    }

    public void Video(boolean flag, MiddleADCallBack callBack) {
        Log.i(TAG, "Video " + flag);
        callBack.ADreward(true);
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
        Log.i(TAG, "onResume " + activity);
    }

    public void onPause(Activity activity, MiddleOnCallBack callBack) {
        Log.i(TAG, "onPause " + activity);
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        Log.i(TAG, "onDestroy");
    }

    public void otherExit(MiddleOnCallBack callBack) {
        Log.i(TAG, "otherExit");
        activity.finish();
        callBack.ExitGame(true);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
}
