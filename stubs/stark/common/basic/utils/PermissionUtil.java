package stark.common.basic.utils;

// Stand-in for the maker's SDK class stark.common.basic.utils.PermissionUtil: only its callback
// type is named by the code.

public class PermissionUtil {

    public interface ISimpleCallback {
        void onGranted(boolean granted);
    }
}
