/*
 * A stateless RetryFilter shared through a single INSTANCE. Its decision depends only on the type
 * and the message of the throwable it is given.
 */
package app.ralvilin;

import app.retry.RetryFilter;
import kotlin.jvm.internal.Intrinsics;

// Rejects out-of-memory errors and wrong PDF passwords.
public final class PdfDecryptRetryFilter implements RetryFilter {
  @Override
  public final boolean accepts(Throwable throwable) {
    Intrinsics.checkNotNullParameter(throwable, "throwable");
    // The message must match the text exactly. A different wording, extra text or a null message
    // is accepted, and so is any other type of Error.
    return !(throwable instanceof OutOfMemoryError)
        && !Intrinsics.areEqual(throwable.getMessage(), "Cannot decrypt PDF, the password is incorrect");
  }

  /**
   * There are no fields, so the shared instance can be reused by every caller.
   */
  public static final PdfDecryptRetryFilter INSTANCE = new PdfDecryptRetryFilter();
}
