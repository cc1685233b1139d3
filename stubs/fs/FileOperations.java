// Stand-in for okhttp's FileSystem file operations (under an invented package), which
// app.ads.AdHelper implements on java.io.
package fs;

import java.io.File;
import java.io.IOException;

public interface FileOperations {
    void deleteFile(File file) throws IOException;

    boolean fileExists(File file);

    void renameFile(File from, File to) throws IOException;

    void deleteRecursively(File directory) throws IOException;
}
