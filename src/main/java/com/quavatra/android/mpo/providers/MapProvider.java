/*
 * Implements the empty MapConfig.Provider interface and adds no members.
 */
package com.quavatra.android.mpo.providers;

import com.quavatra.android.brivel.map.MapConfig;

public class MapProvider implements MapConfig.Provider {
}
