/*
 * Hosts the reading settings screen. onCreate themes the background and toolbar and adds one
 * preference fragment under a fixed tag. onActivityResult finds that fragment by the same tag and
 * forwards results to every RalviLinResultHandler preference in it. RalviLinSettingsFragment
 * inflates the preference XML and fills in colors, languages and purchase products.
 */
package com.vanniktech.speedreading

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.vanniktech.feature.billing.PremiumPreference
import com.vanniktech.feature.billing.RemoveAdsPreference
import com.vanniktech.feature.languages.LanguagesPreference
import com.vanniktech.feature.preferences.ColorPreference
import com.vanniktech.speedreading.databinding.SpeedReadingSettingsBinding
import common.AccentColor
import app.actionsheet.ActivityHelpers
import app.actionsheet.BaseActivity
import app.actionsheet.ColorMath
import app.actionsheet.ContextUtilsKt
import app.actionsheet.ThemeUpdater
import app.preferences.BasePreferenceFragment
import app.preferences.RalviLinResultHandler
import app.ralvilin.settingsFrom
import app.ralvilin.allProducts
import app.ralvilin.removeAdsInApp
import app.util.AppWindowUtils
import app.util.Logger
import io.reactivex.rxjava3.kotlin.plusAssign

class RalviLinSettingsActivity : BaseActivity() {

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
      when {
        // The toolbar's up arrow closes the activity instead of navigating elsewhere.
        item.itemId == android.R.id.home -> {
          finish()
          true
        }
        else -> super.onOptionsItemSelected(item)
      }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)

    (supportFragmentManager.findFragmentByTag(FRAGMENT_KEY) as BasePreferenceFragment).apply {
      // Handlers are searched across nested preference groups. Each returned value goes into the
      // fragment's jobs through RxJava's plusAssign.
      BasePreferenceFragment.flattenPreferences(preferenceScreen)
          .filterIsInstance<RalviLinResultHandler>()
          .forEach { jobs += it.onActivityResult(this@RalviLinSettingsActivity, requestCode, resultCode, data) }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val binding = SpeedReadingSettingsBinding.inflate(layoutInflater)

    // The background takes the theme's primary color before the view is attached.
    val themeColors = Logger.get(this).themeColors(this)
    binding.root.setBackgroundColor(themeColors.getPrimary())

    setContentView(binding.root)

    setSupportActionBar(binding.toolbar)
    // supportActionBar exists only after setSupportActionBar, so the title and up-button settings
    // must follow that call.
    supportActionBar?.let { ThemeUpdater.applyTitle(it, getString(R.string.RalviLinSettings_Reading)) }
    supportActionBar?.let { it.setHomeAsUpIndicator(ActivityHelpers.homeAsUpIndicator(this)) }
    supportActionBar?.let { it.setDisplayHomeAsUpEnabled(ActivityHelpers.displayHomeAsUp(this)) }

    AppWindowUtils.setUp(this)

    val ralviLinFragment = RalviLinSettingsFragment()

    // After recreation the restored fragment already has the tag, so the new instance made above
    // is never added and the old one is reused.
    if (supportFragmentManager.findFragmentByTag(FRAGMENT_KEY) == null) {
      supportFragmentManager.beginTransaction()
          .add(binding.contentFrame.id, ralviLinFragment, FRAGMENT_KEY)
          .commit()
    }
  }

  class RalviLinSettingsFragment : BasePreferenceFragment() {

    override fun configurePreferences() {
      // The XML must be inflated first, because the findPreference calls below use its keys. The
      // !! means a missing key throws.
      addPreferencesFromResource(R.xml.speed_reading_settings)
      val currentActivity = ContextUtilsKt.findActivity(requireActivity())

      findPreference<ColorPreference>("color")!!.apply {
        currentActivity.settingsFrom()
        // Each AccentColor entry becomes one ColorMath, in the order the entries are declared.
        colors = AccentColor.entries.mapTo(ArrayList()) { ColorMath(it.color) }
      }

      findPreference<LanguagesPreference>("preferenceLanguages")!!.apply {
        // The supported languages are given as one comma-separated string with no spaces.
        languages = "en,de,iw,vi,ru,es,pt-rPT,pt-rBR,it,fr,nl,tr,fi,ar,bg,cs,da,el,et,hu,in,ja,lt,lv,pl,ro,sk,sl,sv,uk"
      }

      findPreference<RemoveAdsPreference>("preferenceRemoveAds")!!.apply {
        // The remove-ads preference is tied to the removeAdsInApp product, and the premium
        // preference to allProducts.
        setPremiumFeature(removeAdsInApp)
      }

      findPreference<PremiumPreference>("preferencePremium")!!.apply {
        setPremium(allProducts)
      }
    }
  }

  private companion object {
    /**
     * One tag shared by the add in onCreate and the lookup in onActivityResult, so both reach the
     * same fragment.
     */
    const val FRAGMENT_KEY = "SettingsFragment"
  }
}
