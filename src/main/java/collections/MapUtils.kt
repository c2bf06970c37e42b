package collections

/**
 * Returns the value for the given [key]. A map made by [withDefault] answers a missing key with its default value;
 * any other map throws [NoSuchElementException] when the key is missing.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("getOrImplicitDefaultNullable")
fun <K, V> Map<K, V>.getOrImplicitDefault(key: K): V {
    // A wrapper made by withDefault answers with its own default function.
    if (this is DefaultValueMap<K, V>) {
        return this.getOrImplicitDefault(key)
    }
    val value = get(key)
    // A stored null is a valid value. For example, mapOf("a" to null) returns null for "a", and
    // only a missing key throws.
    if (value == null && !containsKey(key)) {
        throw NoSuchElementException("Key " + key + " is missing in the map.")
    }
    return value as V
}

/**
 * Returns a read-only wrapper of this map whose [getOrImplicitDefault] falls back to [defaultValue].
 * Wrapping a map that already has a default replaces that default.
 */
fun <K, V> Map<K, V>.withDefault(defaultValue: (key: K) -> V): Map<K, V> =
    if (this is DefaultValueMap<K, V>) this.map.withDefault(defaultValue) else MapWithDefault(this, defaultValue)

/**
 * Returns a mutable wrapper of this map whose [getOrImplicitDefault] falls back to [defaultValue].
 * Wrapping a map that already has a default replaces that default.
 */
@JvmName("withDefaultMutable")
fun <K, V> MutableMap<K, V>.withDefault(defaultValue: (key: K) -> V): MutableMap<K, V> =
    if (this is MutableDefaultValueMap<K, V>) this.map.withDefault(defaultValue) else MutableMapWithDefault(this, defaultValue)
