package com.vanniktech.feature.preferences

/** An item of the color picker's list: the grid of colors or the footer. */
interface ColorPickerItem

/** The footer below the color grid; a click on it opens the custom color picker. */
object ColorFooterItem : ColorPickerItem
