/*
 * Runnable that, when run, passes its held file and the owner's handle to
 * HomeFragmentBinding.delete; a null file makes run do nothing.
 */
package app.realm.proxy;

import java.io.File;

public class FileDeleteTask implements Runnable {
    public final File file;
    public final FileOwner owner;

    // The flag and the string are accepted but not kept.
    public FileDeleteTask(File file2, FileOwner owner2, boolean mustBeFile, String method) {
        this.file = file2;
        this.owner = owner2;
    }

    @Override
    public void run() {
        File file2 = this.file;
        if (file2 != null) {
            HomeFragmentBinding.delete(this.owner.handle, file2);
        }
    }
}
