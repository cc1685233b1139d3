package stark.common.basic.event;

// Stand-in for the maker's SDK class stark.common.basic.event.EventStatProxy: event statistics and
// the ad/event areas it fills. No statistics or ads here: the containers are left as they are.

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
