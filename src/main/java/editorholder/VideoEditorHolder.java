package editorholder;

import editorfactory.VideoEditorFactory;

/**
 * The one video editor the screens share.
 */
public final class VideoEditorHolder {
    /**
     * It is created when the holder is first used and then shared by all screens.
     */
    public static final VideoEditorFactory editor = new VideoEditorFactory();
}
