package n7;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/** The tree's name for RxJava's SingleOnSubscribe: {@code b(emitter)} is subscribe(emitter). */
public interface m_2 extends SingleOnSubscribe<Object> {
    void b(B7.a_2.a_3 emitter);

    @Override
    default void subscribe(SingleEmitter<Object> emitter) {
        b(new B7.a_2.a_3(emitter));
    }
}
