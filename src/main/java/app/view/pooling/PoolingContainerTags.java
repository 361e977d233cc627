package app.view.pooling;

/**
 * Two int constants; they are compile-time constants, so their values are inlined into any code
 * that reads them.
 */
public final class PoolingContainerTags {

  public static final int is_pooling_container_tag = 2131364413;

  public static final int pooling_container_listener_holder_tag = 2131365633;
}
