/*
 * Holds the asset path of one font file listed in the font picker.
 */
package app.textstyle;

public final class FontItem {

    public String assetPath;

    public FontItem(String assetPath) {

        this.assetPath = assetPath;
    }
}
