package inject.annotation.creator

/** A field the XxxCreator fills from the intent's extra (or the fragment's argument) of the same name. */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Arg
