package app.listeners;

/**
 * The callback handed to AdjustSaveTask with the ad unit ids; it adds no members of its own.
 */
public final class CompositeListener implements AdsConfigCallback {
 
}
