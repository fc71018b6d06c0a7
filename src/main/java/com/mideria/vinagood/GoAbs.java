/*
 * The callbacks that KingFun's static methods forward game requests to; MainLu implements them.
 */
package com.mideria.vinagood;

public interface GoAbs {
	public void viewExit();
	public void viewRate();
	public void viewHideBanner();
	public void viewGamePause();
	public void viewShowInteristitial();
	public void viewShowBanner();
	public void viewShowMore();
	public void viewShowAd(String action);
	public void viewShowVideo();
}
