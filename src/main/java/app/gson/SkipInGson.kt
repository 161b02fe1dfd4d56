package app.gson

/** A field Gson leaves out both ways (SkipAnnotatedFieldStrategy). */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SkipInGson
