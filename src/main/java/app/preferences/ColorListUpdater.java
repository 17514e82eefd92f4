/*
 * Binds the color-grid row of the picker list. Each call reads the ColorGridItem held by the outer
 * view holder. It then builds a new grid layout and a new AsyncListDifferDelegationAdapter whose
 * single delegate is the activity's colorSectionItem, attaches both to the row's RecyclerView, and
 * hands the item's colors to the adapter.
 */
package app.preferences;

import app.actionsheet.KeyedDiffCallback;
import app.sectionbinding.ColorSectionBinding;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ColorListUpdater implements Function1 {
    public final ColorSectionBinding binding;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder adapter;
    public final ColorPreferencePickerActivity activity;

    public ColorListUpdater(ColorPreferencePickerActivity activity, ColorSectionBinding binding, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder adapter) {
        this.activity = activity;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object o) {
        List it = (List) o;
        // The list must be non-null, but its contents are never read, since every value comes from
        // the holder's current item.
        Intrinsics.checkNotNullParameter(it, "it");
        ColorItemMapper itemsMapper = new ColorItemMapper();
        KeyedDiffCallback diffCallback = new KeyedDiffCallback(itemsMapper);
        com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] delegates = {this.activity.colorSectionItem};
        com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter colorSectionAdapter = new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<>(diffCallback, delegates);
        ColorSectionBinding binding = this.binding;
        // The holder's item must be a ColorGridItem, or the cast throws ClassCastException; a
        // spanCount of 5 puts five colors in each row.
        GridLayoutManager manager = new GridLayoutManager(this.activity, ((ColorGridItem) this.adapter.getItem()).spanCount);
        RecyclerView colorsRecyclerView = (com.vanniktech.ui.RecyclerView) binding.colorsRecyclerView;
        colorsRecyclerView.setLayoutManager(manager);
        colorsRecyclerView.setAdapter(colorSectionAdapter);
        // Keeps the grid out of nested scrolling with its scrolling parent.
        colorsRecyclerView.setNestedScrollingEnabled(false);
        // Because the adapter is new on every call, its differ starts with no list, so the whole
        // color list is inserted at once.
        colorSectionAdapter.setItems((List) ((ColorGridItem) this.adapter.getItem()).colors);
        return Unit.INSTANCE;
    }
}
