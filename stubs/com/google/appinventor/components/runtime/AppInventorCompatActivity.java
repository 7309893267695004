// Stands in for App Inventor's AppInventorCompatActivity, written for this project's callers: the activity that
// a screen is, in the classic look here.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
  static boolean classicMode;

  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }
}
