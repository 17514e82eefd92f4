package z6;

import io.reactivex.rxjava3.core.Completable;

/** A billing backend: a() (isBillingForInAppSupported) completes when one-time purchases are supported. */
public interface f_2 {
    Completable a();
}
