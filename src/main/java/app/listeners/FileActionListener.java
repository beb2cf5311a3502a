/*
 * Callbacks for a chosen file, a chosen path, and launching an intent with a request code.
 */
package app.listeners;

import android.content.Intent;

import java.io.File;

public interface FileActionListener {

    void onFileSelected(File file);
    void onPathChosen(String path);
    void launchIntent(Intent intent, int requestCode);
}
