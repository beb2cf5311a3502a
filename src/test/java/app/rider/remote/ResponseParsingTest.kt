package app.rider.remote

import app.location.model.LocationList
import app.network.callback.ResponseTypeToken
import app.util.CoordinateChain
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The envelope as ApiController parses it, and the parsers that turn its object data into the
 * class a screen asks for.
 */
class ResponseParsingTest {

    /**
     * ResponseTypeToken supplies the generic type, so Gson builds an ApiResponse from the whole
     * envelope.
     */
    private fun parse(json: String): ApiResponse<Any> = Gson().fromJson(json, ResponseTypeToken().type)

    /**
     * The object is left unclosed so each test can append fields before the closing brace.
     */
    private val locations = """{"code":200,"msg":"OK","status":200,"type":15,
        "data":{"locations":[{"lat":31.51,"lng":74.34},{"lat":31.59,"lng":74.31}]}"""

    @Test
    fun objectDataIsReadAsTheClassAskedFor() {
        val response = parse("$locations}")
        // classType is read from the response, with LocationList as the fallback when it is
        // absent.
        val type = CoordinateChain.readField(response, "objectData", LocationList::class.java, "classType")
        val list = CoordinateChain.convert(response, type, LocationList::class.java)!!

        assertEquals(2, list.locations.size)
        assertEquals(74.31, list.locations[1].lng, 0.0)
        assertEquals(15, response.eventType)
        // The raw objectData stays a JsonObject, readable apart from the converted class.
        assertEquals(31.51, response.getField<JsonObject>("objectData")!!
            .getAsJsonArray("locations")[0].asJsonObject["lat"].asDouble, 0.0)
    }

    @Test
    fun aClassTypeThatDoesNotFitTheAskedClassIsIgnored() {
        // A classType naming a class that is not a LocationList is passed over for the asked
        // class.
        val response = parse("$locations, \"classType\": \"java.lang.String\"}")

        assertEquals(LocationList::class.java,
            CoordinateChain.readField(response, "objectData", LocationList::class.java, "classType"))
        assertEquals(2, ApiResponse.objectFrom(response, LocationList::class.java).locations.size)
    }
}
