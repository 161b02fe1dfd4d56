package vector.network.image

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/** The outline an image is cut to. */
sealed class Shaper

/** A circle, with a border of [borderWidth] px in [borderColor] (none when 0). */
class CircleShaper @JvmOverloads constructor(val borderWidth: Int = 0, @ColorInt val borderColor: Int = 0) : Shaper()

/** Rounded corners of [radius] px. */
class CornerShaper(val radius: Int) : Shaper()

/** The shape of a drawable [mask]. */
class IrregularShaper(@DrawableRes val mask: Int) : Shaper()
