/*
 * Single-method listener receiving an int request code and a status string.
 */
package app.navigation3;

public interface NavigationCallback {

    void onResult(int requestCode, String status);
}
