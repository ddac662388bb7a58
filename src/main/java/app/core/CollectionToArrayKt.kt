/*
 * Copies a collection into an array by walking its iterator rather than trusting its reported
 * size, so the result holds exactly what was iterated. Both copies start at the reported size,
 * grow by half when more elements arrive, and trim or null-terminate when fewer arrive; a
 * collection that starts empty yields EMPTY_ARRAY or the caller's array.
 */
package app.core

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

// Copies by iteration; the result grows by half when the collection yields more elements than its size reported.
fun Collection<*>.toObjectArray(): Array<Any?> {
    val size = this.size
    // Growth example: with 4 slots filled, the new size is (4*3+1)>>>1 = 6. Once the size would
    // pass Int.MAX_VALUE - 2, it throws OutOfMemoryError.
    if (size != 0) { val iter = this.iterator(); if (iter.hasNext()) { var result: Array<Any?> = arrayOfNulls(size); var i = 0; while (true) { result[i++] = iter.next(); if (i >= result.size) { if (!iter.hasNext()) { return result; }; var newSize = (i * 3 + 1).ushr(1); if (newSize <= i) { if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError(); newSize = Int.MAX_VALUE - 2; }; result = result.copyOf(newSize) } else { if (!iter.hasNext()) return result.copyOf(i); } } } }
    return EMPTY_ARRAY
}

fun <T> Collection<*>.toTypedArray(array: Array<T>): Array<T> {
    val size = this.size
    // When the caller's array is large enough it is filled in place, and the slot after the last
    // element is set to null.
    if (size != 0) { val iter = this.iterator(); if (iter.hasNext()) { var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>; var i = 0; while (true) { result[i++] = iter.next() as T; if (i >= result.size) { if (!iter.hasNext()) { return result; }; var newSize = (i * 3 + 1).ushr(1); if (newSize <= i) { if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError(); newSize = Int.MAX_VALUE - 2; }; result = result.copyOf(newSize) as Array<T> } else { if (!iter.hasNext()) return (if (result === array) { array[i] = null as T; array } else result.copyOf(i) as Array<T>); } } } }
    if (array.size > 0) array[0] = null as T
    return array
}
