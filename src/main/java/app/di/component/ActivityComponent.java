/*
 * Exposes shared objects through accessor methods with no arguments; the interface gives no
 * bodies, so a concrete component must return each one.
 */
package app.di.component;

import app.core.ui.screen.RemoteDataSource;
import app.core.ui.screen.content.ListenerRegistry;
import app.core.ui.screen.content.UserSession;
import app.core.ui.screen.upload.UploadClient;

public interface ActivityComponent {
  RemoteDataSource remoteDataSource();

  ListenerRegistry listenerRegistry();

  UploadClient uploadClient();

  UserSession userSession();
}
