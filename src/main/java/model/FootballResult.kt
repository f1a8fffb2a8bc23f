package model

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * The data part of the football member endpoints, kept as the server sent it (a JSON object of any
 * shape, or a plain value such as the count of member matches that a refusal, code 3000, carries);
 * callers turn it back into JSON and read it as the bean of their page.
 */
@JsonAdapter(FootballResult.Adapter::class)
class FootballResult(val json: JsonElement) {

    class Adapter : TypeAdapter<FootballResult>() {
        override fun write(out: JsonWriter, src: FootballResult) = TypeAdapters.JSON_ELEMENT.write(out, src.json)

        override fun read(reader: JsonReader): FootballResult = FootballResult(JsonParser.parseReader(reader))
    }
}
