/*
 * A Java-side wrapper over launch in GlobalScope: the empty context means Dispatchers.Default, and
 * CoroutineStart.DEFAULT schedules the block at once.
 */
package support;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/** Starts a suspending block that outlives any screen (on the default dispatcher). */
public final class Launcher {
  private Launcher() {}

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static Job run(Function2 block) {
    return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
  }
}
