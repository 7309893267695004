// Stands in for App Inventor's HorizontalScrollArrangement, written for this project's callers: a row that
// scrolls sideways.
package com.google.appinventor.components.runtime;

public class HorizontalScrollArrangement extends HVArrangement {
  public HorizontalScrollArrangement(ComponentContainer container) {
    super(container, true);
  }
}
