package app.bitmap

/** What createIfNonNull hands back, for an else branch to follow it. */
class Otherwise
