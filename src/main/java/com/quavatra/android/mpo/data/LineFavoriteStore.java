/*
 * Orders favorites by line name with String.compareTo, which is case-sensitive and puts U10 before
 * U2.
 */
package com.quavatra.android.mpo.data;

import com.quavatra.android.mpo.entity.LineFavorite;

import java.util.Comparator;

public class LineFavoriteStore {

	public static class FavoriteComparator implements Comparator<LineFavorite> {
		@Override
		public int compare(LineFavorite a, LineFavorite b) {
			return a.getLine().getName().compareTo(b.getLine().getName());
		}
	}
}
