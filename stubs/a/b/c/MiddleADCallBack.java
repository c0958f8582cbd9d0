// Stand-in for the ad layer's video callback (the ad service is not rebuilt here).
package a.b.c;

public interface MiddleADCallBack {
    void ADreward(boolean rewarded);
}
