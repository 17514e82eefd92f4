package q7;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

/**
 * The tree's name for RxJava's CompositeDisposable (which is final, so this hands on to one):
 * d() is clear(): every caller (detach, recycle, destroy) may add to the bag again afterwards.
 */
public class b_2 implements Disposable, DisposableContainer {
    public final CompositeDisposable composite = new CompositeDisposable();

    public final void d() {
        composite.clear();
    }

    @Override
    public void dispose() {
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }

    @Override
    public boolean add(Disposable d) {
        return composite.add(d);
    }

    @Override
    public boolean remove(Disposable d) {
        return composite.remove(d);
    }

    @Override
    public boolean delete(Disposable d) {
        return composite.delete(d);
    }

    public void clear() {
        composite.clear();
    }
}
