/*
 * Map wrappers that answer a lookup for a missing key with a computed default. Every Map member is
 * delegated to the wrapped map; only getOrImplicitDefault consults the default function. Equality,
 * hash code and text also come from the wrapped map, so a wrapper compares equal to a plain map
 * with the same entries.
 */
package collections

/**
 * A read-only map that wraps [map] and answers [getOrImplicitDefault] for a missing key with a
 * default value. Plain reads ([get], [containsKey] ...) see only [map].
 */
interface DefaultValueMap<K, out V> : Map<K, V> {
    val map: Map<K, V>

    /** The stored value for [key] (a stored null included), or the default when [key] is missing. */
    fun getOrImplicitDefault(key: K): V
}

/**
 * The mutable form of [DefaultValueMap]: writes go through to [map].
 */
interface MutableDefaultValueMap<K, V> : MutableMap<K, V>, DefaultValueMap<K, V> {
    override val map: MutableMap<K, V>
}

/**
 * Read-only [DefaultValueMap] over [map] whose missing keys are answered by [default].
 * Equality, hash code and text are those of [map].
 */
class MapWithDefault<K, out V>(
    override val map: Map<K, V>,
    private val default: (key: K) -> V
) : DefaultValueMap<K, V>, Map<K, V> by map {

    override fun getOrImplicitDefault(key: K): V {
        val value = map[key]
        // containsKey is consulted only when get gives null. This separates a stored null from a
        // missing key: with map {a=null}, key a gives null, not the default.
        if (value == null && !map.containsKey(key)) {
            return default(key)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    /**
     * Compares the wrapped map with other, so a wrapper equals any map holding the same entries.
     */
    override fun equals(other: Any?): Boolean = map == other

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}

/**
 * Mutable [DefaultValueMap] over [map] whose missing keys are answered by [default]. Reads and
 * writes go to [map]; the default is never stored.
 */
class MutableMapWithDefault<K, V>(
    override val map: MutableMap<K, V>,
    private val default: (key: K) -> V
) : MutableDefaultValueMap<K, V>, MutableMap<K, V> by map {

    override fun getOrImplicitDefault(key: K): V {
        val value = map[key]
        // Same two-step check as the read-only form. default(key) runs again on every miss,
        // because its result is not put into map.
        if (value == null && !map.containsKey(key)) {
            return default(key)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    override fun equals(other: Any?): Boolean = map == other

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}
