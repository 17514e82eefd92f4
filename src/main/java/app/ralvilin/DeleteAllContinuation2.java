package app.ralvilin;

import Q7.c_2;
import Q7.e_2;

/**
 * Continuation for deleteAll on RalviLinSpecialWordDao; it keeps the resumed result and state
 * between suspensions.
 */
@e_2(
   c = "com.example.feature.ralvilin.RalviLinSpecialWordQueries",
   f = "RalviLinSpecialWordQueries.kt",
   l = 125,
   m = "deleteAll"
)
public final class DeleteAllContinuation2 extends c_2 {
   public Object result;
   public int state;
   public RalviLinSpecialWordDao owner;
   public final RalviLinSpecialWordDao repository;

   public DeleteAllContinuation2(RalviLinSpecialWordDao repository, c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      // sign bit marks that the call is resumed through this continuation
      this.state |= Integer.MIN_VALUE;
      // Re-enters deleteAll with this object, so the call continues from the saved state.
      return this.repository.deleteAll(this);
   }
}
