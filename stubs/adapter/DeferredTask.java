// Stand-in for a library's deferred action (an outside type under an invented package) that
// app.runnables2.Dispatcher kind 2 executes.
package adapter;

public interface DeferredTask {
    void execute();
}
