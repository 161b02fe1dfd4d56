package vector.view.decoration.config

/**
 * 从边界状态划分 分为两种：
 * 侧边状态，左右侧边框
 * 角落状态，上下左右都会显示边框
 */
interface BorderShape
