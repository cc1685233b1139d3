// Stand-in for a listener contract of an outside SDK (ad mediation, picture selector, video editor)
// that app.callback.CallbackDispatcher implements, under the package the code names.
package selection;

import com.stark.picselect.entity.SelectMediaEntity;

public interface OnMediaSelectedListener {
    void onMediaSelected(int position, SelectMediaEntity media);
}
