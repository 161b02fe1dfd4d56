package mvvm.binding.model

import app.live.StatefulLive

/** The title of the page a bound web view shows. */
class TitleField : StatefulLive<String>()
