package dao;

/**
 * The favourites DAO; FavoriteDatabase_Impl names it only for its (empty) type converter list.
 */
public interface FavoriteDao {
}
