/*
 * Stores only the count in the model; the city and realOnly arguments are not used.
 */
package dsb.design.viewModel

class CityCountUpdater(private val model: CityViewModel) : (Int, String, Boolean) -> Unit {
    override fun invoke(count: Int, city: String, realOnly: Boolean) {
        model.count.set(count)
    }
}
