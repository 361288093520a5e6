/*
 * A single lookup of roughage costs as a Double for an int period code.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

public interface ITierVerfahrenMitRauFutter {
	public Double getRaufutterKostenForBetrZeitraum(int btrZeitKz);
}
