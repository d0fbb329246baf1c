package app.ui;

/**
 * One thumbnail of a list: its name and its image.
 */
public final class FilterItem {
    public final String name;
    public final int imageRes;

    public FilterItem(String name, int imageRes) {
        this.name = name;
        this.imageRes = imageRes;
    }
}
