/*
 * Holds one nullable url, the only column FavoriteRepository reads or writes.
 */
package database

/** A favorite image, by its url. */
class FavoriteModel {
    var url: String? = null
}
