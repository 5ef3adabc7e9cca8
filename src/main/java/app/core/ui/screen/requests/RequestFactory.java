/*
 * Holds the list of request mappers it is given; the reference is stored directly, so later
 * changes made to that list by its owner show through here.
 */
package app.core.ui.screen.requests;

import java.util.List;

public final class RequestFactory {
  public final List<RequestMapper> dataMappers;

  public RequestFactory(List<RequestMapper> dataMappers) {
    this.dataMappers = dataMappers;
  }
}
