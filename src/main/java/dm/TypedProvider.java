/*
 * Extends javax.inject.Provider without adding any methods.
 */
package dm;

import javax.inject.Provider;

public interface TypedProvider<T> extends Provider<T> {

}
