/*
 * Implements the empty StopAndLineConfig.Provider interface and adds no members.
 */
package com.quavatra.android.mpo.providers;

import com.quavatra.android.brivel.entities.stopandline.StopAndLineConfig;

public class StopAndLineProvider implements StopAndLineConfig.Provider {
}
