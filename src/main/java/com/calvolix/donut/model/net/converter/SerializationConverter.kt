/*
 * Turns an HTTP response into the typed result of a request in fixed steps: result type, body,
 * HTTP status, then the server's code, and only then kotlinx decoding of the whole answer. The
 * shared json instance ignores unknown keys. It also carries the contextual serializer that lets
 * models hold ObservableBoolean fields.
 */
package com.calvolix.donut.model.net.converter

import androidx.databinding.ObservableBoolean
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.drake.net.request.kType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import okhttp3.Response
import java.lang.reflect.Type

/**
 * Decodes the server's answers, {"code":1,"msg":"ok","time":"...","data":{...}}, into the type that
 * setKType put on the request; a String result is the body as it is. Any code but [success] raises
 * ResponseException with the server's msg as its message.
 */
class SerializationConverter(private val success: Int = 1) : NetConverter {

    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R {
        val kType = response.request.kType ?: throw ConvertException(response, "请求没有结果类型")
        val body = response.body?.string() ?: throw ConvertException(response, "没有响应内容")
        // A non-2xx status fails here even when the body holds a well-formed answer; its code and
        // msg are not looked at.
        if (!response.isSuccessful) throw ResponseException(response, "服务器错误 (${response.code})")
        // Checked before parsing, so a String request gets the raw body even when it is not JSON
        // or its code reports a failure.
        if (kType.classifier == String::class) return body as R
        val answer = json.parseToJsonElement(body).jsonObject
        // A missing code, a non-number code or any other number all fail: intOrNull gives null for
        // the first two, and null never equals success. Example: {"code":0,"msg":"x"} throws with
        // message x, and an answer without msg throws with a null message.
        if (answer["code"]?.jsonPrimitive?.intOrNull != success) {
            throw ResponseException(response, answer["msg"]?.jsonPrimitive?.contentOrNull)
        }
        // The whole answer, code and msg included, is decoded, so kType must be the envelope type
        // (LogActivity asks for BaseModel<LogModel>), not the inner data.
        return json.decodeFromJsonElement(json.serializersModule.serializer(kType), answer) as R
    }

    companion object {
        val json = Json {
            // keys that a model lacks are skipped
            ignoreUnknownKeys = true
            serializersModule = SerializersModule {
                contextual(ObservableBoolean::class, ObservableBooleanSerializer)
            }
        }
    }

    /** The models' @Contextual ObservableBoolean fields, a boolean in JSON. */
    private object ObservableBooleanSerializer : KSerializer<ObservableBoolean> {
        override val descriptor = PrimitiveSerialDescriptor("ObservableBoolean", PrimitiveKind.BOOLEAN)

        override fun serialize(encoder: Encoder, value: ObservableBoolean) = encoder.encodeBoolean(value.get())

        override fun deserialize(decoder: Decoder) = ObservableBoolean(decoder.decodeBoolean())
    }
}
