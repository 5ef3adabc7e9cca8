/*
 * Immutable holder of a SharedPrefs, a DialogHelper and a list of RequestMapper values, built by
 * BillingClientFactory. The list is stored by reference, not copied, so changes made to it
 * elsewhere show through this field.
 */
package app.core.ui.screen.content;

import app.core.ui.screen.DialogHelper;
import app.core.ui.screen.requests.RequestMapper;

import java.util.List;

public final class BillingClient {
  public final SharedPrefs sharedPrefs;

  public final DialogHelper dialogHelper;

  public final List<? extends RequestMapper> dataMappers;

  public BillingClient(SharedPrefs sharedPrefs, DialogHelper dialogHelper,
      List<? extends RequestMapper> dataMappers) {
    this.sharedPrefs = sharedPrefs;
    this.dialogHelper = dialogHelper;
    this.dataMappers = dataMappers;
  }
}
