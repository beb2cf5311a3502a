package compliment

/**
 * Implements the empty ComplimentRepository interface and so adds no behavior.
 */
class ComplimentRepositoryImpl : ComplimentRepository {

}
