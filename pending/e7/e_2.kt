/*
 * Returns the value stored for a key or stores a computed one, and reads, writes, tests and lists
 * keys, all on one concurrent map reached through g.
 */
package e7

import java.util.concurrent.ConcurrentHashMap

@Suppress("UNCHECKED_CAST")
public class e_2 : b_2 {
    @JvmField
    public val a = ConcurrentHashMap<a_2<*>, Any>()

    override fun <T : Any> a(key: a_2<T>, block: () -> T): T {
        val value = a[key] as T?
        if (value != null) {
            return value
        }
        val result = block()
        // If another thread stored a value first, putIfAbsent returns that one, so both callers
        // get the same instance and this block's result is dropped.
        return (a.putIfAbsent(key, result) ?: result) as T
    }

    override fun <T : Any> b(key: a_2<T>): T =
            d(key) ?: error("No instance for key $key")

    override fun <T : Any> c(key: a_2<T>, value: T) {
        g()[key] = value
    }

    override fun <T : Any> d(key: a_2<T>) = g()[key] as T?

    override fun e(key: a_2<*>) = g().containsKey(key)

    override fun f(): List<a_2<*>> = g().keys.toList()

    fun g(): MutableMap<a_2<*>, Any> = a
}
