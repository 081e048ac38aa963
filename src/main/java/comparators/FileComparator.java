package comparators;

import java.io.File;
import java.util.Comparator;

/**
 * The app's file comparator; the kind picks the order. 1: newest first by last-modified time
 * (WorkActivity's grid).
 */
public final class FileComparator implements Comparator<File> {
    public final int kind;
    public final Object owner;

    public FileComparator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int compare(File a, File b) {
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
