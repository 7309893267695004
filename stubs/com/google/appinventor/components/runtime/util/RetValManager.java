// Stands in for App Inventor's RetValManager, written for this project's callers: the companion's channel for
// errors; this app has no companion, so they are logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
