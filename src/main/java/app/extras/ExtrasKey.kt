package app.extras

/**
 * Keys compare by identity.
 */
interface ExtrasKey<T>
