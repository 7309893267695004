/*
 * Checks that Menu is the launcher activity and that each of its five buttons does its job. tap
 * clicks a button and takes the next intent Menu started. The tests match that intent against the
 * Main component, a share of the store link, or store views, and Exit and back must finish Menu.
 */
package com.lanvilio.android.tabish54.Sayed_Ul_Astaghfar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;

import java.util.List;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
  /**
   * Shared by the https share link and the market rate link, so both must name the same package.
   */
  private static final String STORE_PAGE = "details?id=com.lanvilio.android.tabish54.Sayed_Ul_Astaghfar";
  private Menu menu;

  @Before
  public void start() {
    Context app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // Passing the launcher intent gives Menu the same intent Android starts it with.
    assertEquals(Menu.class.getName(), launcher.getComponent().getClassName());
    menu = Robolectric.buildActivity(Menu.class, launcher).setup().get();
  }

  private Intent tap(Button button) {
    button.getView().performClick();
    // Removes and returns the oldest started intent not yet read; it is null when the click
    // started none, and the tests then fail with NullPointerException rather than an assertion.
    return shadowOf(menu).getNextStartedActivity();
  }

  @Test
  public void appStartsOnMenuWithFiveButtons() {
    // The list order follows Button1 to Button5.
    assertEquals(List.of("Sayed Ul Astaghfar", "Share App", "Rate App", "More Apps", "Exit"),
        Stream.of(menu.Button1, menu.Button2, menu.Button3, menu.Button4, menu.Button5)
            .map(button -> ((TextView) button.getView()).getText().toString()).toList());
  }

  @Test
  public void button1OpensMain() {
    assertEquals(Main.class.getName(), tap(menu.Button1).getComponent().getClassName());
  }

  @Test
  public void button2SharesTheStoreLink() {
    Intent share = tap(menu.Button2);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("text/plain", share.getType());
    assertEquals("https://play.google.com/store/apps/" + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void button3OpensTheStorePage() {
    Intent rate = tap(menu.Button3);
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    assertEquals("market://" + STORE_PAGE, rate.getDataString());
  }

  @Test
  public void button4OpensThePublisherSearch() {
    Intent more = tap(menu.Button4);
    assertEquals(Intent.ACTION_VIEW, more.getAction());
    assertEquals("market://search?q=pub:Lanvilio", more.getDataString());
  }

  @Test
  public void button5ClosesTheApp() {
    // The returned intent is ignored; only finishing counts.
    tap(menu.Button5);
    assertTrue(menu.isFinishing());
  }

  @Test
  public void backClosesMenu() {
    menu.onBackPressed();
    assertTrue(menu.isFinishing());
  }
}
