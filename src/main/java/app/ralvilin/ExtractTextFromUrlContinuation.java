/*
 * Holds the suspended state of RalviLinDependencies.extractTextFromUrl, with url, owner, label and
 * result kept here between resumptions.
 */
package app.ralvilin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.vanniktech.feature.ralvilin.RalviLinDependencies", f = "RalviLinDependencies.kt", l = {177, 186}, m = "extractTextFromUrl")
public final class ExtractTextFromUrlContinuation extends ContinuationImpl {
   public final RalviLinDependencies dependencies;
   public String              url;
   public RalviLinDependencies owner;
   public int     label;
   public Object result;

   public ExtractTextFromUrlContinuation(RalviLinDependencies ralviLinDependencies, ContinuationImpl continuation) {
      super(continuation);
      this.dependencies = ralviLinDependencies;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the sign bit of label before calling extractTextFromUrl again, with a null url and
      // this object, marks the call as a resumption rather than a fresh start.
      this.label |= Integer.MIN_VALUE;
      return this.dependencies.extractTextFromUrl(null, this);
   }
}
