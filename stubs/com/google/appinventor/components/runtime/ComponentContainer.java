// Stands in for App Inventor's ComponentContainer, written for this project's callers: what holds components.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
  Form $form();

  void $add(View view);
}
