/*
 * Checks the Main screen, which is built and set up fresh before every test: its title and layout,
 * that both banners are shown, and that back finishes it. It also checks that a throwing event
 * handler raises the runtime error alert, whose button ends the app, and two edge cases of Main's
 * event dispatch. failOn swaps a handler in Main's form environment so that the next dispatch of
 * that event fails.
 */
package com.lanvilio.android.tabish54.Sayed_Ul_Astaghfar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.EventDispatcher;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
  private Main main;

  @Before
  public void start() {
    main = Robolectric.buildActivity(Main.class).setup().get();
  }

  /** Makes the handler of that event one that throws: a procedure of two arguments applied to none. */
  private void failOn(String componentName, String eventName) {
    // The key is the full event name, component$event, as a symbol, so dispatching that event
    // finds this value instead of Main's handler.
    main.addToFormEnvironment(misc.string$To$Symbol(componentName + "$" + eventName), main.lookup$Mnhandler);
  }

  @Test
  public void mainShowsTheDuaBetweenTwoBanners() {
    assertEquals("Dua", main.getTitle().toString());
    View picture = main.Horizontal_Arrangement3.getView();
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, picture.getLayoutParams().height);
    assertTrue(picture.getBackground() instanceof BitmapDrawable);
    // This equals what the stub's percent sizing gives for -1010, heightPixels * 10 / 100; with
    // 805 pixels both give 80.
    int tenth = main.getResources().getDisplayMetrics().heightPixels / 10;
    assertEquals(tenth, main.Horizontal_Scroll_Arrange1.getView().getLayoutParams().height);
    assertEquals(tenth, main.Horizontal_Scroll_Arrange2.getView().getLayoutParams().height);
  }

  @Test
  public void bothBannersAreShownOnceTheirAdsLoad() {
    assertTrue(main.AdMob_Banner3.getView().isShown());
    assertTrue(main.AdMob_Banner4.getView().isShown());
  }

  @Test
  public void backClosesMain() {
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }

  @Test
  public void aHandlerThatThrowsShowsTheRuntimeErrorAlert() {
    failOn("AdMob_Banner3", "AdLoaded");
    main.AdMob_Banner3.LoadAd();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // Dialog button clicks reach their listener through a handler message, so the main looper must
    // run before the finish can be seen.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(main.isFinishing());
  }

  // Main's own event code

  @Test
  public void anEventForANameTheFormDoesNotHoldIsUnregistered() {
    // No component named Ghost is in the form yet, so the first LoadAd makes Main drop the
    // registration. Ghost is then bound with a throwing handler, and the second LoadAd raising no
    // alert shows the registration stayed dropped.
    EventDispatcher.registerEventForDelegation(main, "Ghost", "AdLoaded");
    main.AdMob_Banner3.LoadAd();
    main.addToFormEnvironment(misc.string$To$Symbol("Ghost"), main.AdMob_Banner3);
    failOn("Ghost", "AdLoaded");
    main.AdMob_Banner3.LoadAd();
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void anEventFromAnotherComponentIsNotHandled() {
    main.AdMob_Banner4.Visible(false);
    assertFalse(main.dispatchEvent(main.AdMob_Banner3, "AdMob_Banner4", "AdLoaded", new Object[0]));
    assertFalse(main.AdMob_Banner4.getView().isShown());
  }
}
