package helpers

import app.rx.RxUtils

/** The toolbar color labels (summary = ThemeLabels.getToolbarColorLabel). */
typealias ToolbarColorTexts = app.common.ThemeLabels

/** The app's Rx helpers (add = add a Disposable to a bag). */
typealias RxSubscriptions = RxUtils
