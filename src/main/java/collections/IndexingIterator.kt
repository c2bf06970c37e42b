/*
 * Pairs each element of the wrapped iterator with its position, counting from 0; hasNext defers
 * entirely to the wrapped iterator.
 */
package collections

/**
 * Iterator that wraps each element of [iterator] into an [IndexedValue] with its zero-based index.
 */
class IndexingIterator<out T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): IndexedValue<T> {
        // The index counts up from 0; an Int overflow past Int.MAX_VALUE elements is reported.
        val current = index
        // After element Int.MAX_VALUE, index wraps to Int.MIN_VALUE, so the following call throws
        // here before taking an element from the wrapped iterator.
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened.")
        }
        index = current + 1
        return IndexedValue(current, iterator.next())
    }
}
