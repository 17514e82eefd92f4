package lang;

/** Shim: kotlin.NoWhenBranchMatchedException under the name the decompiled code uses. */
public final class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
