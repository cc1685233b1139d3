// Stand-in for a library's deferred action (an outside type under an invented package) that
// app.runnables2.Dispatcher kind 1 performs.
package adapter;

public interface PendingTask {
    void perform();
}
