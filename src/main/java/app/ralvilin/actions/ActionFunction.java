/*
 * Holds six unrelated one-argument actions in a single Function1, chosen by kind and run against
 * the stored target. They are an interstitial-ad gate, a descriptor element label, a price lookup
 * across billing inventories, a device-locale report, the setup of a color-picker list item, and a
 * play/overlay toggle. ActionMapper calls kinds 0 and 2 and casts their results. The kind 4 branch
 * hands a new ActionCallback of kind 1 to the item scope so button clicks get wired. Each invoke
 * reads only its input and target, apart from the settings and views these touch.
 */
package app.ralvilin.actions;

import kotlin.collections.CollectionsKt;

import app.actionsheet.ActivityHelpers;
import app.actionsheet.ColorChannelRange;
import app.actionsheet.ColorMath;
import app.actionsheet.ThemeUpdater;
import app.actionsheet.ViewTinter;

import app.ralvilin.RalviLinDependencies;
import app.ralvilin.RalviLinSettings;
import app.ralvilin.UnlimitedProductsKt;

import app.theming.ThemingColorScheme;

import app.colorpicker.PickerViews;

import kotlin.Unit;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.Collections;

import app.filters.BooleanInputFilter;

import app.util.Logger;

import app.languages.Languages.LocaleValidator;

import app.preferences.ColorItemBinding;

import androidx.viewbinding.ViewBindings;

import app.billing.Inventory;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.LocaleList;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vanniktech.feature.billing.PriceState;
import com.vanniktech.feature.billing.SkuRepository;
import com.vanniktech.feature.languages.LocalesActivity;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.feature.ralvilin.RalviLinLayoutView;
import com.vanniktech.ralvilin.RalviLinMainActivity;
import com.vanniktech.ui.Button;
import com.vanniktech.ui.LinearLayout;
import com.vanniktech.ui.view.ColorPickerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.time.DurationKt;
import app.util.BoxedDuration;
import kotlin.time.DurationUnit;
import com.vanniktech.speedreading.R;

/**
 * Behaviour depends on kind, and target must match it: 0 RalviLinMainActivity, 1 SerialDescriptor, 2
 * SkuRepository, 3 LocalesActivity, 4 ColorPreferencePickerActivity, anything else
 * RalviLinLayoutView. A mismatched target fails with ClassCastException.
 */
public final class ActionFunction implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is kind, then target. Neither is checked until invoke casts target inside
     * the chosen branch.
     */
    public ActionFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        String labelName = null;
        boolean result = false;
        Object target = this.target;
        switch (kind) {
            // The counter and timestamp live in the preferences store, so the ad pacing persists
            // across calls and instances.
            case 0: {
                // An ad is due on every second call once 30 seconds have passed; returns whether none is due.
                Boolean proceed = (Boolean) input;
                Intrinsics.checkNotNullParameter(proceed, "it");
                // A true input returns true at once and leaves the ad counter and timestamp
                // untouched.
                if (!proceed) {
                    RalviLinDependencies dependencies = UnlimitedProductsKt.settingsFrom((RalviLinMainActivity) target);
                    long delay = DurationKt.toDuration(30, DurationUnit.SECONDS);
                    RalviLinSettings settings = dependencies.preferencesStore;
                    Intrinsics.checkNotNullParameter(settings, "$this$shouldShowInterstitialAd");
                    kotlinx.datetime.Clock clock = dependencies.clock;
                    Intrinsics.checkNotNullParameter(clock, "clock");
                    long now = clock.now().toEpochMilliseconds();
                    // The counter goes up on every false input, whether or not an ad is due. The
                    // timestamp changes only when an ad is due, so the 30 second window is
                    // measured from the last ad shown.
                    int count = settings.getInterstitialAdCount();
                    settings.setInterstitialAdCount(count + 1);
                    int showAd;
                    // For example, count 0 with the last ad 40000 ms ago makes an ad due, so the
                    // result is false and the timestamp becomes now. The next call sees count 1,
                    // so no ad is due and the result is true. Count 2 only 10000 ms after that ad
                    // is still too soon, so the result is true again.
                    if (count % 2 == 0 && now - settings.getInterstitialAdTimestamp() >= BoxedDuration.inWholeMilliseconds(delay)) {
                        showAd = 1;
                    } else {
                        showAd = 0;
                    }
                    if (showAd != 0) {
                        settings.setInterstitialAdTimestamp(now);
                    }
                    if (showAd == 0) {
                        result = true;
                    }
                } else {
                    result = true;
                }
                return result;
            }
            case 1: {
                int position = (Integer) input;
                SerialDescriptor menu = (SerialDescriptor) target;
                // position must be a valid index into the element names and descriptors, or an
                // ArrayIndexOutOfBoundsException follows.
                return menu.getElementName(position) + ": " + menu.getElementDescriptor(position).getSerialName();
            }
            case 2: {
                // Two linear scans over the same list fill the two price slots, and the first
                // match wins in each. An empty list gives Loaded(null, null).
                Iterable inventories = (List) input;
                Intrinsics.checkNotNullParameter(inventories, "inventories");
                Iterator iterator = inventories.iterator();
                SkuRepository repository;
                Object skuInventory;
                // Stops at the first inventory whose getSku() satisfies Intrinsics.areEqual against
                // repository.sku; after an exhausted scan skuInventory is null.
                do {
                    boolean hasNext = iterator.hasNext();
                    repository = (SkuRepository) target;
                    if (!hasNext) {
                        skuInventory = null;
                        break;
                    }
                    skuInventory = iterator.next();
                } while (!Intrinsics.areEqual(((Inventory) skuInventory).getSku(), repository.sku));
                Inventory skuMatch = (Inventory) skuInventory;
                String skuName = skuMatch != null ? skuMatch.getPrice() : null;
                Iterator iterator1 = inventories.iterator();
                String label;
                Object labelInventory;
                // The second scan compares each inventory's sku with repository.label.
                do {
                    boolean hasNext = iterator1.hasNext();
                    label = repository.label;
                    if (!hasNext) {
                        labelInventory = null;
                        break;
                    }
                    labelInventory = iterator1.next();
                } while (!Intrinsics.areEqual(((Inventory) labelInventory).getSku(), label));
                Inventory labelMatch = (Inventory) labelInventory;
                // The second price is kept only when both the matched price and the label are
                // non-null. A null label can still match an inventory whose sku is null, but the
                // slot stays null.
                if (labelMatch != null) {
                    String name = labelMatch.getPrice();
                    if (name != null && label != null) {
                        labelName = name;
                    }
                }
                return new PriceState.Loaded(skuName, labelName);
            }
            case 3: {
                // Reports device locales that the app does not know.
                Unit unit = (Unit) input;
                int requestCode = LocalesActivity.REQUEST_CODE;
                LocalesActivity activity = (LocalesActivity) target;
                List locales;
                // On API 24 and above, every entry of LocaleList.getDefault is collected in order.
                // Older versions have one locale from the resource configuration, or
                // Locale.getDefault if that is null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleList localeList = LocaleList.getDefault();
                    Intrinsics.checkNotNullExpressionValue(localeList, "getDefault(...)");
                    kotlin.ranges.IntRange indices = kotlin.ranges.RangesKt.until(0, localeList.size());
                    int size = CollectionsKt.collectionSizeOrDefault(indices, 10);
                    ArrayList localeItems = new ArrayList<>(size);
                    locales = localeItems;
                    Iterator localeIterator = indices.iterator();
                    while (localeIterator.hasNext()) {
                        localeItems.add(localeList.get(((kotlin.collections.IntIterator) localeIterator).nextInt()));
                    }
                } else {
                    Locale locale = activity.getResources().getConfiguration().locale;
                    locales = CollectionsKt.listOf(locale == null ? Locale.getDefault() : locale);
                }
                int size = CollectionsKt.collectionSizeOrDefault(locales, 10);
                ArrayList tags = new ArrayList<>(size);
                Iterator iterator = locales.iterator();
                while (iterator.hasNext()) {
                    // Each locale becomes a BCP 47 tag through toLanguageTag. These tags are used
                    // both for the unknown check and for the report.
                    tags.add(((Locale) iterator.next()).toLanguageTag());
                }
                ArrayList invalid = new ArrayList<>();
                for (String tag : (ArrayList<String>) tags) {
                    // A tag counts as unknown when LocaleValidator.find returns null. A tag that
                    // find resolves is nulled here, so it is not added to invalid.
                    if (LocaleValidator.find(tag) != null) {
                        tag = null;
                    }
                    if (tag != null) {
                        invalid.add(tag);
                    }
                }
                if (!invalid.isEmpty()) {
                    // A limit of -1 means joinToString never truncates, so every unknown tag
                    // appears, one per line.
                    String message = "Unknown locales:\n" + CollectionsKt.joinToString(invalid, "\n", "", "", -1, "...", null);
                    Logger.get(activity).logger().log("Locales", message, new UnsupportedOperationException(message));
                }
                Logger.get(activity).logger().getClass();
                // The report lists every device tag, known or not, joined with commas. It is sent
                // even when none are unknown.
                ActivityHelpers.report(activity,
                        "[com.example.ralvilin] Languages - " +
                        CollectionsKt.joinToString(tags, ", ", "", "", -1, "...", null), null, Collections.emptyList());
                return Unit.INSTANCE;
            }
            case 4: {
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder scope = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder) input;
                Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegate");
                View itemView = scope.itemView;
                // viewId tracks the last lookup tried. If the picker is missing, the error names
                // color_picker. If the picker is found but the button is missing, it names
                // color_picker_button.
                int viewId = R.id.color_picker;
                ColorPickerView picker = (ColorPickerView) ViewBindings.findChildViewById(itemView, R.id.color_picker);
                if (picker != null) {
                    viewId = R.id.color_picker_button;
                    Button button = (Button) ViewBindings.findChildViewById(itemView, R.id.color_picker_button);
                    if (button != null) {
                        LinearLayout layout = (LinearLayout) itemView;
                        ColorItemBinding binding = new ColorItemBinding(picker, button);
                        ColorPreferencePickerActivity activity = (ColorPreferencePickerActivity) target;
                        ThemingColorScheme theming = activity.theming;
                        // theming must be set on the activity before items are bound. If not, the
                        // uninitialized-property exception is thrown and the item is left unbound.
                        if (theming == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("theming");
                            throw null;
                        }
                        int seedColor = theming.getSurface();
                        // Alpha is switched off before the color is set. The alpha slider
                        // visibility and the hex filter below are then read from this false value.
                        picker.alphaEnabled = false;
                        float maxChannel = ColorChannelRange.maxChannel;
                        // maxChannel divided by itself is 1 for any finite nonzero value, so the
                        // surface color is given full opacity.
                        picker.setColor(ColorMath.withAlpha(seedColor, maxChannel / maxChannel), true);
                        PickerViews pickers = picker.binding;
                        ThemeUpdater.setVisible(pickers.alphaSlider, picker.alphaEnabled);
                        String firstLabel = picker.getContext().getString(R.string.color_red);
                        Intrinsics.checkNotNullExpressionValue(firstLabel, "getString(...)");
                        int firstValue = ColorMath.red(picker.color);
                        ColorPickerView.ChannelListener firstListener = new ColorPickerView.ChannelListener(picker);
                        pickers.redSlider.bind(firstLabel, firstValue, theming, firstListener);
                        String secondLabel = picker.getContext().getString(R.string.color_green);
                        Intrinsics.checkNotNullExpressionValue(secondLabel, "getString(...)");
                        int secondValue = ColorMath.green(picker.color);
                        ColorPickerView.ChannelListener secondListener = new ColorPickerView.ChannelListener(picker);
                        pickers.greenSlider.bind(secondLabel, secondValue, theming, secondListener);
                        String thirdLabel = picker.getContext().getString(R.string.color_blue);
                        Intrinsics.checkNotNullExpressionValue(thirdLabel, "getString(...)");
                        // Blue is the low byte of the color. For 0xFF3366CC it is 0xCC, which is
                        // 204.
                        int thirdValue = picker.color & 0xff;
                        ColorPickerView.ChannelListener thirdListener = new ColorPickerView.ChannelListener(picker);
                        pickers.blueSlider.bind(thirdLabel, thirdValue, theming, thirdListener);
                        String fourthLabel = picker.getContext().getString(R.string.color_hex);
                        Intrinsics.checkNotNullExpressionValue(fourthLabel, "getString(...)");
                        TextView titleView = pickers.hexLabel;
                        titleView.setText(fourthLabel);
                        ViewTinter.tintText(titleView, theming.getSurface(), theming.getText(), theming.getSecondaryText());
                        boolean inputEnabled = picker.alphaEnabled;
                        // BooleanInputFilter is built from alphaEnabled. Here that value is false.
                        InputFilter[] filters = (InputFilter[]) new BooleanInputFilter[]{new BooleanInputFilter(inputEnabled)};
                        EditText editText = pickers.hexInput;
                        editText.setFilters(filters);
                        ViewTinter.tintInput(editText, theming.getSurface(), theming.getText(), theming.getSecondaryText());
                        // The binding passed here lets the kind 1 callback subscribe to this
                        // item's button on each bind.
                        scope.bind(new ActionCallback(activity, 1, binding));
                        return Unit.INSTANCE;
                    }
                }
                // This is reached when either child view is missing. It throws a
                // NullPointerException naming the resource of the lookup that failed.
                String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId));
                throw new NullPointerException(message);
            }
            default: {
                Unit unit = (Unit) input;
                RalviLinLayoutView layoutView = (RalviLinLayoutView) target;
                // A selected toggle means reading continues, so the next word is scheduled.
                // Otherwise the overlay is shown.
                if (layoutView.binding.toggleButton.isSelected()) {
                    layoutView.scheduleNextWord();
                } else {
                    layoutView.showOverlay();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
