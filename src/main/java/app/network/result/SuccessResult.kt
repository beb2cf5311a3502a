/*
 * Success result holding a status code and the raw response object.
 */
package app.network.result

class SuccessResult(var statusCode: Int, webResponse: Any) : ApiResult() {
    var response: Any? = null

    init {
        response = webResponse
    }
}
