/*
 * A list item carrying a type and JSON strings stored per key.
 */
package app.featureflags;

import app.matches.listing.ListItem;

public interface FlagStore extends ListItem {
    String getType();
    String getData(String key);
    void setData(String key, String jsonData);
}
