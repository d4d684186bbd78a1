package com.zalrorix.favorite;

import persistence.BaseDatabase;

/**
 * Abstract database type; the schema and open helper are in FavoriteDatabase_Impl.
 */
public abstract class FavoriteDatabase extends BaseDatabase {
}
