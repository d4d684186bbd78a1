/*
 * Abstract Room database base that FavoriteDatabase_Impl extends.
 */
package com.zalrorix.favorite;

import androidx.room.RoomDatabase;

public abstract class FavoriteDatabase extends RoomDatabase {
}
