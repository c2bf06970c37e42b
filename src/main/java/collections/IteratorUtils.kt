package collections

/**
 * Performs the given [operation] on each remaining element.
 */
public inline fun <T> Iterator<T>.applyToRemaining(operation: (T) -> Unit): Unit {
    // This consumes the iterator: elements already taken are skipped, and hasNext is false
    // afterwards.
    while (hasNext())
        operation(next())
}

/**
 * Returns this iterator unchanged.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun <T> Iterator<T>.castIterator(): Iterator<T> {
    return this
}

/**
 * Returns an iterator that wraps each element of the original iterator
 * into an [IndexedValue] containing the index of that element and the element itself.
 */
public fun <T> Iterator<T>.withIndexIterator(): Iterator<IndexedValue<T>> = IndexingIterator(this)
