// Stand-in for the ad layer's lifecycle callback (the ad service is not rebuilt here).
package a.b.c;

public interface MiddleOnCallBack {
    void ExitGame(boolean Success);

    void FiveOnSet(String FileName, boolean Success);
}
