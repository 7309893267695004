// Stands in for App Inventor's ActivityStarter, written for this project's callers: starts the activity that an
// intent built from its properties names.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter implements Component {
  private final Form form;
  private String action = Intent.ACTION_VIEW, dataType = "", dataUri = "", extraKey = "", extraValue = "";

  public ActivityStarter(ComponentContainer container) { form = container.$form(); }

  public HandlesEventDispatching getDispatchDelegate() { return form; }
  public void Action(String action) { this.action = action; }
  public void DataType(String dataType) { this.dataType = dataType; }
  public void DataUri(String dataUri) { this.dataUri = dataUri; }
  public void ExtraKey(String extraKey) { this.extraKey = extraKey; }
  public void ExtraValue(String extraValue) { this.extraValue = extraValue; }

  public void StartActivity() {
    Intent intent = new Intent(action);
    intent.setDataAndType(dataUri.isEmpty() ? null : Uri.parse(dataUri), dataType.isEmpty() ? null : dataType);
    if (!extraKey.isEmpty()) {
      intent.putExtra(extraKey, extraValue);
    }
    // With no activity for the intent this throws; App Inventor's ActivityStarter catches that and
    // raises an error event instead.
    form.startActivity(intent);
  }
}
