package vector.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/** The city picker's grouped list. */
open class ExpandableListViewEx @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ExpandableListView(context, attrs)
