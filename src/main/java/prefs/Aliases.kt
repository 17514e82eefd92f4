package prefs

/** The application's toolbar color delegate (themeColor, changeToolbarColor). */
typealias ToolbarColorPreferenceDelegate = app.preferences.ThemeColorProvider
