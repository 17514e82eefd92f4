/*
 * Interface with two methods: paint, given an F.h_2 target, and reset.
 */
package ui.graphics;

public interface Painter {
    void paint(F.h_2 target);

    void reset();
}
