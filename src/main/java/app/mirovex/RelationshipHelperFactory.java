/*
 * Hands out a fresh PriceSummaryBuilder on every get(), while the factory itself is one shared
 * instance held lazily in a nested holder class.
 */
package app.mirovex;

import dagger.internal.Factory;

public final class RelationshipHelperFactory implements Factory<PriceSummaryBuilder> {
  public static PriceSummaryBuilder createInstance() {
    return new PriceSummaryBuilder();
  }

  public static RelationshipHelperFactory getInstance() {
      return Holder.getInstance();
  }

  @Override
  public PriceSummaryBuilder get() {
    return createInstance();
  }

  /**
   * The JVM initializes this class only on the first getInstance() call, so INSTANCE is created
   * once, without explicit locking.
   */
  private static final class Holder {
      private static final RelationshipHelperFactory INSTANCE = new RelationshipHelperFactory();
      static RelationshipHelperFactory getInstance  () {
          return INSTANCE;
      }
   }
}
