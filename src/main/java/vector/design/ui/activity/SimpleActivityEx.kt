package vector.design.ui.activity

import app.ui.base.ContentActivity

/** A screen with no view model of its own. */
abstract class SimpleActivityEx : ContentActivity()
