package listener;

/**
 * The two choices of ShootDialog: shoot with the camera, or pick from the album.
 */
public interface ShootListener {
    void onFirstStyle();

    void onSecondStyle();
}
