/*
 * Abstract Room database that declares one DAO accessor each for users, groups, friends and group
 * members. A concrete subclass provides the implementations.
 */
package com.obtenex.jm.db;

import androidx.room.RoomDatabase;

import com.obtenex.jm.db.dao.FriendDao;
import com.obtenex.jm.db.dao.GroupDao;
import com.obtenex.jm.db.dao.GroupMemberDao;
import com.obtenex.jm.db.dao.UserDao;

abstract public class SealTalkDatabase extends RoomDatabase {

    abstract public UserDao getUserDao();

    abstract public GroupDao getGroupDao();

    abstract public FriendDao getFriendDao();

    abstract public GroupMemberDao getGroupMemberDao();
}
