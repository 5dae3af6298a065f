// Stand-in for Luban's OnCompressListener (1.1.8 form): written from this app's callers; called on the
// main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
