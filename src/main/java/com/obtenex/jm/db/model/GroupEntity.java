package com.obtenex.jm.db.model;

/**
 * A group, handed to OnGroupItemClickListener. No caller reads a field of it yet.
 */
public class GroupEntity {
}
