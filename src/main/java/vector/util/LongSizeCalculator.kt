package vector.util

object LongSizeCalculator {
	private val longSizeTable: LongArray by lazy(LongSizeTableFactory)

	// 1-based index of the first table entry that is not smaller than the value
	fun getSizeIndex(value: Long): Int {
		var ret = 0
		// A value above the last entry runs past the table and throws.
		while (value > longSizeTable[ret]) {
			ret++
		}
		return ret + 1
	}
}
