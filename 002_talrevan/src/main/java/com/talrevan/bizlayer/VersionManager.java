package com.talrevan.bizlayer;

import com.talrevan.simpleobjs.IntStringPair;

/**
 * Callers read the current version and per-version info strings through this interface.
 */
public interface VersionManager {
	// Current Version of all Objects managed by this manager
	public int getVersion();
	// Versioninfo for Version
	public String getVersionInfo(int iVersion);
	// Get all Versions
	public IntStringPair[] getVersionInfos();
}
