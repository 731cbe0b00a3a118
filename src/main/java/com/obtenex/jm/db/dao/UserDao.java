package com.obtenex.jm.db.dao;

import androidx.room.Dao;

/**
 * Room DAO for users, handed out by SealTalkDatabase. No caller queries through it yet.
 */
@Dao
public interface UserDao {
}
