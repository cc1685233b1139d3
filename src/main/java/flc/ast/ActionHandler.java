package flc.ast;

/**
 * An action run later through app.runnables.RunnableDispatcher (its branch 2).
 */
public interface ActionHandler {

    /**
     * It takes no arguments, so anything it needs must be captured beforehand.
     */
    void handle();
}
