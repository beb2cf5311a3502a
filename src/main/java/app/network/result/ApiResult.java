package app.network.result;

/**
 * Base of SuccessResult and FailureResult, with no fields or methods of its own.
 */
public class ApiResult {
}
