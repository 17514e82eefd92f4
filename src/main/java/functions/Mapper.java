package functions;

/** The tree's name for RxJava's Function (as used by app/ui/handlers). */
public interface Mapper extends io.reactivex.rxjava3.functions.Function {
}
