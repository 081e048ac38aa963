package app.listeners;

/**
 * Declares the three interfaces but adds no members of its own.
 */
public final class CompositeListener implements i5.y_2, okhttp3.b_2, okhttp3.o_2 {
 
}
