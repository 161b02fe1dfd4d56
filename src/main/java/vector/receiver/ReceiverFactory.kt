package vector.receiver

/**
 * 方便调用
 */
object ReceiverFactory {

	fun newDefaultReceiver(): DefaultReceiver{
		return DefaultReceiver()
	}

	fun newScreenStateReceiver(): ScreenStateReceiver{
		return ScreenStateReceiver()
	}

	/**
	 * @param unit [IntervalUnit.MINUTE] or [IntervalUnit.HOURS]
	 * @param interval 间隔数
	 */
	fun newTimeTickReceiver(unit: IntervalUnit = IntervalUnit.MINUTE, interval: Long = 1): TimeTickReceiver{
		return TimeTickReceiver(unit, interval)
	}
}
