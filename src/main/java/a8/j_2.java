package a8;

/**
 * The decompiled name of kotlin.jvm.internal.FunctionReferenceImpl: a bound function reference whose
 * receiver is {@code E}. (It keeps only what the subclasses use: extending the stdlib class would
 * clash with their Function0/Function1 interfaces under javac.)
 */
public abstract class j_2 {
  public final Object E;
  public final Class owner;
  public final String name;
  public final String signature;

  public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    this.E = receiver;
    this.owner = owner;
    this.name = name;
    this.signature = signature;
  }

  @Override
  public String toString() {
    return "function " + name + " (Kotlin reflection is not available)";
  }
}
