/*
 * An activity that shows a grid of color swatches taken from the "arg-colors" intent extra,
 * followed by a footer. onCreate sets up theming, the toolbar and window insets, then builds a
 * delegation adapter for the grid item and the footer. It sizes the grid's columns from the window
 * width. The footer and the "custom" menu item both call launchPicker with
 * ThemeColors.DEFAULT_COLOR, and home finishes the activity.
 */
package com.vanniktech.feature.preferences

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.vanniktech.feature.applySystemWindowInsets
import app.appComponent
import com.vanniktech.feature.preferences.databinding.ActivityColorPreferencePickerBinding
import app.actionsheet.BaseActivity
import app.actionsheet.KeyedDiffCallback
import app.theming.ThemeColors
import core.actionBarHomeDescription
import core.actionBarHomeIndicator
import core.setTitleText
import core.updateMenuColors
import core.windowWidth
import kotlin.math.floor
import app.theming.ThemingColorScheme
import app.preferences.ColorGridItem
import app.preferences.ColorPickerProvider
import app.actionsheet.ColorMath
import app.preferences.ColorListUpdater
import app.preferences.ColorSwatchBinder
import app.sectionbinding.ColorSectionBinding
import app.viewbinding.ColorItemBinding
class ColorPreferencePickerActivity : BaseActivity() {
  /**
   * Set in onCreate before the adapter exists, because every bind block reads theming.getSurface().
   */
  lateinit var theming: ThemingColorScheme

  /**
   * Binds each ColorMath item by running ColorSwatchBinder with the inflated ColorItemBinding and
   * this activity.
   */
  @JvmField val colorSectionItem = adapterDelegate<ColorMath, Any>(R.layout.color_preference_picker_section) {
    val binding = ColorItemBinding.bind(itemView)
    bind { ColorSwatchBinder(this, binding, this@ColorPreferencePickerActivity).invoke(it) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val rootView = ActivityColorPreferencePickerBinding.inflate(layoutInflater)

    theming = appComponent().themeColors(this)
    rootView.root.setBackgroundColor(theming.getPrimary())

    setContentView(rootView.root)
    setSupportActionBar(rootView.toolbar)
    supportActionBar?.setTitleText(getString(R.string.colorPreferencePickerTitle))
    supportActionBar?.setHomeAsUpIndicator(actionBarHomeIndicator())
    supportActionBar?.setHomeActionContentDescription(actionBarHomeDescription())

    applySystemWindowInsets()

    val adapter = AsyncListDifferDelegationAdapter(
      KeyedDiffCallback<ColorPickerItem> { it },
      adapterDelegate<ColorGridItem, ColorPickerItem>(R.layout.color_preference_picker_grid) {
        val section = ColorSectionBinding.bind(itemView)
        // The background is reset to the primary color on every bind before ColorListUpdater fills
        // the section.
        bind { itemView.setBackgroundColor(theming.getPrimary()); ColorListUpdater(this@ColorPreferencePickerActivity, section, this).invoke(it) }
      },
      adapterDelegate<ColorFooterItem, ColorPickerItem>(R.layout.color_preference_picker_footer) {
        itemView.setOnClickListener { launchPicker(ThemeColors.DEFAULT_COLOR) }
      },
    )
    rootView.gridPicker.adapter = adapter

    val columnSize = resources.getDimension(R.dimen.column_width)
    // Space left after padding on both sides; getDimension returns pixels, so a 1080 px window
    // with 16 px padding leaves 1048.
    val maxWidth = windowWidth - resources.getDimension(R.dimen.grid_content_padding_start_end) * 2

    // Each column counts its spacing, the last one included; with a 48 px column and 8 px spacing,
    // floor(1048 / 56) gives 18 columns.
    val nrOfColumns = floor(maxWidth / (columnSize + resources.getDimension(R.dimen.column_spacing))).toInt()
    // A missing intent or extra gives an empty grid; the grid item comes first and the footer
    // last.
    adapter.items = listOf<ColorPickerItem>(ColorGridItem(nrOfColumns, intent?.getParcelableArrayListExtra<ColorMath>("arg-colors") ?: emptyList()), ColorFooterItem)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.activity_color_picker, menu)
    updateMenuColors(menu, this)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem) =
    when (item.itemId) {
      R.id.custom -> {
        launchPicker(ThemeColors.DEFAULT_COLOR)
        true
      }
      android.R.id.home -> {
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }

  fun launchPicker(color: Int) {
    // Throws ClassCastException unless the Application implements ColorPickerProvider.
    // The disposable is tracked with the activity's others.
    val disposable = (applicationContext as ColorPickerProvider).createColorPicker(this, color)
    disposables.add(disposable)
  }
}
