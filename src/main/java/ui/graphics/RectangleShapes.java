/*
 * RectangleShape is a singleton whose only behavior is printing as "RectangleShape".
 */
package ui.graphics;

public final class RectangleShapes {
    public static final Object RectangleShape = new Object() {
        @Override
        public final String toString() {
            return "RectangleShape";
        }
    };
}
