package com.obtenex.jm.db.model;

/**
 * One board notice from api/board/getlist. create_time is in seconds.
 */
public class BoardInfo {
    public int id;
    public String content;
    public long create_time;
}
