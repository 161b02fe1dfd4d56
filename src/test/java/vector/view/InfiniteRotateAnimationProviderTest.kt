/*
 * Checks under Robolectric that an InfiniteRotateAnimationProvider, built on the application and
 * called as a function, gives a RotateAnimation that repeats Animation.INFINITE times.
 */
package vector.view

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InfiniteRotateAnimationProviderTest {

    @Test
    fun loadsTheEndlessRotationFromTheResourceApkAnewEachCall() {
        val provider = InfiniteRotateAnimationProvider(RuntimeEnvironment.getApplication())
        val first = provider()
        assertTrue(first is RotateAnimation)
        assertEquals(Animation.INFINITE, first.repeatCount)
        // assertNotSame compares references, so a second call must return a new object, not the
        // first one again.
        assertNotSame(first, provider())
    }
}
