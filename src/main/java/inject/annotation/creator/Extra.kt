package inject.annotation.creator

/** A property the XxxCreator fills from the intent's extra of the same name. */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Extra
