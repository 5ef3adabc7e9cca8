/*
 * Groups an API client, a formatter and an input validator into one object; the three references
 * are fixed at construction and read directly as public fields.
 */
package app.core.ui.screen.content.loader;

import app.core.ui.screen.content.Formatter;
import app.core.ui.screen.render.model.InputValidator;

public final class ViewStateStore {
  public final ApiClient apiClient;

  public final Formatter formatter;

  public final InputValidator inputValidator;

  public ViewStateStore(ApiClient apiClient, Formatter formatter, InputValidator inputValidator) {
    this.apiClient = apiClient;
    this.formatter = formatter;
    this.inputValidator = inputValidator;
  }
}
