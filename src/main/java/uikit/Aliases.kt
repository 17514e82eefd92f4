package uikit

/** The action sheet layouts under the name the drop-down preferences use. */
typealias ActionOrientation = app.actionsheet.BottomSheetLayout
