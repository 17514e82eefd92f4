package theming

/** The toolbar color setting. */
typealias ToolbarColor = app.theming.ToolbarColor
