/*
 * Declares how a ResultListener is made for a given data source and first-resource flag.
 */
package app.glide.request;

import com.bumptech.glide.load.DataSource;

public interface ListenerFactory<R> {
  ResultListener<R> createListener(DataSource dataSource, boolean isFirstResource);
}
