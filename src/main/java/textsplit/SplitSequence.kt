/*
 * Lazily splits text into the ranges between separators that nextFunction finds. nextFunction
 * returns a separator's index and length from a search position, or null when none is left. Each
 * iterator gets its own state and computes one range ahead, so the sequence can be iterated again.
 */
package textsplit

class SplitSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextFunction: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null // text ranges

        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)

        var nextSearchIndex: Int = currentStartIndex
        var counter = 0

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // When limit is positive, the limit-th range takes the rest of the input. A search
                // index past the end arises after a zero-length separator at the end of the text.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = IntRange(currentStartIndex, input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val r = nextFunction(input, nextSearchIndex)
                    if (r == null) {
                        nextItem = IntRange(currentStartIndex, input.lastIndex)
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = r

                        val m = if (index <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(currentStartIndex, index - 1)

                        nextItem = m

                        // For "a,b" split on commas, the separator at index 1 with length 1 yields
                        // 0..0 and moves the start to 2. A zero-length separator searches one
                        // position further, so the same separator is not found again.
                        currentStartIndex = index + length
                        // any empty range after the previous one is at the new location of start
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            val result: IntRange? = nextItem
            nextItem = null
            nextState = -1
            return result ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ranges.IntRange")
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) calcNext()
            return nextState == 1
        }

    }

}
