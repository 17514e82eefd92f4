package lang;

/** Shim: kotlin.NoWhenBranchMatchedException under the name the decompiled code uses. */
public final class NoBranchException extends kotlin.NoWhenBranchMatchedException {
}
