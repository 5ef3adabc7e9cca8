/*
 * Robolectric test of the dependency graph. It builds one AppComponent, two activity components on
 * it and two subcomponents on the first activity, then follows fields through the built objects.
 * The checks show that module objects, the executor and the ContextThemeWrapper reach deep
 * consumers unchanged. They also show that a dependency cycle closes on the same ListenerRegistry
 * and ClockSource, and which objects are single per activity, per subcomponent or per application.
 */
package app.di.component;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;

import app.core.common.config.CacheConfig;
import app.core.ui.cache.CacheProvider;
import app.core.ui.reporting.CrashReporter;
import app.core.ui.screen.ActivityModule;
import app.core.ui.screen.Analytics;
import app.core.ui.screen.ApiService;
import app.core.ui.screen.CacheStore;
import app.core.ui.screen.DataMapper;
import app.core.ui.screen.DialogHelper;
import app.core.ui.screen.IdGenerator;
import app.core.ui.screen.LocalDataSource;
import app.core.ui.screen.MapperModule;
import app.core.ui.screen.RemoteDataSource;
import app.core.ui.screen.content.ClockSource;
import app.core.ui.screen.content.ListenerRegistry;
import app.core.ui.screen.content.RemoteBus;
import app.core.ui.screen.data.Repository;
import app.core.ui.screen.data.Scheduler;
import app.core.ui.screen.events.EventBus;
import app.core.ui.screen.requests.RequestMapper;
import app.core.ui.platform.HttpClient;
import app.core.ui.session.store.SessionManager;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class AppComponentTest {
  /**
   * Used both to build the wrappers and as the theme id passed to each activity component.
   */
  private static final int THEME = android.R.style.Theme_DeviceDefault;

  @Test
  public void buildsGraphFromInputsAndScopesPerComponent() {
    Context context = RuntimeEnvironment.getApplication();
    // Shut down at the end of the test so its thread does not outlive it.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    MapperModule mapperModule = new MapperModule(new CacheConfig(), new Repository(),
        new HttpClient(), executor, new Scheduler());
    AppComponent app = new AppComponent(mapperModule, context);
    ActivityModule module = activityModule();
    ContextThemeWrapper wrapper = new ContextThemeWrapper(context, THEME);
    AppComponent.ActivityComponentImpl activity =
        new AppComponent.ActivityComponentImpl(app, module, wrapper, THEME, new IdGenerator());
    // A second activity on the same AppComponent, built from fresh module objects, to compare
    // scoping across activities.
    AppComponent.ActivityComponentImpl other = new AppComponent.ActivityComponentImpl(app,
        activityModule(), new ContextThemeWrapper(context, THEME), THEME, new IdGenerator());
    AppComponent.SubComponentImpl sub = new AppComponent.SubComponentImpl(app, activity, new RemoteBus());
    // Two subcomponents on the same activity, to tell per-subcomponent objects from per-activity
    // ones.
    AppComponent.SubComponentImpl sub2 = new AppComponent.SubComponentImpl(app, activity, new RemoteBus());

    // Accessors return objects built from the components' inputs.
    assertSame(module.remoteDataSource, activity.remoteDataSource());
    ListenerRegistry registry = activity.listenerRegistry();
    assertSame(module.eventBus, registry.syncService.eventBus);
    assertSame(executor, registry.bitmapLoader.backgroundExecutor.executorService);
    // The pager gets a further ContextThemeWrapper around the given wrapper, the shape
    // ContextFactory returns when its debug flag is false.
    assertSame(wrapper, ((ContextThemeWrapper) registry.pager.context).getBaseContext());
    assertSame(module.cacheProvider, activity.uploadClient().cacheProvider);
    assertSame(module.remoteDataSource, activity.userSession().tokenProvider.remoteDataSource);
    // The lock controller's manager is the one from the activity's own provider, which hands out
    // one instance per activity.
    assertSame(activity.lockManagerProvider.get(), sub.lockController().lockManager);
    assertTrue(sub.lockController().remoteFlag);
    assertSame(wrapper, sub.sessionHolder().context);

    // The far side of the cycle reaches the registry and clock source bound last.
    ClockSource clockSource = registry.downloader.queueWorker.clockSource();
    assertSame(registry, clockSource.listenerRegistry);
    assertSame(clockSource, registry.syncService.apiClient.imageLoaderHolder.clockSource());
    // Every object on the cycle's far side must hold this very registry, not a second copy.
    for (Object registryOnFarSide : List.of(registry.downloader.listenerRegistry(),
        registry.imageCache.listenerRegistry(), registry.diskCache.listenerRegistry(),
        registry.memoryCache.listenerRegistry(), registry.retryPolicy.listenerRegistry())) {
      assertSame(registry, registryOnFarSide);
    }

    // Scoped objects: one per component, application-level ones shared by activities.
    for (Function<AppComponent.ActivityComponentImpl, Object> accessor : List.<Function<AppComponent.ActivityComponentImpl, Object>>of(
        c -> c.listenerRegistry(), c -> c.uploadClient(), c -> c.userSession())) {
      // Within one component each accessor returns a cached object, while the second activity gets
      // its own.
      assertSame(accessor.apply(activity), accessor.apply(activity));
      assertNotSame(accessor.apply(activity), accessor.apply(other));
    }
    for (Function<AppComponent.SubComponentImpl, Object> accessor : List.<Function<AppComponent.SubComponentImpl, Object>>of(
        c -> c.lockController(), c -> c.sessionHolder())) {
      // The same holds per subcomponent: repeated calls agree, and a sibling subcomponent has its
      // own objects.
      assertSame(accessor.apply(sub), accessor.apply(sub));
      assertNotSame(accessor.apply(sub), accessor.apply(sub2));
    }
    // The lock manager is per activity, so both subcomponents of that activity share it.
    assertSame(sub.lockController().lockManager, sub2.lockController().lockManager);
    // ResourceProviderImpl is shared even across activities, so it lives at application level.
    assertSame(registry.pager.sessionRepository.resourceProviderImpl,
        other.listenerRegistry().pager.sessionRepository.resourceProviderImpl);
    executor.shutdown();
  }

  /**
   * Builds fresh objects on each call, so the two activities never share instances that come from
   * their modules.
   */
  private static ActivityModule activityModule() {
    return new ActivityModule(false, false, false, new SessionManager.State(), new EventBus(),
        new Analytics(), new RemoteDataSource(), new LocalDataSource(), new CacheStore(), false, false,
        new DialogHelper(), List.of(new RequestMapper()), false, false, false, new CrashReporter(),
        new CrashReporter(), false, new ApiService(), new CacheProvider(), new DataMapper(), true,
        false);
  }
}
