package app.ralvilin;

import kotlin.jvm.functions.Function1;

/**
 * Maps each RalviLinSpecialWord to its id. Any other input throws ClassCastException.
 */
public final class TextSelectorFunction implements Function1 {
   @Override
   public final Object invoke(Object obj) {
      RalviLinSpecialWord record = (RalviLinSpecialWord) obj;
      return record.id;
   }
}
