/*
 * Turns a home-page response of wrapper forms into a flat list of display forms. Wrappers with a
 * null or empty list are dropped, and the children of the rest are joined in order. Each child
 * whose viewType is 19, 33, 35, 38 or 40 is copied by reflection into its typed form class and
 * given content built from its own list. Every other child passes through untouched.
 * HomeRepository supplies the item width and the Banner mapping, so the converter needs a live
 * repository.
 */
package dsb.city.groups

import app.bitmap.hasText
import app.model.KeyedList
import dsb.R
import dsb.grid.FormViewFactory
import dsb.model.BannerForm
import dsb.model.Form19
import dsb.model.Form33
import dsb.model.Form35
import dsb.model.Form38
import dsb.model.Form40
import io.reactivex.functions.Function
import java.lang.reflect.Field
import lib.base.model.Form

/**
 * Used as an RxJava map step; apply runs once per emitted list and keeps no state between calls.
 */
internal class FormConverter(private val repository: HomeRepository) : Function<List<Form>, List<Form>> {

    override fun apply(list: List<Form>): List<Form> {
        // Example: wrappers [W1(list [a, b]), W2(empty list), W3(null list)] flatten to [a, b],
        // and only a and b are examined below.
        val flatList =
            list.filter { it.list?.isNotEmpty() == true }.flatMap { it.list ?: emptyList() }
        val result = mutableListOf<Form>()
        // Known view types are copied field by field into their typed form, then get their own content
        flatList.forEach { form ->
            val mappedForm = when (form.viewType) {
                19 -> {
                    val copy = Form19()
                    // Only fields declared directly on the source's runtime class are read, so
                    // fields it inherits are not copied.
                    val copyFields = form.javaClass.declaredFields

                    // Collects the fields of the target class and of each superclass up to, but
                    // not including, Object, keyed by name, so inherited target fields can receive
                    // values.
                    val targetFields = KeyedList<String, Field>().also {
                        var cls: Class<*>? = Form19::class.java
                        while (cls != null && cls != Any::class.java) {
                            cls.declaredFields.forEach { field -> it[field.name] = field }
                            cls = cls.superclass
                        }
                    }

                    // Source fields with no same-named target field are skipped. Access is
                    // switched on for both sides so private fields can be read and written. A
                    // value whose type does not fit the target field makes set throw, which ends
                    // apply with an exception.
                    copyFields.forEach { field ->
                        (targetFields.getByKey(field.name))?.run {
                            isAccessible = true
                            field.isAccessible = true
                            set(copy, field.get(form))
                        }

                    }
                    // Each grandchild becomes an item view with the 19 layout and the full-screen
                    // width from widthConfig; a null list leaves sets null.
                    copy.sets = form.list?.map {
                        FormViewFactory.createView(it, R.layout.layout_item_19, repository.widthConfig())
                    }
                    copy
                }
                33 -> {
                    val copy = Form33()
                    val copyFields = form.javaClass.declaredFields

                    val targetFields = KeyedList<String, Field>().also {
                        var cls: Class<*>? = Form33::class.java
                        while (cls != null && cls != Any::class.java) {
                            cls.declaredFields.forEach { field -> it[field.name] = field }
                            cls = cls.superclass
                        }
                    }

                    copyFields.forEach { field ->
                        (targetFields.getByKey(field.name))?.run {
                            isAccessible = true
                            field.isAccessible = true
                            set(copy, field.get(form))
                        }

                    }
                    // Only grandchildren whose title passes hasText contribute, in order; the ?:
                    // "" only satisfies the non-null array type.
                    copy.texts =
                        form.list?.filter { it.title.hasText() }?.map { it.title ?: "" }?.toTypedArray()
                    copy
                }
                35 -> {
                    val copy = Form35()
                    val copyFields = form.javaClass.declaredFields

                    val targetFields = KeyedList<String, Field>().also {
                        var cls: Class<*>? = Form35::class.java
                        while (cls != null && cls != Any::class.java) {
                            cls.declaredFields.forEach { field -> it[field.name] = field }
                            cls = cls.superclass
                        }
                    }

                    copyFields.forEach { field ->
                        (targetFields.getByKey(field.name))?.run {
                            isAccessible = true
                            field.isAccessible = true
                            set(copy, field.get(form))
                        }

                    }
                    // Same as case 19 but with the 35 layout.
                    copy.sets = form.list?.map {
                        FormViewFactory.createView(it, R.layout.layout_item_35, repository.widthConfig())
                    }
                    copy
                }
                38 -> {
                    val copy = Form38()
                    val copyFields = form.javaClass.declaredFields
                    val targetFields = KeyedList<String, Field>().also {
                        var cls: Class<*>? = Form38::class.java
                        while (cls != null && cls != Any::class.java) {
                            cls.declaredFields.forEach { field -> it[field.name] = field }
                            cls = cls.superclass
                        }
                    }

                    copyFields.forEach { field ->
                        (targetFields.getByKey(field.name))?.run {
                            isAccessible = true
                            field.isAccessible = true
                            set(copy, field.get(form))
                        }

                    }
                    // Every grandchild becomes a Banner, including ones without an icon.
                    copy.data = form.list?.map(repository::toBanner)
                    copy
                }

                40 -> {
                    // Typed as BannerForm so that data is assigned through that type.
                    val copy: BannerForm = Form40()
                    val copyFields = form.javaClass.declaredFields
                    val targetFields = KeyedList<String, Field>().also {
                        var cls: Class<*>? = Form40::class.java
                        while (cls != null && cls != Any::class.java) {
                            cls.declaredFields.forEach { field -> it[field.name] = field }
                            cls = cls.superclass
                        }
                    }

                    copyFields.forEach { field ->
                        (targetFields.getByKey(field.name))?.run {
                            isAccessible = true
                            field.isAccessible = true
                            set(copy, field.get(form))
                        }

                    }
                    // Unlike case 38, grandchildren whose icon fails hasText are left out of the
                    // banners.
                    copy.data = form.list?.filter { it.icon.hasText() }?.map(repository::toBanner)
                    copy
                }
                else -> form
            }
            // Output keeps the flattened order, one entry per child, so its size always equals
            // flatList's size.
            result.add(mappedForm)
        }
        return result
    }
}
