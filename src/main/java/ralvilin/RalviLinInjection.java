/*
 * Copies two fields out of the dependencies found for a context. Each dependencies call builds a
 * new holder, and both references are read once, when it is built.
 */
package ralvilin;

import android.content.Context;

import files.FileStore;
import app.ralvilin.RalviLinComponents;
import app.ralvilin.RalviLinDependencies;
import app.ralvilin.UnlimitedProductsKt;

/** What the backup export takes from the app's dependencies: the stores and the file store. */
public final class RalviLinInjection {
    public final RalviLinComponents components;
    public final FileStore fileStore;

    private RalviLinInjection(RalviLinDependencies dependencies) {
        this.components = dependencies.components;
        this.fileStore = dependencies.fileStore;
    }

    public static RalviLinInjection dependencies(Context context) {
        return new RalviLinInjection(UnlimitedProductsKt.settingsFrom(context));
    }
}
