/*
 * Merges the dsb and app.databinding mappers, so one binding lookup tries each of them in turn.
 */
package androidx.databinding;

/** What DataBindingUtil loads: the app's mappers (a Gradle build would generate this class). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new dsb.DataBinderMapperImpl());
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
