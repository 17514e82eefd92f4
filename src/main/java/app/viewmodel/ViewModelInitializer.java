/*
 * Holds only the class that InitializerViewModelFactory compares with equals against the requested
 * one.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ViewModelInitializer<T extends ViewModel> {

    public final Class<T> modelClass;

    public ViewModelInitializer(Class modelClass) {
        this.modelClass = modelClass;
    }

}
