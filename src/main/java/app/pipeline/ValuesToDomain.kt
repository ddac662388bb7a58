package app.pipeline

import app.network.dto.ValuesResponse2

object ValuesToDomain : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Null or non-ValuesResponse2 input fails the cast with ClassCastException.
        val d = p1 as ValuesResponse2
        return d.toDomain()
    }
}
