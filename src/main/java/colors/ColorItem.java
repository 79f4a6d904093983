package colors;

/**
 * One swatch of a colour list: the colour's resource id.
 */
public final class ColorItem {
    public int colorRes;
}
