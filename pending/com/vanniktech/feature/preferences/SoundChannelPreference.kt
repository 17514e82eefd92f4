/*
 * Lets the user pick a sound channel from a drop-down list. The current channel is read from the
 * app settings, which are cast to PreferencesSoundChannel, and that value sets both the summary
 * and the checked option. A chosen action is written back through those same settings, and the
 * summary is then refreshed. The preference stores nothing itself.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import core.AppComponents
import core.PreferencesSoundChannel
import app.preferences.SoundChannelAction
import sound.SoundChannel
import texts.SoundChannelTexts
import app.actionsheet.BottomSheetLayout
import app.actionsheet.BottomSheetAction

class SoundChannelPreference(
  context: Context,
  attrs: AttributeSet?
) : VanniktechDropDownPreference(context, attrs) {

  init {
    key = "preferenceSoundChannel"
    isPersistent = false
    title = context.getString(R.string.speed_reading_channel)
    val soundChannel = (AppComponents.from(context).settings() as PreferencesSoundChannel).soundChannel()
    summary = SoundChannelTexts.summary(soundChannel, context)
  }

  override fun getOptions(): ArrayList<Any> {
    val soundChannel = (AppComponents.from(context).settings() as PreferencesSoundChannel).soundChannel()
    // Builds one action per SoundChannel entry, in declaration order; only the entry identical to
    // the current channel is marked checked.
    return SoundChannel.entries.mapTo(ArrayList(SoundChannel.entries.size)) { SoundChannelAction(it, it === soundChannel) }
  }

  override fun updateLayout() {
    val orientation = BottomSheetLayout.VERTICAL
  }

  override fun handle(action: BottomSheetAction) {
    // Any action other than a SoundChannelAction throws IllegalStateException; the channel change
    // is applied before the summary updates.
    val settings = when (action) {
      is SoundChannelAction -> {
        (AppComponents.from(context).settings() as PreferencesSoundChannel).changeSoundChannel(action.soundChannel)
        action
      }
      else -> error("Should never happen.")
    }
    summary = SoundChannelTexts.summary(settings.soundChannel, context)
  }
}
