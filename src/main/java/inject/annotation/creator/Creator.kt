package inject.annotation.creator

/** A screen or service started through its XxxCreator, which hands it the [Param]/[Arg] extras. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Creator
