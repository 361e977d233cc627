/*
 * Singleton event listener that ignores every cache event, since each of its eight overrides has
 * an empty body. getInstance is synchronized, so concurrent first calls still create only one
 * instance.
 */
package cache;

import com.facebook.cache.common.CacheEvent;
import com.facebook.cache.common.CacheEventListener;

public class NoOpCacheEventListener implements CacheEventListener {
  private static NoOpCacheEventListener instance;

  private NoOpCacheEventListener() {}

  public static synchronized NoOpCacheEventListener getInstance() {
    if (instance == null) {
      instance = new NoOpCacheEventListener();
    }

    return instance;
  }

  @Override
  public void a(CacheEvent event) {}

  @Override
  public void c(CacheEvent event) {}

  @Override
  public void d(CacheEvent event) {}

  @Override
  public void b(CacheEvent event) {}

  @Override
  public void f(CacheEvent event) {}

  @Override
  public void e(CacheEvent event) {}

  @Override
  public void g(CacheEvent event) {}

  @Override
  public void onCleared() {}
}
