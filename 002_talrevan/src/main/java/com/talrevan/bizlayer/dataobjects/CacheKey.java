/*
 * Wraps a manager's cache timestamp so that a caller can compare it with a later key and see
 * whether that timestamp has changed.
 */
package com.talrevan.bizlayer.dataobjects;

import com.talrevan.utils.MiscHelper;

import java.util.Date;

public class CacheKey {
	private final Date lastChanged;

	public CacheKey(Date lastChanged) {
		this.lastChanged = lastChanged;
	}

	public Date getLastChanged() {
		return lastChanged;
	}

	public boolean equals(CacheKey o) {
		if (!MiscHelper.equalsNullTolerant(o.lastChanged, lastChanged)) {
			return false;
		}

		return true;
	}
}
