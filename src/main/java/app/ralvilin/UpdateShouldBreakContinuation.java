package app.ralvilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for updateShouldBreak on RalviLinSpecialWordDao; it keeps the resumed result
 * and state between suspensions.
 */
@DebugMetadata(
   c = "com.example.feature.ralvilin.RalviLinSpecialWordQueries",
   f = "RalviLinSpecialWordQueries.kt",
   l = 193,
   m = "updateShouldBreak"
)
public final class UpdateShouldBreakContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public RalviLinSpecialWordDao owner;
   public final RalviLinSpecialWordDao repository;

   public UpdateShouldBreakContinuation(RalviLinSpecialWordDao repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks that the call is resumed through this continuation
      this.state |= Integer.MIN_VALUE;
      // Re-enters updateShouldBreak with this object; the other arguments passed here are false
      // and null.
      return this.repository.updateShouldBreak(false, null, this);
   }
}
