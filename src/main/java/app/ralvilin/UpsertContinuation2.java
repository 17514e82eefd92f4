package app.ralvilin;

import Q7.c_2;
import Q7.e_2;

/**
 * Continuation for upsert on RalviLinSpecialWordDao; it keeps the resumed result and state
 * between suspensions.
 */
@e_2(
   c = "com.example.feature.ralvilin.RalviLinSpecialWordQueries",
   f = "RalviLinSpecialWordQueries.kt",
   l = 118,
   m = "upsert"
)
public final class UpsertContinuation2 extends c_2 {
   public Object result;
   public int state;
   public RalviLinSpecialWordDao owner;
   public final RalviLinSpecialWordDao repository;

   public UpsertContinuation2(RalviLinSpecialWordDao repository, c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      // sign bit marks that the call is resumed through this continuation
      this.state |= Integer.MIN_VALUE;
      // Re-enters upsert with this object; the value argument passed here is null.
      return this.repository.insertOrReplace(null, this);
   }
}
