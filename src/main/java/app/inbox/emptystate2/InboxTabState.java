/*
 * A row model holding a state string, null until set, which EmptyCaseDelegate matches to pick its
 * empty-state content.
 */
package app.inbox.emptystate2;

import app.matches.listing.ListItem;

public class InboxTabState implements ListItem {
    private String value;

    public InboxTabState() {}

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
