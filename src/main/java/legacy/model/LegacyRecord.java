package legacy.model;

/**
 * Base type for legacy records. These records should no longer be used.
 */
@Deprecated
public interface LegacyRecord {
}
