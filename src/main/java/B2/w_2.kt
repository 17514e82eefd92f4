package B2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import j8.a_2
import j8.c_2
import kotlin.time.toDuration

/** Shim for an R8-merged holder: each member hands on to the library function it stood for. */
object w_2 {
  /** LifecycleOwner.lifecycleScope. */
  @JvmStatic fun m(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

  /** Int.toDuration(unit), as a raw Duration value (see j8.a_2). */
  @JvmStatic fun w(value: Int, unit: c_2): Long = a_2.encode(value.toDuration(unit.unit))

  /** Long.toDuration(unit), as a raw Duration value (see j8.a_2). */
  @JvmStatic fun x(value: Long, unit: c_2): Long = a_2.encode(value.toDuration(unit.unit))

  /** ContextCompat.getDrawable. */
  @JvmStatic fun l(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
