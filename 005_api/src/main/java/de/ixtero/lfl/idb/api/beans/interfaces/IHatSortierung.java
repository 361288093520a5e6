/*
 * A single lookup of sorting costs as a Double for an int period code.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

public interface IHatSortierung {
	public abstract Double getSortierungKostenForBetrZeitraum(int btrZeitraum);
}
