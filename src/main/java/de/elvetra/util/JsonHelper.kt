/*
 * Provides one shared, lazily built Jackson ObjectMapper and JsonFactory, and wraps the mapper in
 * parse helpers for strings, streams and trees, typed to a single class, a List or a Map. Every
 * helper reads the mapper through mapperInstance, so the first call of any of them configures it
 * with the app's deserializers. The parse helpers pass Jackson's IOException through to the
 * caller, while toJsonString logs serialization errors and returns an empty string.
 */
package de.elvetra.util

import android.util.Log
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.node.ArrayNode
import de.elvetra.data.converter.deserializer.InstantDeserializer
import de.elvetra.data.converter.deserializer.LocalDateTimeDeserializer
import de.elvetra.domain.Question
import de.elvetra.domain.QuestionTypeDeserializer
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import java.io.IOException
import java.io.InputStream

object JsonHelper {
    private val TAG = "JsonHelper"

    @Volatile
    private var jFactory: JsonFactory? = null

    @Volatile
    private var mapper: ObjectMapper? = null

    /* this is thread safe but lazy synchronized - this code is thread safe OOB */
    val mapperInstance: ObjectMapper
        get() {
            // Double-checked lazy init: the volatile field is read without a lock, and only when
            // it is still null does the code lock and read it again. A caller that lost the race
            // then reuses the existing instance instead of building another. The field itself is
            // written inside newObjectMapper.
            var m = mapper
            if (m == null) {
                synchronized(this) {
                    m = mapper
                    if (m == null) {
                        m = newObjectMapper()
                    }
                }
            }
            return m as ObjectMapper
        }

    val jFactoryInstance: JsonFactory
        get() {
            // Uses the same double-checked pattern as mapperInstance, but here the field is
            // assigned directly inside the locked block.
            var f = jFactory
            if (f == null) {
                synchronized(this) {
                    f = jFactory
                    if (f == null) {
                        f = JsonFactory()
                        jFactory = f
                    }
                }
            }
            return f as JsonFactory
        }

    private fun newObjectMapper(): ObjectMapper {
        // Registers custom deserializers for the question type enum and the two threetenbp time
        // types.
        val module = SimpleModule("quiz")
                .addDeserializer(Question.Type::class.java, QuestionTypeDeserializer())
                .addDeserializer(Instant::class.java, InstantDeserializer())
                .addDeserializer(LocalDateTime::class.java, LocalDateTimeDeserializer())

        // Unknown JSON properties are skipped instead of failing, and property names match
        // regardless of case.
        val instance = ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true)
                .registerModule(module)

        // Properties whose value is null are left out when writing JSON.
        instance.setSerializationInclusion(JsonInclude.Include.NON_NULL)

        // Publishes the configured mapper to the volatile field; mapperInstance calls this only
        // while holding the lock.
        mapper = instance
        return instance
    }

    @Throws(IOException::class)
    fun <T> parse(json: String, clazz: Class<T>): T {
        return mapperInstance.readValue(json, clazz)
    }

    @Throws(IOException::class)
    fun <T> parse(inputStream: InputStream, clazz: Class<T>): T {
        return mapperInstance.readValue(inputStream, clazz)
    }

    @Throws(IOException::class)
    fun <T> parse(node: JsonNode, clazz: Class<T>): T {
        // traverse() exposes the tree as a token stream, so the same configured mapper binds the
        // tree to clazz.
        return mapperInstance.readValue(node.traverse(), clazz)
    }

    @Throws(IOException::class)
    fun <T> parse(node: TreeNode, clazz: Class<T>): T {
        val mapper = mapperInstance
        return mapper.readValue(node.traverse(), clazz)
    }

    @Throws(IOException::class)
    fun <T> parseList(json: String, clazz: Class<T>): List<T> {
        val mapper = mapperInstance
        // A collection JavaType keeps the element class at runtime, so each element is bound to
        // clazz rather than to a generic map.
        val type = mapper.typeFactory.constructCollectionType(List::class.java, clazz)
        return mapper.readValue(json, type) as List<T>
    }

    @Throws(IOException::class)
    fun <T> parseList(stream: InputStream, clazz: Class<T>): List<T> {
        val mapper = mapperInstance
        val type = mapper.typeFactory.constructCollectionType(List::class.java, clazz)
        return mapper.readValue(stream, type) as List<T>
    }

    @Throws(IOException::class)
    fun <T> parseList(node: ArrayNode, clazz: Class<T>): List<T> {
        val mapper = mapperInstance
        val type = mapper.typeFactory.constructCollectionType(List::class.java, clazz)
        return mapper.readValue(node.traverse(), type) as List<T>
    }

    @Throws(IOException::class)
    fun <K, V> parseMap(json: String, keyClass: Class<K>, valueClass: Class<V>): Map<K, V> {
        val mapper = mapperInstance
        val type = mapper.typeFactory.constructMapType(Map::class.java, keyClass, valueClass)
        return mapper.readValue(json, type) as Map<K, V>
    }

    @Throws(IOException::class)
    fun <K, V> parseMap(stream: InputStream, keyClass: Class<K>, valueClass: Class<V>): Map<K, V> {
        val mapper = mapperInstance
        val type = mapper.typeFactory.constructMapType(Map::class.java, keyClass, valueClass)
        return mapper.readValue(stream, type) as Map<K, V>
    }

    fun toJsonString(o: Any): String {
        val mapper = mapperInstance
        // Stays empty if serialization throws, so callers receive an empty string instead of an
        // exception.
        var json = ""
        try {
            json = mapper.writeValueAsString(o)
        } catch (e: JsonProcessingException) {
            Log.e(TAG, e.localizedMessage, e)
        }
        return json
    }

}
