/*
 * The failure case of ResultBase, holding a Reason that getReason returns. Equality, hashing and
 * the "Failure(reason=...)" text all depend only on that reason. The constructor does not check
 * the reason for null, unlike the success and error types.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult<T> extends ResultBase<T> {
  public final Reason banter;

  public FailureResult(Reason banter) {
    this.banter = banter;
  }

  // The Kotlin callers read the reason as reason.
  public Reason getReason() {
    return this.banter;
  }

  @Override
  public boolean equals(Object obj) {
    if(this != obj) {
      if(!(obj instanceof FailureResult)) {
        return false;
      }

      if(!Intrinsics.areEqual(this.banter, ((FailureResult) obj).banter)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    return this.banter.hashCode();
  }

  @Override
  public String toString() {
    return "Failure(reason=" + this.banter + ')';
  }
}
