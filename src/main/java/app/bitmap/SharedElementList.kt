/*
 * Collects view-and-name pairs in insertion order and reads them back by index.
 */
package app.bitmap

import android.view.View
import androidx.core.util.Pair
import java.io.Serializable

class SharedElementList : Serializable {

    val sharedElements: MutableList<Pair<View, String>> =
        mutableListOf()

    fun addSharedElement(v : View , name : String){
        sharedElements.add(Pair(v,name))
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    fun getSharedElement(index : Int) : Pair<View, String>{
        return sharedElements[index]
    }
}
