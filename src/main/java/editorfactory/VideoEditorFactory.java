package editorfactory;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import editorlistener.EpEditorListener;

import java.util.ArrayList;
import java.util.Arrays;

import listener.ExportListener;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * The video editor behind VideoEditorHolder: the output formats offered and the conversion to one.
 */
public class VideoEditorFactory {

    public ArrayList<VideoFormat> getFormats() {
        // Each call returns a new list, so a caller may change it without touching the enum.
        return new ArrayList<>(Arrays.asList(VideoFormat.values()));
    }

    /** Converts videoPath into the container of format; the new file's path reaches listener.onSuccess. */
    public void convertFormat(String videoPath, VideoFormat format, ExportListener listener) {
        // Only the suffix of the output file names the format; no codec option is passed.
        String outputPath = FileUtil.generateFilePath(WorkPathUtil.VIDEO_DIR, format.getSuffix());
        // Code 13 makes the listener report to the ExportListener on the main thread, with
        // outputPath on success.
        EpEditor.exec(new EpVideo(videoPath), new EpEditor.OutputOption(outputPath), new EpEditorListener(13, this, listener, outputPath));
    }
}
