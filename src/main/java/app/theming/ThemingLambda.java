/*
 * Holds three small function bodies in one Function1, chosen by kind. Kind 0 fills the
 * ThemingColor class descriptor, 1 turns a Throwable into its printed stack trace, and any other
 * value calls the given emit function once with a fixed string. The argument is cast to the type
 * each branch needs, so a mismatched argument throws ClassCastException.
 */
package app.theming;

import F6.ColorMath;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ThemingLambda implements Function1 {
  public final int kind;

  public ThemingLambda(final int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(final Object p1) {
    switch (kind) {
      case 0 -> {
        final ClassSerialDescriptorBuilder buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) p1;
        Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
        final ColorMath.Companion companion = ColorMath.Companion;
        // light is passed before dark, the same order as indices 0 and 1 in
        // ThemingColorSerializer.
        buildClassSerialDescriptor.a("light", companion.serializer().getDescriptor());
        buildClassSerialDescriptor.a("dark", companion.serializer().getDescriptor());
        return Unit.INSTANCE;
      }
      case 1 -> {
        final Throwable th = (Throwable) p1;
        Intrinsics.checkNotNullParameter(th, "it");
        final StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        final String string = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
      }
      default -> {
        final Function1 function1 = (Function1) p1;
        Intrinsics.checkNotNullParameter(function1, "emit");
        function1.invoke("ralviLinText");
        return Unit.INSTANCE;
      }
    }
  }
}
