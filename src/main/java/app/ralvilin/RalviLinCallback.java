/*
 * A listener with a single call, onFinished, which carries no data.
 */
package app.ralvilin;

public interface RalviLinCallback {

    void onFinished();
}
