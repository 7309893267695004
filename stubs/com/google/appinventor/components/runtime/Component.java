// Stands in for App Inventor's Component, written for this project's callers: a part of a screen.
package com.google.appinventor.components.runtime;

public interface Component {
  /** The screen that handles this component's events. */
  HandlesEventDispatching getDispatchDelegate();
}
