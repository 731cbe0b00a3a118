package com.obtenex.jm.viewmodel;

/**
 * A message record found by a search, handed to OnMessageRecordClickListener. No caller reads a
 * field of it yet.
 */
public class SearchMessageModel {
}
