package app.ralvilin;

import Q7.c_2;
import Q7.e_2;

/**
 * Continuation for updateDelay-k1IrOU0 on RalviLinSpecialWordDao; it keeps the resumed result
 * and state between suspensions.
 */
@e_2(
   c = "com.example.feature.ralvilin.RalviLinSpecialWordQueries",
   f = "RalviLinSpecialWordQueries.kt",
   l = 165,
   m = "updateDelay-k1IrOU0"
)
public final class UpdateDelayContinuation extends c_2 {
   public Object result;
   public int state;
   public RalviLinSpecialWordDao owner;
   public final RalviLinSpecialWordDao repository;

   public UpdateDelayContinuation(RalviLinSpecialWordDao repository, c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      // sign bit marks that the call is resumed through this continuation
      this.state |= Integer.MIN_VALUE;
      // Re-enters updateDelay with this object; both other arguments passed here are null.
      return this.repository.updateDelay(null, null, this);
   }
}
