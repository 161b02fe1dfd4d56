package vector.receiver

/**
 * 空的占位类
 */
class ReceiverPlaceholder
