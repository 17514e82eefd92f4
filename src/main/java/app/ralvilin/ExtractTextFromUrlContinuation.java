package app.ralvilin;

@Q7.e_2(c = "com.vanniktech.feature.ralvilin.RalviLinDependencies", f = "RalviLinDependencies.kt", l = {177, 186}, m = "extractTextFromUrl")
public final class ExtractTextFromUrlContinuation extends Q7.c_2 {
   public final RalviLinDependencies dependencies;
   public String              url;
   public RalviLinDependencies owner;
   public int     label;
   public Object result;

   public ExtractTextFromUrlContinuation(RalviLinDependencies ralviLinDependencies, Q7.c_2 continuation) {
      super(continuation);
      this.dependencies = ralviLinDependencies;
   }

   @Override
   public final Object u(Object obj) {
      this.result = obj;
      // By Kotlin's suspend convention, the set top bit makes extractTextFromUrl resume from label
      // with this state instead of starting anew.
      this.label |= 0x80000000;
      return this.dependencies.extractTextFromUrl(null, this);
   }
}
