package dispatch;

/**
 * Marker of a value object handed between screens.
 */
public interface Payload {
}
