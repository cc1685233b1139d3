package stark.common.basic.utils;

// Stand-in for the maker's SDK class stark.common.basic.utils.FileUtil: new file paths under the
// works root PathUtils.getInternalAppFilesPath() (the app's internal files folder), the root the
// records screen reads.

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {

    private static int sCounter;

    /** A path not yet taken: root + subDir + "/" + time stamp + ext, its folder created. */
    public static synchronized String generateFilePath(String subDir, String ext) {
        File dir = new File(PathUtils.getInternalAppFilesPath() + subDir);
        dir.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file;
        do {
            file = new File(dir, stamp + "_" + (sCounter++) + ext);
        } while (file.exists());
        return file.getAbsolutePath();
    }
}
