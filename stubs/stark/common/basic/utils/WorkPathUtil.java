package stark.common.basic.utils;

// Stand-in for the maker's SDK class stark.common.basic.utils.WorkPathUtil: a new path on each call
// for the tools' results, under the works root PathUtils.getInternalAppFilesPath(): pictures (and
// GIFs) in /work/img, videos in /work/video, the folders the records screen lists.

public class WorkPathUtil {

    public static final String IMG_DIR = "/work/img";
    public static final String VIDEO_DIR = "/work/video";

    public static String generateJpgFilePath() {
        return FileUtil.generateFilePath(IMG_DIR, ".jpg");
    }

    public static String generateGifFilePath() {
        return FileUtil.generateFilePath(IMG_DIR, ".gif");
    }

    /** The extension follows the source's (".mp4" when it has none). */
    public static String generateVideoFilePath(String srcPath) {
        String ext = ".mp4";
        if (srcPath != null) {
            int dot = srcPath.lastIndexOf('.');
            if (dot > srcPath.lastIndexOf('/') && dot < srcPath.length() - 1) ext = srcPath.substring(dot);
        }
        return FileUtil.generateFilePath(VIDEO_DIR, ext);
    }
}
