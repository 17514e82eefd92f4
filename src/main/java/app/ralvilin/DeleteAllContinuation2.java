package app.ralvilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for deleteAll on RalviLinSpecialWordDao; it keeps the resumed result and state
 * between suspensions.
 */
@DebugMetadata(
   c = "com.example.feature.ralvilin.RalviLinSpecialWordQueries",
   f = "RalviLinSpecialWordQueries.kt",
   l = 125,
   m = "deleteAll"
)
public final class DeleteAllContinuation2 extends ContinuationImpl {
   public Object result;
   public int state;
   public RalviLinSpecialWordDao owner;
   public final RalviLinSpecialWordDao repository;

   public DeleteAllContinuation2(RalviLinSpecialWordDao repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks that the call is resumed through this continuation
      this.state |= Integer.MIN_VALUE;
      // Re-enters deleteAll with this object, so the call continues from the saved state.
      return this.repository.deleteAll(this);
   }
}
