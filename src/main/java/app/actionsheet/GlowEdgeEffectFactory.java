/*
 * Gives RecyclerView over-scroll edge effects tinted in one fixed color.
 */
package app.actionsheet;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

/** Over-scroll glow in the given color. */
public final class GlowEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    public final int color;

    public GlowEdgeEffectFactory(int color) {
        this.color = color;
    }

    @Override
    protected EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        // Makes a new effect for each requested edge, whatever the direction, and all of them
        // share the same color.
        EdgeEffect edgeEffect = new EdgeEffect(view.getContext());
        edgeEffect.setColor(color);
        return edgeEffect;
    }
}
