/*
 * Iterates one of two kinds of source. A GeneratorSequence calls its initial function once, then
 * nextFunction on each previous value until one returns null. A ConstrainedSequence skips to
 * position start of the wrapped sequence and stops before position count. hasNext and next share
 * index and currentValue, so hasNext computes a value once and next consumes it.
 */
package util.sequence

import java.util.NoSuchElementException

class SequenceIterator<out T> private constructor(
    private val source: Any,
    private val type: Int // 0 - Generator, 1 - Constrained
) : Iterator<T?> {
    private var iterator: Iterator<T?>? = null

    // Generator: -2 not started, -1 next value pending, 0 done, 1 value ready.
    // Constrained: position in the underlying sequence.
    private var index = 0
    private var currentValue: T?=null

    constructor(sequence: GeneratorSequence<T?>) : this(source = sequence, type = 0) {
        index = -2
    }

    constructor(sequence: ConstrainedSequence<T?>) : this(source = sequence, type = 1) {
        iterator = sequence.sequence.iterator()
    }


    private fun computeNext() {
        val sequence = source as GeneratorSequence<T>
        currentValue = if (index == -2) sequence.initial!!.invoke()   // initial step
        else sequence.nextFunction(currentValue!!)
        // A null value ends the sequence: index 0 makes hasNext false and next throw.
        index = if (currentValue == null) 0 else 1
    }

    private fun skipToIndex(){
        val constrainedSequence = source as ConstrainedSequence<T?>
        while (index < constrainedSequence.start && iterator!!.hasNext()) {
            iterator!!.next()
            index++
        }
    }

    override fun hasNext(): Boolean {
        when(type){
            0->{
                if (index < 0) computeNext()
                return index == 1
            }
            else->{
                skipToIndex()
                // index counts positions from the start of the wrapped sequence, so count is an
                // end position: with start 2 and count 5, the elements at positions 2, 3 and 4 are
                // returned.
                return index < (source as ConstrainedSequence<T?>).count && iterator!!.hasNext()
            }
        }
    }

    override fun next(): T {
        when(type){
            0->{
                if (index < 0) computeNext()
                if (index == 0) throw NoSuchElementException()
                val result = currentValue!!
                // Resetting to -1 makes the next call compute a new value from the one just
                // returned.
                index = -1
                return result
            }
            else->{
                skipToIndex()
                if (index >= (source as ConstrainedSequence<T?>).count) throw NoSuchElementException()
                index++
                return iterator!!.next() as T
            }
        }
    }
}
