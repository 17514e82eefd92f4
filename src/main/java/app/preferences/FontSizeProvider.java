/*
 * Declares one getter that supplies a FontSize.
 */
package app.preferences;

public interface FontSizeProvider {
    FontSize getFontSizeProvider();
}
