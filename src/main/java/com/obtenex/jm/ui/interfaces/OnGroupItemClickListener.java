/*
 * Callback for a click on a group, passing its GroupEntity.
 */
package com.obtenex.jm.ui.interfaces;

import com.obtenex.jm.db.model.GroupEntity;

public interface OnGroupItemClickListener {
    void onGroupClicked(GroupEntity groupEntity);
}
