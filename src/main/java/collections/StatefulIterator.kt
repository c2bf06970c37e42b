package collections

/**
 * A base class to simplify implementing iterators so that implementations only have to implement [computeNext()]
 * to implement the iterator, calling [done()] when the iteration is complete.
 */
abstract class StatefulIterator<T> : Iterator<T> {
    private var nextValue: T? = null
    /**
     * The state moves from NotReady to Ready or Done through computeNext, and back to NotReady on
     * next.
     */
    private var state = State.NotReady

    abstract fun computeNext()

    fun setNext(value: T) {
        nextValue = value
        state = State.Ready
    }

    fun done() {
        state = State.Done
    }

    override fun hasNext(): Boolean {
        // Failed remains if computeNext threw or called neither setNext nor done. Any later call
        // then throws IllegalArgumentException.
        require(state != State.Failed)
        return when (state) {
            State.Done -> false
            State.Ready -> true
            else -> tryToComputeNext()
        }
    }

    fun tryToComputeNext(): Boolean {
        // Failed is set before computing, so an exception inside computeNext leaves the iterator
        // unusable.
        state = State.Failed
        computeNext()
        return state == State.Ready
    }

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        // The state goes back to NotReady, so the next hasNext computes a fresh element.
        state = State.NotReady
        return nextValue as T
    }

}
