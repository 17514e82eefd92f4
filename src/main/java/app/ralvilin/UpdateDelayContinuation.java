package app.ralvilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for updateDelay-k1IrOU0 on RalviLinSpecialWordDao; it keeps the resumed result
 * and state between suspensions.
 */
@DebugMetadata(
   c = "com.example.feature.ralvilin.RalviLinSpecialWordQueries",
   f = "RalviLinSpecialWordQueries.kt",
   l = 165,
   m = "updateDelay-k1IrOU0"
)
public final class UpdateDelayContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public RalviLinSpecialWordDao owner;
   public final RalviLinSpecialWordDao repository;

   public UpdateDelayContinuation(RalviLinSpecialWordDao repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks that the call is resumed through this continuation
      this.state |= Integer.MIN_VALUE;
      // Re-enters updateDelay with this object; both other arguments passed here are null.
      return this.repository.updateDelay(null, null, this);
   }
}
