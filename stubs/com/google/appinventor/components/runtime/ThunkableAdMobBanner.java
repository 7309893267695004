// Stands in for Thunkable's AdMob banner, a plain stand-in for the ad service: it calls no network, and LoadAd
// serves a plain amber ad at once. Hidden until its Visible is set.
package com.google.appinventor.components.runtime;

import android.view.View;

public class ThunkableAdMobBanner extends AndroidViewComponent {
  String adUnitId;
  boolean testMode;

  public ThunkableAdMobBanner(ComponentContainer container) {
    super(container, new View(container.$form()));
    view.setBackgroundColor(0xFFFFB300);
    view.setVisibility(View.GONE);
  }

  public void AdUnitID(String adUnitId) { this.adUnitId = adUnitId; }
  public void TestMode(boolean testMode) { this.testMode = testMode; }
  public void LoadAd() { EventDispatcher.dispatchEvent(this, "AdLoaded"); }
}
