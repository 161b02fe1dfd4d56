/*
 * Extension helpers that measure, write, serialize and delete files on disk. getSize and
 * deleteRecursively walk directory trees with an explicit ArrayDeque instead of recursion, one
 * breadth-first from the head and one depth-first from the tail. The save overloads all funnel
 * into the ByteArray version, which records the absolute path with FileRegistry before writing.
 */
package app.bitmap

import vector.util.FileRegistry
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import java.util.ArrayDeque

/**
 * A missing path counts as zero bytes; a plain file returns its length at once.
 */
fun File.getSize(): Long {
    if (!exists()) {
        return 0
    }
    var size: Long = 0
    if (isFile) {
        size += length()
        return size
    } else {
        val queue: ArrayDeque<File> = ArrayDeque()
        queue.addLast(this)
        while (queue.isNotEmpty()) {
            // The head is read but stays queued until its children have been appended, so the walk
            // is breadth-first.
            val file = queue.first
            if (file.isFile()) {
                // bytes
                size += file.length()
            } else {
                // list
                val fileArray: Array<File>? = file.listFiles()
                // listFiles gives null for an unreadable directory, which then adds nothing.
                if (fileArray != null) {
                    for (fileTmp in fileArray) {
                        queue.addLast(fileTmp)
                    }
                }
            }
            queue.pollFirst()
        }
    }
    return size
}


/**
 * 注意：不能保证写入数据一定成功
 */
fun File.save(bytes: ByteArray): Boolean {
    // Stream or write exceptions propagate; when the write finishes the result is true.
    return FileOutputStream(this).use {
        FileRegistry.register(this.absolutePath)
        it.write(bytes)
        true // 假装返回值
    }
}

fun File.save(text: String): Boolean {
    return save(text.toByteArray())
}

fun File.save(filePath: String, fileName: String, bytes: ByteArray): Boolean {
    return File(filePath, fileName).save(bytes)
}

fun File.write(any: Any) {
    ObjectOutputStream(FileOutputStream(this)).use { oos -> oos.writeObject(any) }
}

fun deleteRecursively(file: File?): Boolean {
    return if (file != null && file.exists()) {
        var res = true
        val queue: ArrayDeque<File> = ArrayDeque()
        val listed = HashSet<File>()
        queue.addLast(file)
        while (queue.isNotEmpty()) {
            // Depth-first from the tail: a directory is removed once listFiles finds it empty or
            // its children have had their turn, so its children are deleted first.
            val current = queue.last
            if (current.isFile()) {
                queue.pollLast()
                res = current.delete()
            } else {
                val fileArray = current.listFiles()
                // add fails on the second visit, after the children were pushed and deleted: for a
                // directory A holding file f, A is listed, f goes on and is deleted, then A is
                // deleted.
                if (fileArray.isNullOrEmpty() || !listed.add(current)) {
                    queue.pollLast()
                    res = current.delete()
                } else {
                    for (fileTmp in fileArray) {
                        queue.addLast(fileTmp)
                    }
                }
            }
        }
        // The starting file is popped last, so this is the result of its own delete.
        res
    } else {
        false
    }
}
