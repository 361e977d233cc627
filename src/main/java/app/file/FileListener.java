/*
 * Callback notified when a file is opened, saved or deleted.
 */
package app.file;

import java.io.File;

public interface FileListener {

    void onFileOpened(File file);

    void onFileSaved(File file);

    void onFileDeleted(File file);
}
