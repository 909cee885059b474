package unnamed;

/**
 * Process-wide Edge Lighting state: whether the user paused the overlay window from its
 * notification.
 */
public final class AppState {
    public static boolean isPaused = false;

    private AppState() {
    }
}
