/*
 * Starts the app the way Android would: it resolves the package's launcher intent, builds that
 * activity under Robolectric and prints its view tree. start passes intents to open, which builds
 * the activity and walks its content view through the recursive print. The click property taps a
 * named component, then opens the explicit intent it started or prints an implicit one. The back
 * property then presses back on the first screen.
 */
package com.lanvilio.android.tabish54.Sayed_Ul_Astaghfar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Android starts the app by calling its launcher activity, and Robolectric is that host here.
 * Run as {@code mvn -q test -Dtest=Launch [-Dclick=ButtonN] [-Dback=true]}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void start() throws Exception {
    Activity screen = open(RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    String click = System.getProperty("click");
    // The property must name a public field of the screen's class that holds an
    // AndroidViewComponent, such as -Dclick=Button1; otherwise getField or the cast throws and the
    // run fails.
    if (click != null) {
      ((AndroidViewComponent) screen.getClass().getField(click).get(screen)).getView().performClick();
      Intent started = shadowOf(screen).getNextStartedActivity();
      if (started == null) {
        System.out.println("no activity started; finishing: " + screen.isFinishing());
      } else if (started.getComponent() != null) {
        // The new screen is only printed: screen still refers to the first activity, so a later
        // back acts there.
        open(started);
      } else {
        System.out.println("started " + started.getAction() + " data " + started.getData() + " type " + started.getType()
            + " extras " + (started.getExtras() == null ? "none" : started.getExtras().keySet().stream()
            .map(key -> key + "=" + started.getExtras().get(key)).toList()));
      }
    }
    // True only when the property is set to true, case ignored.
    if (Boolean.getBoolean("back")) {
      screen.onBackPressed();
      System.out.println("back pressed; finishing: " + screen.isFinishing());
    }
  }

  @SuppressWarnings("unchecked")
  static Activity open(Intent intent) throws Exception {
    // The intent needs an explicit component here, which is why start routes intents without one
    // to the print branch instead.
    Class<? extends Activity> kind = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity screen = Robolectric.buildActivity(kind, intent).setup().get();
    System.out.println("screen " + kind.getSimpleName() + ", title \"" + screen.getTitle() + "\"");
    print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    return screen;
  }

  static void print(View view, String indent) {
    System.out.println(indent + view.getClass().getSimpleName()
        + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
        + (view.isShown() ? " shown" : " hidden")
        + (view.getBackground() instanceof BitmapDrawable ? " with a background picture" : ""));
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
  }
}
