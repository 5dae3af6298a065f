// Stand-in for the video converter's MediaController: written from this app's callers; the task and
// listener types of a conversion.
package org.thoughtcrime.securesms.video;

public class MediaController {

    /** One conversion: source and destination paths. */
    public static class Task {
        public final String srcPath;
        public final String destPath;

        public Task(String srcPath, String destPath) {
            this.srcPath = srcPath;
            this.destPath = destPath;
        }
    }

    public interface ConvertorListener {
        void onConvertProgress(Task task, float progress);

        void onConvertSuccess(Task task);

        void onConvertFailed(Task task);
    }
}
