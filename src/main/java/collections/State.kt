/*
 * Plain enum with no data or behaviour, only the four names a StatefulIterator moves between.
 */
package collections

/**
 * States of a [StatefulIterator]: an element is Ready, not yet computed (NotReady), the iteration
 * is Done, or computing the next element Failed.
 */
enum class State {
    Ready,
    NotReady,
    Done,
    Failed
}
