// Stands in for App Inventor's AndroidViewComponent, written for this project's callers: a component shown as a
// view in its container.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;

public abstract class AndroidViewComponent implements Component {
  final Form form;
  final View view;

  AndroidViewComponent(ComponentContainer container, View view) {
    this.form = container.$form();
    this.view = view;
    container.$add(view);
  }

  public HandlesEventDispatching getDispatchDelegate() { return form; }
  public View getView() { return view; }
  public void Visible(boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }

  /** -1 automatic, -2 fill parent, -10xx xx percent of the screen, else pixels. */
  public void Width(int width) {
    DisplayMetrics screen = form.getResources().getDisplayMetrics();
    view.getLayoutParams().width = size(width, screen.widthPixels);
    view.requestLayout();
  }

  public void Height(int height) {
    DisplayMetrics screen = form.getResources().getDisplayMetrics();
    view.getLayoutParams().height = size(height, screen.heightPixels);
    view.requestLayout();
  }

  private static int size(int size, int screen) {
    return size == -1 ? -2 : size == -2 ? -1 : size <= -1000 ? screen * (-size - 1000) / 100 : size;
  }
}
