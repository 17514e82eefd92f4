/*
 * The success case of ResultBase, carrying a RalviLinLinkText that getLinkText returns. Equality
 * and the "Success(data=...)" text depend only on that value.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult<T> extends ResultBase<T> {
  public final RalviLinLinkText data;

  public SuccessResult(RalviLinLinkText data) {
    this.data = data;
  }

  // The Kotlin callers read the text as linkText.
  public RalviLinLinkText getLinkText() {
    return this.data;
  }

  @Override
  public boolean equals(Object obj) {
    if(this != obj) {
      if(!(obj instanceof SuccessResult)) {
        return false;
      }
      if(!Intrinsics.areEqual(this.data, ((SuccessResult) obj).data)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // The constructor does not check data for null, so this relies on a non-null value having been
    // given.
    return this.data.hashCode();
  }

  @Override
  public String toString() {
    return "Success(data=" + this.data + ')';
  }
}
