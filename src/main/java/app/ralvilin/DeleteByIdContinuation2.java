package app.ralvilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for deleteById on RalviLinSpecialWordDao; it keeps the resumed result and state
 * between suspensions.
 */
@DebugMetadata(
   c = "com.example.feature.ralvilin.RalviLinSpecialWordQueries",
   f = "RalviLinSpecialWordQueries.kt",
   l = 137,
   m = "deleteById"
)
public final class DeleteByIdContinuation2 extends ContinuationImpl {
   public Object result;
   public int state;
   public RalviLinSpecialWordDao owner;
   public final RalviLinSpecialWordDao repository;

   public DeleteByIdContinuation2(RalviLinSpecialWordDao repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks that the call is resumed through this continuation
      this.state |= Integer.MIN_VALUE;
      // Re-enters deleteById with this object; the id argument passed here is null.
      return this.repository.deleteById(null, this);
   }
}
