package app.common;

/**
 * Image host settings: image URLs are HOST + PATH + name + ".png".
 */
public final class AppConstants {
    /** The image host; the system property dpmaker.host points runs and tests elsewhere. */
    public static String HOST = System.getProperty("dpmaker.host", "https://i.postimg.cc");
    /** Path prefix of the image names (the same value as AppState.imagePath). */
    public static String PATH = "/";

    private AppConstants() {
    }
}
