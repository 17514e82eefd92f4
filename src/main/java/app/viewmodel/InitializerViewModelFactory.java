/*
 * Creates view models only through b, which takes extras. b matches the requested class against
 * each ViewModelInitializer's modelClass and builds the model from the extras. The class-only
 * create always throws.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.x$d;

/**
 * A factory that takes a list of {@link ViewModelInitializer} objects.
 */
public final class InitializerViewModelFactory implements ViewModelProvider.Factory {

    public final ViewModelInitializer<?>[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires "
                + "`CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final ViewModel b(Class modelClass, MutableCreationExtras extras) {
        ViewModel viewModel = null;
        // There is no break: every initializer is checked, so when classes are duplicated the last
        // match produces the result.
        for (ViewModelInitializer<?> initializer : initializers) {
            if (initializer.modelClass.equals(modelClass)) {
                viewModel = (ViewModel) x$d.E.i(extras);
            }
        }
        // Reached when no initializer matches or the build call returned null; the message names
        // the class.
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return viewModel;
    }
}
