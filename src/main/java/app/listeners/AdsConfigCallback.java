package app.listeners;

/**
 * Passed with the ad unit ids to AdjustSaveTask (mode 1), which only keeps it.
 */
public interface AdsConfigCallback {
}
