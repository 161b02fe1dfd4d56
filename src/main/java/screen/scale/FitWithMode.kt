/*
 * A runtime-retained class marker, read on resume to choose an activity's FitMode.
 */
package screen.scale

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class FitWithMode(val value: FitMode)
