/*
 * Callback for a click on a contact, passing its FriendShipInfo.
 */
package com.obtenex.jm.ui.interfaces;

import com.obtenex.jm.db.model.FriendShipInfo;

public interface OnContactItemClickListener {
    void onItemContactClick(FriendShipInfo friendShipInfo);
}
