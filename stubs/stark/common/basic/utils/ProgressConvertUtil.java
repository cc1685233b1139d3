package stark.common.basic.utils;

// Stand-in for the maker's SDK class stark.common.basic.utils.ProgressConvertUtil: a seek bar
// position mapped linearly onto a value range.

public class ProgressConvertUtil {

    /** min at 0, max at maxProgress. */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
