package choice;

/**
 * Told when the media selection changed on another screen (the preview).
 */
public interface ChoiceChangeListener {

    /**
     * The call carries no detail of what changed.
     */
    void onChoiceChange();
}
