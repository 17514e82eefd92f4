package functions;

/** The tree's name for RxJava's Consumer (as used by app/ui/handlers). */
public interface Receiver extends io.reactivex.rxjava3.functions.Consumer {
}
