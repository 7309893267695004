// Stands in for App Inventor's HorizontalArrangement, written for this project's callers.
package com.google.appinventor.components.runtime;

public class HorizontalArrangement extends HVArrangement {
  public HorizontalArrangement(ComponentContainer container) {
    super(container, false);
  }
}
