// Stands in for App Inventor's Form, written for this project's callers: a screen, as an activity whose generated
// subclass defines its components and handlers.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import gnu.mapping.Symbol;

import java.lang.reflect.Method;

public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout root;
  String aboutScreen, appName, openScreenAnimation, closeScreenAnimation;
  boolean actionBar, titleVisible = true;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  public abstract void $define();

  public abstract void addToFormEnvironment(Symbol symbol, Object value);

  public abstract Object lookupInFormEnvironment(Symbol symbol, Object defaultValue);

  public Form $form() { return this; }
  public void $add(View view) { root.addView(view, new LinearLayout.LayoutParams(-2, -2)); }
  public HandlesEventDispatching getDispatchDelegate() { return this; }

  public void callInitialize(Object component) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        method.invoke(component);
      }
    }
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public void AboutScreen(String text) { aboutScreen = text; }
  /**
   * ActionBar and TitleVisible below only store their flag here, while App Inventor's Form also
   * shows or hides the bar and title on screen.
   */
  public void ActionBar(boolean shown) { actionBar = shown; }
  public void AlignVertical(int alignment) { root.setGravity(HVArrangement.VERTICAL[alignment]); }
  public void AppName(String name) { appName = name; }
  public void CloseScreenAnimation(String animation) { closeScreenAnimation = animation; }
  public void OpenScreenAnimation(String animation) { openScreenAnimation = animation; }
  public void Title(String title) { setTitle(title); }
  public void TitleVisible(boolean shown) { titleVisible = shown; }

  public void ScreenOrientation(String orientation) {
    // Only three names are mapped here, and every other name gives unspecified; App Inventor's
    // Form also takes others, such as user and nosensor.
    setRequestedOrientation(switch (orientation) {
      case "portrait" -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
      case "landscape" -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
      case "sensor" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR;
      default -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    });
  }

  public static Form getActiveForm() { return activeForm; }
  public static void finishActivity() { activeForm.finish(); }
  public static void finishApplication() { activeForm.finishAffinity(); }

  /** Starts the screen of that name in this package. */
  public static void switchForm(String name) {
    activeForm.startActivity(new Intent().setClassName(activeForm, activeForm.getPackageName() + "." + name));
  }
}
