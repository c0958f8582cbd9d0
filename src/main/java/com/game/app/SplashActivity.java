/*
 * Shows a full-screen splash for three seconds, then replaces itself with GameActivity. The splash
 * content depends on the package name. Three exact suffixes and one ending in "honor" get
 * dedicated layouts. Any other package gets a FrameLayout filled with the sp drawable.
 */
package com.game.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game.vivo.R;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏底部和顶部栏
        hideNavigationBar();
        // The checks run in order, and the first matching suffix wins.
        if(getPackageName().endsWith("com.studioa.shcsjz.nearme.gamecenter")){
            setContentView(R.layout.activity_splash_oppo);
        }
        else if(getPackageName().endsWith("com.studioa.ccyjz.nearme.gamecenter")){
            setContentView(R.layout.activity_splash_oppo2);
        }
        else if(getPackageName().endsWith("com.studiob.sdsjcz.nearme.gamecenter")){
            setContentView(R.layout.activity_splash_oppo3);
        }
        else if(getPackageName().endsWith("honor")){
            setContentView(R.layout.activity_splash_honor);
        }else{
            FrameLayout view = new FrameLayout(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            view.setBackgroundResource(R.drawable.sp);
            addContentView(view, params);
        }


        // 3秒后进入游戏界面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted to a Handler created on the main thread; it fires after 3000 ms even if
                // the splash was left earlier.
                gotoGameActivity();
            }
        }, 3000);
    }

    private void gotoGameActivity() {
        startActivity(new Intent(this, GameActivity.class));
        // Finishing removes the splash from the back stack, so Back in the game does not return
        // here.
        finish();
    }

    public void hideNavigationBar() {
        int uiOptions = 0;
        // From API 19 (KITKAT) on, immersive-sticky hides both system bars and lets a swipe reveal
        // them for a short time. Older versions fall back to low-profile plus the hide flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
}
