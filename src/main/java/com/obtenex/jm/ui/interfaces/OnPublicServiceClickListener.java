/*
 * Callback for a click on a public service, passing its profile.
 */
package com.obtenex.jm.ui.interfaces;

import io.rong.imlib.model.PublicServiceProfile;

public interface OnPublicServiceClickListener {
    void OnPublicServiceClicked(PublicServiceProfile publicServiceProfile);
}
