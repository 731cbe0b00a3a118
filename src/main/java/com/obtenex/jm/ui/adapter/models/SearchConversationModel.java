package com.obtenex.jm.ui.adapter.models;

/**
 * A conversation found by a search, handed to OnChatItemClickListener. No caller reads a field of
 * it yet.
 */
public class SearchConversationModel {
}
