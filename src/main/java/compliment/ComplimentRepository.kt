package compliment

/**
 * Declares no members; ComplimentViewModel stores an instance but calls nothing on it.
 */
interface ComplimentRepository {

}
