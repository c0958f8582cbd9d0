/*
 * Hosts the Unity player and wires it to the middleClass ad layer. onCreate publishes the activity
 * in the static mActivity, loads saved item flags, calls the native adNative hook, initializes
 * middleClass, optionally adds a support button and schedules one interstitial after 30 seconds.
 * Lifecycle callbacks, the back key and activity results are forwarded to middleClass together
 * with the shared onCallBack.
 */
package com.game.app;

import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.game.ad.AdInterface;
import com.game.vivo.R;
import com.unity3d.player.UnityPlayerActivity;

public class GameActivity extends UnityPlayerActivity
{
    public static Activity mActivity = null;
    static final int HANDLER_MSG_CALLJAVA = 1000;

    static {
        // Runs when the class loads, so the native library is present before adNative is invoked
        // in onCreate.
        System.loadLibrary("unity-core");
    }

    @Override
    public void onCreate(Bundle bundle){
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);

        // Must precede readAllItem, which reads preferences through GameActivity.mActivity.
        mActivity = GameActivity.this;
        AdInterface.readAllItem();
        adNative(this);
        mActivity = GameActivity.this;
        middleClass.getInstance().init(this, this, true, false);
        // The support button is added for every package name except those ending in "mi".
        if (!getPackageName().endsWith("mi")) {
            // 添加客服按钮
            addBtn();
        }
        Log.e("unityShowAd onCreate:", "onCreate");
        // 3000 * 10 gives a 30000 ms delay; the mes argument is only logged, and callJava2 always
        // calls InsertAD(false).
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("unityShowAd onCreate:", "handler");
                callJava2("Interstitial");
            }
        }, 3000 * 10);

    }

    public void callJava2(String mes){
        Log.e("unityShowAd2 msg:", mes);
        middleClass.getInstance().InsertAD(false);
    }

    /**
     * Both handlers are empty, so results reported through this callback are ignored here.
     */
    MiddleOnCallBack onCallBack = new MiddleOnCallBack() {
        @Override
        public void ExitGame(boolean Success) {
        }

        @Override
        public void FiveOnSet(String FileName, boolean Success) {
        }
    };

    @Override
    public void onResume(){
        super.onResume();
        middleClass.getInstance().onResume(this, onCallBack);
    }
    @Override
    protected void onPause() {
        super.onPause();
        middleClass.getInstance().onPause(this, onCallBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
    }

    public  void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The inherited Unity player is paused whenever the window loses focus, for example while
        // the support dialog is shown, and resumed when focus returns.
        if (hasFocus) mUnityPlayer.resume();
        else mUnityPlayer.pause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //自定义退出广告
             middleClass.getInstance().otherExit(onCallBack);
            // Returning true consumes the back key, so the default finish never runs; leaving the
            // game is handed to otherExit.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void addBtn()
    {
        Button button = new Button(this);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        button.setBackgroundResource(R.drawable.kefu);
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        params.leftMargin = 20;
        params.bottomMargin = 20;
        // Layout params are in pixels, so the button is a fixed 80 by 80 pixels, placed 20 pixels
        // from the left and bottom edges.
        params.height = 80;
        params.width = 80;

        addContentView(button, params);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSupportDialog();
            }
        });

    }

    void showSupportDialog()
    {
        // The dialog is not cancelable, so only the OK button closes it; its null listener just
        // dismisses the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("客服联系").setCancelable(false)
                .setPositiveButton("OK", null)
                .setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请致电联系我们，我们将竭诚为您解答和服务。\n 客服邮箱：support@studio.example\n 办公时间：08:00-19:00 (全年)").create();
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        middleClass.getInstance().onActivityResult(requestCode, resultCode, intent);
    }

    private native void adNative(Activity activity);   //外部接口


}
