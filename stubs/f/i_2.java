// Stand-in for JZVideo's progress-timer step (Jzvd.ProgressTimerTask's posted lambda, which the served
// jar keeps private): the player whose progress app.runnables.RunnableDispatcher kind 9 shows.
package f;

import cn.jzvd.Jzvd;

public final class i_2 {
    public final Jzvd b;

    public i_2(Jzvd b) {
        this.b = b;
    }
}
