/*
 * Holds one push-notification action: a title, an id and a JSONObject payload. toString lays the
 * three out one per line, quoting title and actionId as given and inserting action through its own
 * string form.
 */
package notification.push;

import org.json.JSONObject;

public class NotificationAction {

    public final String title;
    public final String actionId;
    public final JSONObject action;

    public NotificationAction(String title, String actionId, JSONObject action) {
        this.title = title;
        this.actionId = actionId;
        this.action = action;
    }

    @Override
    public String toString() {
        return "{\n" +
                "\"title\": " + "\"" + title + "\" ,"
                + "\n" +
                " \"actionId\": " + "\"" + actionId + "\" ," +
                "\n" +
                " \"action\": " + action +
                "," + "\n" +
                "}";
    }
}
