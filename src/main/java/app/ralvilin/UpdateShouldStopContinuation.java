package app.ralvilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for updateShouldStop on RalviLinSpecialWordDao; it keeps the resumed result and
 * state between suspensions.
 */
@DebugMetadata(
   c = "com.example.feature.ralvilin.RalviLinSpecialWordQueries",
   f = "RalviLinSpecialWordQueries.kt",
   l = 179,
   m = "updateShouldStop"
)
public final class UpdateShouldStopContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public RalviLinSpecialWordDao owner;
   public final RalviLinSpecialWordDao repository;

   public UpdateShouldStopContinuation(RalviLinSpecialWordDao repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks that the call is resumed through this continuation
      this.state |= Integer.MIN_VALUE;
      // Re-enters updateShouldStop with this object; the other arguments passed here are false and
      // null.
      return this.repository.updateShouldStop(false, null, this);
   }
}
