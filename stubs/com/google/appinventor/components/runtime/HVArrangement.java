// Stands in for App Inventor's HVArrangement, written for this project's callers: a row of components.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;

public abstract class HVArrangement extends AndroidViewComponent implements ComponentContainer {
  static final int[] HORIZONTAL = {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
  static final int[] VERTICAL = {0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};
  final LinearLayout layout;
  private int alignHorizontal = 1, alignVertical = 1;

  HVArrangement(ComponentContainer container, boolean scrollable) {
    super(container, scrollable ? new HorizontalScrollView(container.$form()) : new LinearLayout(container.$form()));
    if (scrollable) {
      layout = new LinearLayout(form);
      ((HorizontalScrollView) view).setFillViewport(true);
      ((HorizontalScrollView) view).addView(layout, -2, -1);
    } else {
      layout = (LinearLayout) view;
    }
  }

  public Form $form() { return form; }
  public void $add(View child) { layout.addView(child, new LinearLayout.LayoutParams(-2, -2)); }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    alignHorizontal = alignment;
    layout.setGravity(HORIZONTAL[alignHorizontal] | VERTICAL[alignVertical]);
  }

  /** 1 top, 2 centre, 3 bottom. */
  public void AlignVertical(int alignment) {
    alignVertical = alignment;
    layout.setGravity(HORIZONTAL[alignHorizontal] | VERTICAL[alignVertical]);
  }

  /** The asset of that name, drawn as the background. */
  public void Image(String path) throws IOException {
    // A path that cannot be opened throws IOException out of this stub, where App Inventor's
    // HVArrangement logs the failure and carries on.
    try (InputStream picture = form.getAssets().open(path)) {
      view.setBackground(Drawable.createFromStream(picture, path));
    }
  }
}
