package streams;

import io.reactivex.rxjava3.core.Single;

/** Shim: a Single. */
public abstract class SingleResult<T> extends Single<T> {
}
